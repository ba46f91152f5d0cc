/* Stand-in for MPAndroidChart's Easing (library not served by Maven Central): the easing curves our charts animate with. */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** An easing curve: maps the elapsed fraction (0..1) to the animation phase. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Overshoots a little at both ends ("back" curve), slow in and out. */
    public static final EasingFunction EaseInOutBack = input -> {
        float s = 1.70158f * 1.525f;
        input *= 2f;
        if (input < 1f) {
            return 0.5f * (input * input * ((s + 1f) * input - s));
        }
        input -= 2f;
        return 0.5f * (input * input * ((s + 1f) * input + s) + 2f);
    };
}
