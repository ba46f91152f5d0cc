/*
 * Rotating text view. The runnable next shows the tip at index modulo the list size, advances
 * index, and posts itself again after 3 s while more than one tip exists. setTipList restarts the
 * cycle from the first tip, and the attach and detach hooks start and stop the posting with the
 * window.
 */
package info.jalnoria.aries.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** A one-line notice board that shows its tips in turn, a few seconds each. */
public class TipView extends AppCompatTextView {
    private static final long INTERVAL = 3000;
    private final List<String> tips = new ArrayList<>();
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (tips.isEmpty()) {
                return;
            }
            setText(tips.get(index % tips.size()));
            index++;
            if (tips.size() > 1) {
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TipView(Context context) {
        super(context);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTipList(List<String> list) {
        removeCallbacks(next);
        tips.clear();
        if (list != null) {
            tips.addAll(list);
        }
        // An empty or null list stops the rotation but leaves the last text shown.
        index = 0;
        next.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a second copy of the runnable from being queued.
        removeCallbacks(next);
        if (tips.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
