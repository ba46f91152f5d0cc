/*
 * Covers the screens for a refused decoration application. DecoAuditActivity shows the refusal
 * reason from getDecorationRefuse, or the server's message as a toast on a failure code.
 * DecoAuditRecommitActivity shows the same reason and uploads newly picked pictures into its grid.
 * DecoSampleActivity only has its title checked. Each test logs in during setUp, registers canned
 * replies on a TestServer and builds the activity from intent(), which carries id d9 and project
 * p3.
 */
package info.jalnoria.aries.activity.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

@RunWith(RobolectricTestRunner.class)
public class DecoAuditActivityTest {
    /**
     * Success reply whose object.content is the reason text both audit screens place in
     * tv_refuse_detail.
     */
    private static final String REFUSE = "{\"code\":\"0\",\"msg\":\"\",\"object\":{\"content\":\"施工方案缺少水电图\"}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Logging in before any activity is built lets its first requests run as a signed-in user.
        TestServer.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** As DecorationStage4Fragment opens both screens for a refused application. */
    private static Intent intent(Class<?> screen) {
        // The first test confirms that both extras reach the refusal request as id=d9 and
        // projectId=p3.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", "d9").putExtra("projectId", "p3");
    }

    @Test
    public void auditShowsWhyTheApplicationWasRefused() {
        server.on("/decoration/getDecorationRefuse", REFUSE);
        DecoAuditActivity a = Robolectric.buildActivity(DecoAuditActivity.class, intent(DecoAuditActivity.class)).setup().get();
        TextView reason = a.findViewById(R.id.tv_refuse_detail);
        // The reason arrives asynchronously, and getText returns a CharSequence, hence
        // contentEquals inside await.
        TestServer.await(() -> "施工方案缺少水电图".contentEquals(reason.getText()));
        String sent = server.request("getDecorationRefuse");
        assertTrue(sent, sent.contains("id=d9") && sent.contains("projectId=p3"));
    }

    @Test
    public void auditFailureShowsTheServerMessage() {
        // Code "1" marks a failure, and its msg is the text expected in the toast.
        server.on("/decoration/getDecorationRefuse", "{\"code\":\"1\",\"msg\":\"记录不存在\"}");
        // Only the toast is checked, so the activity itself is not kept.
        Robolectric.buildActivity(DecoAuditActivity.class, intent(DecoAuditActivity.class)).setup();
        TestServer.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recommitShowsTheReasonAndUploadsNewPictures() throws Exception {
        server.on("/decoration/getDecorationRefuse", REFUSE);
        // Registered before the activity starts, so the upload triggered by the pick below gets a
        // success reply.
        server.on("/upload/uploadImageNew", "{\"code\":\"0\",\"msg\":\"\",\"object\":{\"photoPath\":\"http://img.example/d.jpg\"}}");
        DecoAuditRecommitActivity a = Robolectric.buildActivity(DecoAuditRecommitActivity.class, intent(DecoAuditRecommitActivity.class)).setup().get();
        TestServer.await(() -> "施工方案缺少水电图".contentEquals(((TextView) a.findViewById(R.id.tv_refuse_detail)).getText()));
        // Writing three bytes gives the picked item a path that exists and can be read for upload.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Answers the activity directly as the image picker would, with request code 100 and the
        // picker's items extra. This is what starts the upload.
        a.onActivityResult(100, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Waiting for the upload request makes sure the pick was handled before the grid is read.
        TestServer.await(() -> server.request("/upload/uploadImageNew") != null);
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount()); // the picture and the add tile
    }

    @Test
    public void sampleShowsItsTitle() {
        // Built from a plain intent with no extras; only the header title is checked.
        DecoSampleActivity a = Robolectric.buildActivity(DecoSampleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DecoSampleActivity.class)).setup().get();
        assertEquals("样图", ((TextView) a.findViewById(R.id.id_include_head_title)).getText().toString());
    }
}
