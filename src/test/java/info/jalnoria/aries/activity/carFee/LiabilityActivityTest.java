/*
 * Drives the disclaimer screen in Robolectric with the extras the monthly-card recharge passes
 * before a first payment, then checks both ways out of it. Confirming must store the "oneCar"
 * preference as 1, start CarFeeChargeActivity with the card's open type and its id, car type and
 * project forwarded, and finish. Going back must finish without storing consent or starting
 * anything.
 */
package info.jalnoria.aries.activity.carFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.myhouse.HouseUi;
import info.jalnoria.aries.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiabilityActivityTest {
    /**
     * Shared application context; the SPUtils reads in the tests go through it, so they see what
     * the activity wrote.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private LiabilityActivity a;

    /** Opened as MonthCardFragment's recharge does before the first payment (no "oneCar" stored). */
    @Before
    public void setUp() {
        // Every extra the screen reads is supplied, most as empty strings, so only the values
        // asserted later carry meaning.
        Intent intent = new Intent(app, LiabilityActivity.class).putExtra("open_type", "月卡").putExtra("id", "c9")
                .putExtra("inType", "").putExtra("months", "").putExtra("endTime", "").putExtra("totalAmount", "")
                .putExtra("orderId", "").putExtra("payMemo", "").putExtra("carType2", "1").putExtra("parkName", "东门车场")
                .putExtra("projectId", "p3").putExtra("roomId", "r5");
        // setup() takes the activity through create, start and resume, so its views exist before a
        // test clicks them.
        a = Robolectric.buildActivity(LiabilityActivity.class, intent).setup().get();
    }

    @Test
    public void confirmRemembersItAndOpensTheCharge() {
        assertEquals("免责声明", ((TextView) a.findViewById(R.id.id_include_head_title)).getText().toString());
        HouseUi.click(a.findViewById(R.id.activity_liability_ok));
        // The read falls back to 0 when the key was never written, so 1 here proves the confirm
        // handler stored it.
        assertEquals(1, SPUtils.get(app, "oneCar", 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CarFeeChargeActivity.class.getName(), next.getComponent().getClassName());
        // The open type arrives as "open_type" but must leave under a different key,
        // "open_type_charge".
        assertEquals("月卡", next.getStringExtra("open_type_charge"));
        assertEquals("c9", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("carType2"));
        assertEquals("p3", next.getStringExtra("projectId"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backLeavesWithoutConsent() {
        HouseUi.click(a.findViewById(R.id.id_include_head_goback));
        assertTrue(a.isFinishing());
        // Still the default 0: the back button finishes without recording consent, and the next
        // line shows it also starts nothing.
        assertEquals(0, SPUtils.get(app, "oneCar", 0));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
