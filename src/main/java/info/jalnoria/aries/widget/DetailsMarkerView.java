/*
 * Chart marker that refills its text view from the highlighted entry on each refresh and places
 * itself centered above the point.
 */
package info.jalnoria.aries.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import info.jalnoria.aries.R;

/**
 * 折线图选中点上方的提示框，显示该点的数量
 */
public class DetailsMarkerView extends MarkerView {
    private TextView tvContent;

    public DetailsMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_marker_content);
    }

    protected String getText(Entry e) {
        // The value is truncated toward zero, so 3.7 shows as 3件. Subclasses override this to
        // change the format.
        return (int) e.getY() + "件";
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(getText(e));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so its bottom center
        // sits on the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
