/*
 * Checks that the refund upload screen will not leave its first step until both ID card pictures
 * are given. The screen is opened through the type choice screen's electric button, so it gets the
 * same intent the app builds. A fresh TestServer and a logged-in app are set up for each test.
 */
package info.jalnoria.aries.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundUpLoadActivityTest {
    private TestServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.login(app);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The type choice screen's electric button starts the upload screen with type "1". */
    private RefundUpLoadActivity open() {
        RefundTypeChoseActivity chose = Robolectric.buildActivity(RefundTypeChoseActivity.class).setup().get();
        chose.findViewById(R.id.refund_chose_electric).performClick();
        Intent intent = shadowOf(chose).getNextStartedActivity();
        // The electric choice passes type "1", the value the full flow later finds in the apply
        // request.
        assertEquals("1", intent.getStringExtra("type"));
        return Robolectric.buildActivity(RefundUpLoadActivity.class, intent).setup().get();
    }

    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextStepNeedsBothIdCardPictures() {
        RefundUpLoadActivity a = open();
        // the ID card buttons and the contact phone field have room on screen
        assertTrue(TestServer.onScreen(a.findViewById(R.id.upload_sfz_zm)) && TestServer.onScreen(a.mSFZLlxdhet));
        // No pictures have been picked, so the next-step click is refused.
        click(a.mConfirm);
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        // The ID card section stays visible and the property certificate section stays hidden, so
        // the step did not advance.
        assertEquals(View.VISIBLE, a.mUploadsfz.getVisibility());
        assertEquals(View.GONE, a.mUploadfcz.getVisibility());
    }
}
