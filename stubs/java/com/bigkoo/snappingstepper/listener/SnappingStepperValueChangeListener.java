/* Stand-in for the SnappingStepper library (not served by Maven Central): told each new stepper value. */
package com.bigkoo.snappingstepper.listener;

import android.view.View;

public interface SnappingStepperValueChangeListener {
    void onValueChange(View view, int value);
}
