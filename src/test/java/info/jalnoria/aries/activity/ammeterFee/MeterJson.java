package info.jalnoria.aries.activity.ammeterFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import info.jalnoria.aries.Home;
import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;
import info.jalnoria.aries.activity.HomeActivity;

import java.io.IOException;

import org.robolectric.Robolectric;

/**
 * Meter answers as the server sends them, the list adapter behind a pull-to-refresh list, and the way in from
 * HomeActivity.
 */
public class MeterJson {
    /** One virtual electricity meter as /meter/getUserMeterListNew lists it. */
    public static final String METER = "{\"id\":\"m1\",\"payMeterNo\":\"DB001\",\"remainUse\":\"15.5\",\"remainAmount\":\"9.30\","
            + "\"totalUse\":\"1200\",\"readDate\":0,\"virtual\":true,\"openCloseStr\":\"合闸\","
            + "\"room\":{\"id\":\"r1\",\"cusName\":\"张三\",\"address\":\"1栋101\"},\"project\":{\"id\":\"p1\"},"
            + "\"meterCharges\":{\"charges\":\"50,100\",\"handFlg\":\"0\",\"invoiceFlg\":\"1\"}}";
    public static final String DAYS = "{\"code\":\"0\",\"object\":[{\"accualDay\":\"2024-05-01\",\"dayUse\":\"1.25\"},{\"accualDay\":\"2024-05-02\",\"dayUse\":\"2.25\"}]}";
    public static final String MONTHS = "{\"code\":\"0\",\"object\":[{\"accualDate\":\"2024-04\",\"dayUse\":\"30\"}]}";


    public static ListAdapter adapter(Activity a, int listId) {
        ListAdapter ad = ((PullToRefreshListView) a.findViewById(listId)).getRefreshableView().getAdapter();
        return ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter() : ad;
    }

    /**
     * Starts HomeActivity and taps the life tab's tile with this id (R.id.work_dfcz 电费, R.id.work_sfcz 水费) once it
     * shows with room; returns the screen the tile opens once the server allows it (/user/authCheck).
     */
    public static Intent tapTile(TestServer server, int tileId) throws IOException {
        HomeActivity home = Home.start(server);
        View tile = home.findViewById(tileId);
        assertTrue(TestServer.onScreen(tile));
        tile.performClick();
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** From HomeActivity: the 电费 tile lists this meter, and its 充值 opens the recharge screen with the meter row as JSON. */
    public static AmmeterRechargeActivity recharge(TestServer server, String meterJson) throws IOException {
        server.on("/meter/getUserMeterListNew", "{\"code\":\"0\",\"object\":[" + meterJson + "]}");
        server.on("/user/getNotice", "{\"code\":\"0\",\"object\":\"\"}");
        AmeterListActivity list = Robolectric.buildActivity(AmeterListActivity.class, tapTile(server, R.id.work_dfcz)).setup().get();
        TestServer.await(() -> adapter(list, R.id.ammeter_lv).getCount() == 1);
        adapter(list, R.id.ammeter_lv).getView(0, null, new FrameLayout(list)).findViewById(R.id.item_ammeter_tv_recharge).performClick();
        TestServer.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AmmeterRechargeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AmmeterRechargeActivity.class, intent).setup().get();
    }
}
