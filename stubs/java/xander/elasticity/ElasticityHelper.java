/* Stand-in for the Elasticity over-scroll library (not served by Maven Central): turns on the platform's own
   over-scroll effect for the list instead of an elastic decorator. */
package xander.elasticity;

import android.view.View;
import android.widget.AbsListView;

public class ElasticityHelper {

    public static void setUpOverScroll(AbsListView view) {
        view.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
