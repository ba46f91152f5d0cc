package info.jalnoria.aries.utils.recyclerview;

import android.content.Context;

/**
 * A 10dp grey gap between the cards of a vertical list.
 */
public class DividerItemDecoration10 extends DividerItemDecoration {

    public DividerItemDecoration10(Context context) {
        super(context, 10);
    }
}
