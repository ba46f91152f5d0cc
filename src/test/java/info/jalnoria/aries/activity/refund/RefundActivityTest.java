package info.jalnoria.aries.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.antiShake.AntiShake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        Constants.antiShakeUtil = new AntiShake();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Fragment_YiLife menu code 0112: showTargetActivityWithLogin(RefundActivity.class). */
    private RefundActivity open() {
        return Robolectric.buildActivity(RefundActivity.class, new Intent(app, RefundActivity.class)).setup().get();
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void listsRefundsAndRowsOpenDetailAndConfirm() {
        server.on("/meterOnlineRefund/list", "{\"resCode\":\"0\",\"obj\":[{\"id\":\"r1\",\"no\":\"DB001\",\"userName\":\"张三\","
                + "\"typeStr\":\"电费退款\",\"status\":3,\"statusStr\":\"待确认\",\"creteDate\":\"2024-05-01\",\"confirmImageUrl\":\"http://img.example/c.jpg\"}]}");
        RefundActivity a = open();
        ListView list = a.mRefundList.getRefreshableView();
        // the pull-to-refresh list wraps the adapter behind its refresh header
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        TestServer.await(() -> adapter.getCount() == 1);
        assertTrue(server.request("/meterOnlineRefund/list").contains("userId=1001"));
        View row = adapter.getView(0, null, list);
        assertEquals("待确认", ((TextView) row.findViewById(R.id.item_refund_tv_status)).getText().toString());

        row.findViewById(R.id.item_refund_layout).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("id"));

        row.findViewById(R.id.item_refund_tv_confirm).performClick();
        Intent confirm = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("http://img.example/c.jpg", confirm.getStringExtra("imgurl"));
    }

    @Test
    public void applyOpensTypeChoiceWhenServerAllows() {
        server.on("/meterOnlineRefund/list", "{\"resCode\":\"0\",\"obj\":[]}");
        server.on("/meterOnlineRefund/exists/1001", "{\"resCode\":\"0\"}");
        RefundActivity a = open();
        a.mRight.performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(RefundTypeChoseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyRefusedShowsTheServerReason() {
        server.on("/meterOnlineRefund/list", "{\"resCode\":\"0\",\"obj\":[]}");
        server.on("/meterOnlineRefund/exists/1001", "{\"resCode\":\"1\",\"resMsg\":\"暂无可退款的电表\"}");
        RefundActivity a = open();
        a.mRight.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂无可退款的电表"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void serverErrorShowsTheErrorState() {
        server.fail("/meterOnlineRefund/list", 500);
        RefundActivity a = open();
        TestServer.await(() -> shows(a.mLoadingLayout, "加载失败，请稍后重试"));
    }
}
