/*
 * Robolectric tests drive the refund screens against a local TestServer that answers stubbed
 * endpoints and records each request it receives. Before each test a new server is made, the app
 * is logged in and the shared anti-shake helper is replaced; after it the server is closed. Tests
 * reach the list through the home icon or build it directly. They then follow each started intent
 * by building the activity it names with start and next, so one test can run list, type choice,
 * upload, sign and, back on the list, confirm. Assertions check both the shown views and the
 * request text the server saw.
 */
package info.jalnoria.aries.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.antiShake.AntiShake;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {
    /**
     * A new server is made for each test; on() adds stubbed answers and request() reads back what
     * a screen sent.
     */
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        // The static helper gets a new instance per test, so no state from an earlier test's
        // clicks is shared.
        Constants.antiShakeUtil = new AntiShake();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Fragment_YiLife menu code 0112: showTargetActivityWithLogin(RefundActivity.class). */
    private RefundActivity open() {
        // setup() takes the activity through create, start and resume, so its first list request
        // is already under way when this returns.
        return Robolectric.buildActivity(RefundActivity.class, new Intent(app, RefundActivity.class)).setup().get();
    }

    /**
     * Searches the view tree depth first and is true as soon as one TextView's whole text equals
     * the given text; a ViewGroup with no such descendant gives false.
     */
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
    public void listsRefundsAndRowsOpenTheDetail() throws Exception {
        server.on("/meterOnlineRefund/list", "{\"resCode\":\"0\",\"obj\":[{\"id\":\"r1\",\"no\":\"DB001\",\"userName\":\"张三\","
                + "\"typeStr\":\"电费退款\",\"status\":3,\"statusStr\":\"待确认\",\"creteDate\":\"2024-05-01\"}]}");
        // The home icon returns an intent and start builds the activity it names, so the list is
        // reached the way a user reaches it.
        RefundActivity a = RefundActivityTest.<RefundActivity>start(Home.tapIcon(Home.start(server), "智能退款")).get();
        ListView list = a.mRefundList.getRefreshableView();
        // the pull-to-refresh list wraps the adapter behind its refresh header
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The rows load asynchronously, so the test waits until the single stubbed row is in the
        // adapter.
        TestServer.await(() -> adapter.getCount() == 1);
        assertTrue(TestServer.onScreen(a.mRefundList));
        // The list request carries userId=1001, the same id that appears in the exists path
        // stubbed in the other tests.
        assertTrue(server.request("/meterOnlineRefund/list").contains("userId=1001"));
        // The child index of data row 0 is the header count minus the first visible position; with
        // one header and position 0 visible, that is child 1.
        View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        assertEquals("待确认", ((TextView) row.findViewById(R.id.item_refund_tv_status)).getText().toString());

        // the row's texts stand in item_refund_layout, the area the user taps for the detail
        View layout = row.findViewById(R.id.item_refund_layout);
        assertTrue(layout.findViewById(R.id.item_refund_tv_code) != null && TestServer.onScreen(layout));
        layout.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened with the row's id from the stubbed list.
        assertEquals("r1", detail.getStringExtra("id"));
    }

    /**
     * Idling the main looper runs work that the click posted, such as requests and screen starts,
     * before the next assertion.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture the image picker hands back for requestCode. */
    private static void pick(RefundUpLoadActivity a, int requestCode) throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        // Calls the result method directly with the picker's result code and items extra, in place
        // of a real picker.
        a.onActivityResult(requestCode, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** Starts the screen the intent names, as Android does. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> start(Intent i) throws Exception {
        // The class is loaded from the intent's component name. An implicit intent has no
        // component and fails here, and the cast is unchecked because the caller picks T.
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
    }

    /** The screen that this one opened last. */
    private static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call follows the next
        // screen that was started; when none is left, start fails on the null.
        ActivityController<T> c = start(shadowOf(from).getNextStartedActivity());
        return c.get();
    }

    private static void stroke(View board, int action, float x, float y) {
        // Down time and event time are the same, and metaState is 0.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void lifeTabRefundIsAppliedSignedAndConfirmed() throws Exception {
        server.on("/meterOnlineRefund/list", "{\"resCode\":\"0\",\"obj\":[]}");
        // The exists check must answer resCode 0 before the add button leads on to the type
        // choice.
        server.on("/meterOnlineRefund/exists/1001", "{\"resCode\":\"0\"}");
        // Every upload answers "f1", so both the ID card image id and the signature image id are
        // expected to be f1.
        server.on("/userInfo/filesUpload", "{\"resCode\":\"0\",\"obj\":\"f1\"}");
        server.on("/meterOnlineRefund/apply", "{\"resCode\":\"0\",\"obj\":\"r9\"}");
        server.on("/meterOnlineRefund/saveSign", "{\"resCode\":\"0\"}");
        server.on("/meterOnlineRefund/updateConfirmRecordStatus", "{\"resCode\":\"0\"}");
        ActivityController<RefundActivity> list = start(Home.tapIcon(Home.start(server), "智能退款"));
        RefundActivity a = list.get();
        click(a.mRight);
        // The type choice starts only after the exists reply, so the test waits for the started
        // intent.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        RefundTypeChoseActivity chose = next(a);
        click(chose.findViewById(R.id.refund_chose_electric));
        RefundUpLoadActivity up = next(chose);
        // one step's fields at a time: the ID card's first, the property certificate's after 下一步
        assertTrue(up.mSFZlxret.isShown() && !up.mUploadfczIv.isShown() && !up.mYHKkhet.isShown() && !up.mBZXXet.isShown());
        pick(up, 0);
        pick(up, 1);
        up.mSFZlxret.setText("张三");
        up.mSFZLlxdhet.setText("13800000000");
        // A click with both ID card pictures and both contact fields set moves on to the property
        // certificate step.
        click(up.mConfirm);
        assertTrue(TestServer.onScreen(up.mUploadfczIv) && !up.mSFZlxret.isShown() && !up.mYHKkhet.isShown());
        pick(up, 2);
        click(up.mConfirm);
        pick(up, 3);
        up.mYHKkhet.setText("6222000011112222");
        up.mYHKkhhet.setText("工商银行天河支行");
        click(up.mConfirm);
        // The final button sends the application, and the sign screen starts after its reply.
        click(up.mBtnOver);
        TestServer.await(() -> shadowOf(up).peekNextStartedActivity() != null);
        String apply = server.request("/meterOnlineRefund/apply");
        // The request body is the failure message, so a failing run prints what was sent; type "1"
        // comes from the electric choice.
        assertTrue(apply, apply.contains("\"idcardFrontImageId\":\"f1\"") && apply.contains("\"type\":\"1\"")
                && apply.contains("\"creditCardNo\":\"6222000011112222\"") && apply.contains("\"idcardName\":\"张三\""));
        RefundSignActivity sign = next(up);
        // A down and an up leave a stroke on the board, unlike the empty board that
        // RefundSignActivityTest shows is not sent.
        stroke(sign.sign, MotionEvent.ACTION_DOWN, 10, 10);
        stroke(sign.sign, MotionEvent.ACTION_UP, 80, 50);
        click(sign.findViewById(R.id.refund_sign_confirm));
        TestServer.await(sign::isFinishing);
        String save = server.request("/meterOnlineRefund/saveSign");
        // The signature is saved under the id r9 that the apply reply returned, with the upload's
        // id f1.
        assertTrue(save, save.contains("id=r9") && save.contains("signImageId=f1"));

        // back on the list, the application waits for its agreement to be confirmed
        server.on("/meterOnlineRefund/list", "{\"resCode\":\"0\",\"obj\":[{\"id\":\"r9\",\"status\":3,\"statusStr\":\"待确认\","
                + "\"confirmImageUrl\":\"http://img.example/c.jpg\"}]}");
        // The list reloads when resumed, so pausing and resuming it picks up the new stub with one
        // row awaiting confirmation.
        list.pause().resume();
        ListView rows = a.mRefundList.getRefreshableView();
        ListAdapter adapter = ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        TestServer.await(() -> adapter.getCount() == 1);
        // A row view is built straight from the adapter, so the click does not depend on which
        // rows the ListView has laid out.
        click(adapter.getView(0, null, rows).findViewById(R.id.item_refund_tv_confirm));
        // peek leaves the intent in place, so next(a) can still start the confirm screen from it.
        assertEquals("http://img.example/c.jpg", shadowOf(a).peekNextStartedActivity().getStringExtra("imgurl"));
        RefundConfirmActivity confirm = next(a);
        click(confirm.findViewById(R.id.refund_confirm));
        TestServer.await(confirm::isFinishing);
        // request() finds a recorded request by part of its path, so this matches the full
        // updateConfirmRecordStatus path.
        assertTrue(server.request("/updateConfirmRecordStatus").contains("id=r9"));
    }

    @Test
    public void applyRefusedShowsTheServerReason() {
        server.on("/meterOnlineRefund/list", "{\"resCode\":\"0\",\"obj\":[]}");
        // A resCode other than "0" refuses the application, and its resMsg is what the dialog must
        // show.
        server.on("/meterOnlineRefund/exists/1001", "{\"resCode\":\"1\",\"resMsg\":\"暂无可退款的电表\"}");
        RefundActivity a = open();
        a.mRight.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂无可退款的电表"));
        // After a refusal no screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void serverErrorShowsTheErrorState() {
        // The list endpoint answers with HTTP status 500.
        server.fail("/meterOnlineRefund/list", 500);
        RefundActivity a = open();
        // The error state is found by its text inside the loading layout.
        TestServer.await(() -> shows(a.mLoadingLayout, "加载失败，请稍后重试"));
    }
}
