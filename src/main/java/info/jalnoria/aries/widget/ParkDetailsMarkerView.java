/*
 * Variant of the details marker that changes only the label text.
 */
package info.jalnoria.aries.widget;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

/**
 * 临停金额差异率折线图的提示框，显示百分比
 */
public class ParkDetailsMarkerView extends DetailsMarkerView {

    public ParkDetailsMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    protected String getText(Entry e) {
        // The float is printed as is, with no rounding: 12.5 shows as 12.5% and 3 shows as 3.0%.
        return e.getY() + "%";
    }
}
