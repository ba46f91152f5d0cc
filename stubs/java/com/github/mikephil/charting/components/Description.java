/* Stand-in for MPAndroidChart's Description (library not served by Maven Central): the chart's description; this stand-in has no text for it. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
