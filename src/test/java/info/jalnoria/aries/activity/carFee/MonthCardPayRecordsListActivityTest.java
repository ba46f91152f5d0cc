/*
 * Tests the pay-records list under the month-card and temporary-parking open types. A one-record
 * response fills the RecyclerView, and its row shows months and amount with their unit suffixes.
 * An empty array shows the empty notice, and both an error code and an HTTP 500 end in the same
 * retry message. The title is the open type followed by 缴费记录.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonthCardPayRecordsListActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
        // userId 7 is stored first because the feeList request must carry it.
        SPUtils.put(app, "userId", 7);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Starts the screen the way the month-card list does (MonthCardFragment's records link). */
    private MonthCardPayRecordsListActivity open(String openType, String id, String carId, String carType) {
        Intent intent = new Intent(app, MonthCardPayRecordsListActivity.class)
                .putExtra("open_type", openType).putExtra("id", id).putExtra("carId", carId)
                .putExtra("carType", carType).putExtra("projectId", "p3");
        return Robolectric.buildActivity(MonthCardPayRecordsListActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree for a TextView showing exactly this text; isShown also
     * needs every ancestor visible, so state views inside a hidden branch do not match. It returns
     * true at the first match and false once every child has been visited.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void listsTheCarsPayRecords() {
        server.on("/car/feeList", "{\"code\":\"0\",\"msg\":\"ok\",\"object\":[{\"carId\":\"粤A12345\",\"createDate\":\"2024-05-01\",\"months\":\"3\",\"totalAmount\":\"450.00\",\"statusName\":\"已支付\"}]}");
        MonthCardPayRecordsListActivity a = open("月卡", "c9", "粤A12345", "1");
        RecyclerView list = a.findViewById(R.id.recyclerView_monthCardPaylist);
        // The list loads asynchronously; one adapter item means the response has been applied.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("月卡缴费记录", ((TextView) a.findViewById(R.id.id_include_head_title)).getText().toString());
        String req = server.request("/car/feeList");
        // The intent's "id" goes out as parkCarId, together with the carType extra and the stored
        // userId.
        assertTrue(req, req.contains("parkCarId=c9") && req.contains("userId=7") && req.contains("carType=1"));
        // Creating and binding a holder by hand checks the adapter's formatting without relying on
        // RecyclerView layout: months "3" becomes "3个月" and amount "450.00" becomes "450.00元".
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("3个月", ((TextView) row.itemView.findViewById(R.id.tv_record_months)).getText().toString());
        assertEquals("450.00元", ((TextView) row.itemView.findViewById(R.id.tv_record_amount)).getText().toString());
    }

    @Test
    public void emptyListShowsTheEmptyNotice() {
        server.on("/car/feeList", "{\"code\":\"0\",\"object\":[]}");
        // Open type 临停 with an empty carId; the title follows the open type.
        MonthCardPayRecordsListActivity a = open("临停", "2", "", "1");
        TestServer.await(() -> shows(a.findViewById(R.id.loadingLayout_monthCardPaylist), "暂无缴费记录"));
        assertEquals("临停缴费记录", ((TextView) a.findViewById(R.id.id_include_head_title)).getText().toString());
    }

    @Test
    public void serverErrorCodeShowsTheRetryState() {
        server.on("/car/feeList", "{\"code\":\"1\",\"msg\":\"失败\"}");
        MonthCardPayRecordsListActivity a = open("月卡", "c9", "粤A12345", "1");
        // Error code 1 must end in the same retry message as the HTTP failure below.
        TestServer.await(() -> shows(a.findViewById(R.id.loadingLayout_monthCardPaylist), "加载失败，请稍后重试"));
    }

    @Test
    public void httpFailureShowsTheRetryState() {
        // The endpoint answers with status 500 instead of JSON.
        server.fail("/car/feeList", 500);
        MonthCardPayRecordsListActivity a = open("月卡", "c9", "粤A12345", "1");
        TestServer.await(() -> shows(a.findViewById(R.id.loadingLayout_monthCardPaylist), "加载失败，请稍后重试"));
    }
}
