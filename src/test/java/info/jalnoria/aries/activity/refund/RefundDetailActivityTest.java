/*
 * Checks that the refund detail screen loads one application by id and shows or hides its sections
 * to match the answer. It also checks that the other-information picture opens a list with one
 * entry per image URL. A fresh TestServer and a logged-in app are set up for each test and closed
 * after it.
 */
package info.jalnoria.aries.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import info.jalnoria.aries.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefundDetailActivityTest {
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

    @Test
    public void showsTheApplicationsPicturesAndOpensTheOtherInfo() {
        // The other-information field holds two URLs separated by a comma, which the other-info
        // screen turns into two entries.
        server.on("/meterOnlineRefund/detail/r1", "{\"resCode\":\"0\",\"obj\":{\"id\":\"r1\",\"idcardFrontImageUrl\":\"http://img.example/1.jpg\","
                + "\"otherInformationImageUrl\":\"http://img.example/a.jpg,http://img.example/b.jpg\"}}");
        // the refund list's row starts it with the row's id
        Intent intent = new Intent(app, RefundDetailActivity.class).putExtra("id", "r1");
        RefundDetailActivity a = Robolectric.buildActivity(RefundDetailActivity.class, intent).setup().get();
        // the sign part shows until the answer, which has no signature, hides it
        TestServer.await(() -> a.llSign.getVisibility() == View.GONE);
        // The other-information section shows because the answer has other-information images, and
        // the confirm section stays hidden.
        assertEquals(View.VISIBLE, a.llQtzl.getVisibility());
        assertEquals(View.GONE, a.llConfim.getVisibility());

        a.mQTZLImg.performClick();
        Intent other = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundOtherInfoActivity.class.getName(), other.getComponent().getClassName());
        // The started intent is built as is, so the other-info screen gets exactly the extras the
        // detail passed.
        RefundOtherInfoActivity o = Robolectric.buildActivity(RefundOtherInfoActivity.class, other).setup().get();
        assertTrue(TestServer.onScreen(o.mOtherInfoList));
        assertEquals(2, o.mOtherInfoList.getAdapter().getCount());
    }
}
