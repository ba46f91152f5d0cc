/* Stand-in for the ActivityOptionsICS library (not served by Maven Central): builds the platform's scale-up
   activity options from the source view (the thumbnail bitmap is not carried). */
package com.kale.activityoptions;

import android.app.ActivityOptions;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

public class ActivityOptionsCompatICS {

    private final ActivityOptions options;

    private ActivityOptionsCompatICS(ActivityOptions options) {
        this.options = options;
    }

    public static ActivityOptionsCompatICS makeThumbnailScaleUpAnimation(View source, Bitmap thumbnail,
                                                                         int startX, int startY) {
        return new ActivityOptionsCompatICS(ActivityOptions.makeScaleUpAnimation(source, startX, startY,
                source.getWidth(), source.getHeight()));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
