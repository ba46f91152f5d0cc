/*
 * Tests the property company screens of the repair flow against a stubbed TestServer. The list
 * screen takes a community id and a repair description as param, asks the server for that
 * community's companies and opens a company's detail with its id and the same param. The detail
 * loads the company's info and its comments, which setUp stubs for every test. It can send the
 * repair to that company, showing a success or refusal dialog, and opens the fee list from two
 * views. Request bodies are checked through Views.decoded.
 */
package info.jalnoria.aries.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.PropertyCompanyDetilActivity;
import info.jalnoria.aries.activity.repair.RepairBillPicActivity;
import info.jalnoria.aries.activity.repair.RepairNotesActivity;
import info.jalnoria.aries.activity.repair.SelectPropertyCompanyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PropertyCompanyTest {
    /**
     * The repair description is passed on as param, and its text must appear in the submitted
     * request.
     */
    private static final String REPAIR = "{\"strContent\":\"水管漏水\"}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // The info and comment stubs are set here because every detail test loads both.
        server.on("repairGetCommunityCompanyInfoAction", "{\"communityCompanyInfo\":[{\"strCompanyName\":\"示例物业\","
                + "\"strServiceContent\":\"水电维修\",\"strServiceRound\":\"全小区\",\"strCompanyInfo\":\"成立于2001年\"}]}");
        server.on("repairCompanyCommentListAction", "{\"companyCommentList\":[{\"strUserName\":\"李四\",\"iStar\":5,"
                + "\"strDate\":\"2021-01-01\",\"strContent\":\"修得快\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Opens the detail for company 9 with the shared repair param, the extras the list screen
     * passes.
     */
    private PropertyCompanyDetilActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyCompanyDetilActivity.class);
        intent.putExtra("iCompanyId", 9);
        intent.putExtra("param", REPAIR);
        return Robolectric.buildActivity(PropertyCompanyDetilActivity.class, intent).setup().get();
    }

    @Test
    public void listsCompaniesAndOpensOne() {
        server.on("repairGetCommunityCompanyAction", "{\"getCommunityCompany\":[{\"iCompanyId\":9,\"strCompanyName\":\"示例物业\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPropertyCompanyActivity.class);
        intent.putExtra("param", REPAIR);
        intent.putExtra("iCommunityId", 5);
        SelectPropertyCompanyActivity a = Robolectric.buildActivity(SelectPropertyCompanyActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.propertyCompany_lv);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // The body is decoded before searching for the community id given in the intent.
        assertTrue(Views.decoded(server.request("repairGetCommunityCompanyAction")).contains("\"iCommunityId\":5"));
        // A click on position 0 picks the single stubbed company; the view argument can be null.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PropertyCompanyDetilActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the company's id from the stub and the repair param unchanged.
        assertEquals(9, next.getIntExtra("iCompanyId", 0));
        assertEquals(REPAIR, next.getStringExtra("param"));
    }

    @Test
    public void showsCompanyAndComments() {
        PropertyCompanyDetilActivity a = detail();
        // Both the company name and the one stubbed comment have to arrive before the assertions
        // go on.
        TestServer.await(() -> Views.hasText(a, "示例物业") && ((ListView) a.findViewById(R.id.detil_listView)).getAdapter().getCount() == 1);
        assertTrue(Views.hasText(a, "水电维修"));
        Views.click(a.findViewById(R.id.detil_low));
        // All recorded requests are searched together, since only the iType value the button sends
        // is known here.
        TestServer.await(() -> Views.decoded(server.requests.toString()).contains("\"iType\":3"));
    }

    @Test
    public void submitsRepairToCompany() {
        server.on("repairSubmitAction", "{\"SUCCESS\":true}");
        PropertyCompanyDetilActivity a = detail();
        Views.click(a.findViewById(R.id.company_toSubmit));
        // Success and refusal both end in an AlertDialog, so this waits for either.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String sent = Views.decoded(server.request("repairSubmitAction"));
        assertTrue(sent.contains("\"iCompanyId\":9") && sent.contains("水管漏水"));
        // Confirming the success dialog opens the repair records screen.
        Views.confirmDialog();
        Intent notes = shadowOf(a).getNextStartedActivity();
        assertEquals(RepairNotesActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals(108213, notes.getFlags());
    }

    @Test
    public void refusedSubmitShowsServerReason() {
        server.on("repairSubmitAction", "{\"SUCCESS\":false,\"ERROR\":\"公司暂停服务\"}");
        PropertyCompanyDetilActivity a = detail();
        Views.click(a.findViewById(R.id.company_toSubmit));
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The server's ERROR text is the dialog message.
        assertEquals("公司暂停服务", Views.dialogMessage());
        // A refused submit opens no screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void opensFeeList() {
        PropertyCompanyDetilActivity a = detail();
        // the fee-list words and their arrow both open it
        for (int id : new int[]{R.id.clickToSee_tv, R.id.gonext_img}) {
            assertTrue(TestServer.onScreen(a.findViewById(id)));
            Views.click(a.findViewById(id));
            Intent bill = shadowOf(a).getNextStartedActivity();
            assertEquals(RepairBillPicActivity.class.getName(), bill.getComponent().getClassName());
            assertEquals(9, bill.getIntExtra("iCompanyId", 0));
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce
        }
    }
}
