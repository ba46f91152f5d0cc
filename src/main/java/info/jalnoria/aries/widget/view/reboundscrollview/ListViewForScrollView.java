/*
 * A ListView that measures itself at the full height of all its rows, so it can sit inside a
 * scrolling parent without scrolling on its own. Only onMeasure differs from ListView.
 */
package info.jalnoria.aries.widget.view.reboundscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description：嵌套在scrollview的列表
 */

public class ListViewForScrollView extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 7030, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Let the list take its full height inside a scrolling parent
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The measure spec keeps the mode in its top two bits. Shifting MAX_VALUE right by two
        // keeps the size within the size field. With AT_MOST and this near-unbounded limit,
        // ListView measures every row and reports their summed height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
