package info.jalnoria.aries.activity.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import info.jalnoria.aries.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecoListActivityTest {

    @Test
    public void showsEachApplicationAndOpensItsStage() {
        // as DecorationStartFragment passes the server's list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DecoListActivity.class).putExtra("jsonString",
                "[{\"id\":\"d1\",\"processStatus\":1042,\"ownerName\":\"李四\",\"roomName\":\"1栋101\",\"decorationCompanyName\":\"好家装饰\"},"
                        + "{\"id\":\"d2\",\"processStatus\":1020,\"ownerName\":\"王五\"}]");
        DecoListActivity a = Robolectric.buildActivity(DecoListActivity.class, intent).setup().get();
        ListView list = a.findViewById(R.id.ammeter_lv).findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(1, null, new FrameLayout(a)); // row 0 is the list's refresh header
        assertEquals("李四", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
        assertEquals("审核未通过", ((TextView) row.findViewById(R.id.item_tv_status)).getText().toString());
        assertEquals("装修公司信息录入中", ((TextView) adapter.getView(2, null, new FrameLayout(a)).findViewById(R.id.item_tv_status)).getText().toString());
        row.findViewById(R.id.ll_root).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DecoMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("decoDetail").contains("\"processStatus\":1042"));
    }
}
