/*
 * Checks that CommonScanActivity, started with the scan mode extra its caller uses, returns no
 * result when left through its header back button.
 */
package info.jalnoria.aries.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import info.jalnoria.aries.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonScanActivityTest {

    /** As ScanCode2AmmeterActivity starts it for a result: the camera is absent, so no code comes back. */
    @Test
    public void theScannerReturnsNoCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonScanActivity.class).putExtra("ScanMode", 768);
        CommonScanActivity scan = Robolectric.buildActivity(CommonScanActivity.class, intent).setup().get();
        scan.findViewById(R.id.id_include_head_goback).performClick();
        assertTrue(scan.isFinishing());
        // RESULT_CANCELED is also the platform default when an activity never calls setResult, so
        // this holds whether or not the activity sets it.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }
}
