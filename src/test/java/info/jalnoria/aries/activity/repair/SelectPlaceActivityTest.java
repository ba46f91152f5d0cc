/*
 * Tests the repair-part picker, which loads the parts for the project id passed in its intent and
 * returns the chosen one to its caller. Each part in the answer has a label shown in the list and
 * a value. Clicking a row sets result code 1 with the label as selectPlace and the value as
 * IParts, then finishes. An empty object list shows the empty-state text.
 */
package info.jalnoria.aries.activity.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.repair.SelectPlaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectPlaceActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private SelectPlaceActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPlaceActivity.class);
        // The project id p1 must be forwarded to the getRepairPart request.
        intent.putExtra("projectId", "p1");
        return Robolectric.buildActivity(SelectPlaceActivity.class, intent).setup().get();
    }

    @Test
    public void returnsChosenPart() {
        // Two parts are scripted so that clicking position 1 can be checked to return the second
        // part, not the first.
        server.on("/repair/getRepairPart", "{\"code\":\"0\",\"object\":[{\"label\":\"厨房\",\"value\":\"3\"},{\"label\":\"卫生间\",\"value\":\"4\"}]}");
        SelectPlaceActivity a = start();
        ListView list = a.findViewById(R.id.place_listview);
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        assertTrue(server.request("/repair/getRepairPart").contains("projectId=p1"));
        // Position 1 and id 1 select the second part, whose label and value are then read back
        // from the result intent.
        list.performItemClick(null, 1, 1);
        // The result code is 1, not Activity.RESULT_OK.
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals("卫生间", shadowOf(a).getResultIntent().getStringExtra("selectPlace"));
        assertEquals("4", shadowOf(a).getResultIntent().getStringExtra("IParts"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noPartsShowsEmptyList() {
        server.on("/repair/getRepairPart", "{\"code\":\"0\",\"object\":[]}");
        SelectPlaceActivity a = start();
        // An empty object list leaves no rows, and the empty-state text must be visible instead.
        TestServer.await(() -> Views.hasText(a, "暂无数据"));
    }
}
