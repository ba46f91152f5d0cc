package info.jalnoria.aries.activity.ownerzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.ownerzone.trustedauthority.TrustedAuthorityActivity;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrustedAuthorityActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(RuntimeEnvironment.getApplication());
        SPUtils.put(RuntimeEnvironment.getApplication(), "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private TrustedAuthorityActivity open() {
        return Robolectric.buildActivity(TrustedAuthorityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrustedAuthorityActivity.class)).setup().get();
    }

    @Test
    public void agreeingToARequestSendsItsIdAndReloads() {
        server.on("/access/api/noAuthUser", "{\"code\":\"0\",\"object\":[{\"id\":\"a3\",\"userName\":\"钱七\",\"mobile\":\"13700000000\",\"address\":\"1栋101\"}]}");
        server.on("/access/api/agreeAuthUser", "{\"code\":\"0\",\"msg\":\"ok\"}");
        TrustedAuthorityActivity a = open();
        ListView list = a.findViewById(R.id.trusted_listView);
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("钱七  13700000000\n1栋101", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> server.requests.stream().filter(r -> r.contains("noAuthUser")).count() == 2);
        assertTrue(server.request("agreeAuthUser").contains("id=a3"));
    }

    @Test
    public void aServerErrorLeavesTheListEmpty() {
        server.fail("/access/api/noAuthUser", 500);
        TrustedAuthorityActivity a = open();
        TestServer.await(() -> OwnerZoneActivityTest.shows(a.findViewById(R.id.trusted_loadingLayout), "加载失败，请稍后重试"));
        assertEquals(0, ((ListView) a.findViewById(R.id.trusted_listView)).getAdapter().getCount());
    }
}
