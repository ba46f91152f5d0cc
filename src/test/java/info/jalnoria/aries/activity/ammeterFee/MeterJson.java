package info.jalnoria.aries.activity.ammeterFee;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** Meter answers as the server sends them, and the list adapter behind a pull-to-refresh list. */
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
}
