/*
 * Robolectric tests for adding an estate to the user's list, either by picking area and estate in
 * two pickers or by tapping a search result, plus the search history hand-off. The pickers are
 * driven through HouseUi helpers, the result list and history list are hosted in a bare
 * FragmentActivity, and the add request is checked on the TestServer. The picker flow needs its
 * order: areas must load before the area picker opens, and the estate list is asked for the picked
 * city only after that.
 */
package info.jalnoria.aries.activity.yilife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.fragment.search_fragment.HistoryDB;
import info.jalnoria.aries.fragment.search_fragment.SearchHistoryFragment;
import info.jalnoria.aries.fragment.search_fragment.SearchResultFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddLocationVillageActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        // Every test gets a success answer for the add request, so only the path taken to it
        // varies.
        server.on("/project/addProject", "{\"code\":\"0\",\"msg\":\"ok\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static String text(AddLocationVillageActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Commits synchronously into the content frame so the fragment's views exist as soon as this
     * returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void addsAnEstatePickedByAreaAsDefault() {
        server.on("/area/findProvince", "{\"code\":0,\"msg\":\"ok\",\"object\":[{\"id\":\"g\",\"name\":\"广东省\","
                + "\"childList\":[{\"id\":\"c1\",\"name\":\"广州市\"}]}]}");
        server.on("/project/findProjectByAreaId", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"id\":\"p1\",\"name\":\"阳光花园\"}]}");
        // as MyVillagenewListActivity's "add" button opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLocationVillageActivity.class).setFlags(10087);
        AddLocationVillageActivity a = Robolectric.buildActivity(AddLocationVillageActivity.class, intent).setup().get();
        assertTrue(TestServer.onScreen(a.findViewById(R.id.add_village_area_ll)) && TestServer.onScreen(a.findViewById(R.id.add_village_village_ll))
                && TestServer.onScreen(a.findViewById(R.id.set_default_village_rl)));
        // The area picker needs the province data first, so the test waits for the request and
        // lets its answer settle before clicking.
        TestServer.await(() -> server.request("/area/findProvince") != null);
        TestServer.settle();
        HouseUi.click(a.findViewById(R.id.add_village_area_ll));
        // Confirming with nothing moved takes the first entry on each wheel: 广东省 then 广州市.
        HouseUi.confirmPicker();
        assertEquals("广东省 广州市", text(a, R.id.add_village_area_tv));
        HouseUi.click(a.findViewById(R.id.add_village_village_ll));
        TestServer.await(() -> server.request("/project/findProjectByAreaId") != null);
        TestServer.settle();
        HouseUi.confirmPicker();
        assertEquals("阳光花园", text(a, R.id.add_village_village_tv));
        HouseUi.click(a.findViewById(R.id.set_default_village_rl));
        HouseUi.click(a.findViewById(R.id.id_addvillage_btn_confirm));
        TestServer.await(() -> "添加小区成功！".equals(HouseUi.alertMessage()));
        HouseUi.confirmAlert();
        assertTrue(a.isFinishing());
        String request = server.request("/project/addProject");
        // Toggling the default row beforehand is what makes status=1.
        assertTrue(request, request.contains("userId=1001") && request.contains("projectId=p1") && request.contains("status=1"));
        // The estate list is asked for the picked city's id c1, not the province's.
        assertTrue(server.request("/project/findProjectByAreaId").contains("areaId=c1"));
    }

    @Test
    public void confirmWithoutAnEstateAsksForOne() {
        server.on("/area/findProvince", "{\"code\":0,\"msg\":\"ok\",\"object\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLocationVillageActivity.class).setFlags(10087);
        AddLocationVillageActivity a = Robolectric.buildActivity(AddLocationVillageActivity.class, intent).setup().get();
        // With no area or estate picked, confirm only shows a toast and sends nothing.
        HouseUi.click(a.findViewById(R.id.id_addvillage_btn_confirm));
        assertEquals("请选择地区和小区！", ShadowToast.getTextOfLatestToast());
        assertNull(server.request("/project/addProject"));
    }

    @Test
    public void searchedEstateIsAddedFromItsResult() {
        server.on("/user/fuzzyGetCommunityByCityIdAction.action", "{\"communityList\":[{\"communityId\":12,"
                + "\"communityName\":\"翠湖花园\",\"address\":\"越秀路2号\",\"provinceName\":\"广东省\",\"cityName\":\"广州市\"}]}");
        FragmentActivity host = host(SearchResultFragment.getInstance("花园", 5, 0));
        ListView results = host.findViewById(R.id.result_lv);
        TestServer.await(() -> results.getAdapter().getCount() == 1);
        assertTrue(server.request("/user/fuzzyGetCommunityByCityIdAction.action").contains("token=t1"));
        // Tapping the result starts the add screen with flag value 2 and the result's area and
        // estate already filled.
        results.performItemClick(null, 0, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(2, intent.getFlags());
        AddLocationVillageActivity a = Robolectric.buildActivity(AddLocationVillageActivity.class, intent).setup().get();
        assertEquals("广东省 广州市", text(a, R.id.add_village_area_tv));
        assertEquals("翠湖花园", text(a, R.id.add_village_village_tv));
        HouseUi.click(a.findViewById(R.id.id_addvillage_btn_confirm));
        TestServer.await(() -> server.request("/project/addProject") != null);
        // The community id 12 becomes the project id of the add request.
        assertTrue(server.request("/project/addProject").contains("projectId=12"));
    }

    @Test
    public void searchHistoryHandsATappedKeywordOn() {
        ContentValues row = new ContentValues();
        row.put("keyword", "阳光");
        row.put("time", 1L);
        // Writes a row straight into the history table so the fragment has one keyword to list.
        HistoryDB.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("search_history", null, row);
        SearchHistoryFragment history = SearchHistoryFragment.newInstance(null);
        List<String> searched = new ArrayList<>();
        // The callback records each keyword the fragment hands on.
        history.searchWords(searched::add);
        FragmentActivity host = host(history);
        RecyclerView list = host.findViewById(R.id.search_history_recyclerview);
        // A size is measured and laid out so the RecyclerView creates its child row for the click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals("阳光", searched.get(0));
    }
}
