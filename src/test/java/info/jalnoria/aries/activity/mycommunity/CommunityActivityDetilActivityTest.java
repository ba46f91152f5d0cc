/*
 * Robolectric tests for the community event detail screen, opened with int id 8 as the adapter
 * that leads to it passes. The screen loads the detail, shows the title, and lists the pictures
 * under a content header. The sign-up button then calls a second route, whose reply picks the
 * toast: 报名成功 (signed up) when SUCCESS is true, or the server's ERROR text when it is false.
 */
package info.jalnoria.aries.activity.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityActivityDetilActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** CommunityActivitiesRecordsAdapter's detail row: int "id". */
    private CommunityActivityDetilActivity open() {
        // The id is put as an int, so the request shows "id":8 unquoted.
        Intent intent = new Intent(app, CommunityActivityDetilActivity.class).putExtra("id", 8);
        return Robolectric.buildActivity(CommunityActivityDetilActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheActivityAndSignsUp() throws Exception {
        server.on("/communityActivityDetailAction.action", "{\"SUCCESS\":true,\"info\":{\"strTitle\":\"中秋游园\",\"strContent\":\"九月十五晚七点\","
                + "\"arrImages\":[\"http://img.example/1.jpg\",\"http://img.example/2.jpg\"]}}");
        server.on("/signUpCommunityActivityAction.action", "{\"SUCCESS\":true}");
        CommunityActivityDetilActivity a = open();
        // two pictures after the content header
        TestServer.await(() -> a.mDetilListview.getAdapter() != null && a.mDetilListview.getAdapter().getCount() == 3);
        assertEquals("中秋游园", a.mTitle.getText().toString());
        // The body is URL-encoded JSON, so it is decoded before "id":8 is matched.
        assertTrue(URLDecoder.decode(server.request("/communityActivityDetailAction"), "UTF-8").contains("\"id\":8"));

        a.findViewById(R.id.community_activity_detil_commit).performClick();
        TestServer.await(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedSignUpShowsTheServerError() {
        // This detail has no content or pictures; the title alone marks that it has loaded.
        server.on("/communityActivityDetailAction.action", "{\"SUCCESS\":true,\"info\":{\"strTitle\":\"中秋游园\"}}");
        server.on("/signUpCommunityActivityAction.action", "{\"SUCCESS\":false,\"ERROR\":\"人数已满\"}");
        CommunityActivityDetilActivity a = open();
        // Waiting for the title first makes sure the detail has loaded before sign-up is tapped.
        TestServer.await(() -> "中秋游园".equals(a.mTitle.getText().toString()));
        a.findViewById(R.id.community_activity_detil_commit).performClick();
        // When SUCCESS is false, the ERROR field's text is what the toast shows.
        TestServer.await(() -> "人数已满".equals(ShadowToast.getTextOfLatestToast()));
    }
}
