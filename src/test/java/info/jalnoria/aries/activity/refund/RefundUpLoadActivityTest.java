package info.jalnoria.aries.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import info.jalnoria.aries.R;
import info.jalnoria.aries.TestServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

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
        assertEquals("1", intent.getStringExtra("type"));
        return Robolectric.buildActivity(RefundUpLoadActivity.class, intent).setup().get();
    }

    private void pick(RefundUpLoadActivity a, int requestCode) throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        a.onActivityResult(requestCode, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadsThePicturesAppliesAndOpensTheSignature() throws Exception {
        server.on("/userInfo/filesUpload", "{\"resCode\":\"0\",\"obj\":\"f1\"}");
        server.on("/meterOnlineRefund/apply", "{\"resCode\":\"0\",\"obj\":\"r9\"}");
        RefundUpLoadActivity a = open();
        pick(a, 0);
        pick(a, 1);
        a.mSFZlxret.setText("张三");
        a.mSFZLlxdhet.setText("13800000000");
        click(a.mConfirm);
        pick(a, 2);
        click(a.mConfirm);
        pick(a, 3);
        a.mYHKkhet.setText("6222000011112222");
        a.mYHKkhhet.setText("工商银行天河支行");
        click(a.mConfirm);
        assertEquals(View.VISIBLE, a.mBtnOver.getVisibility());
        click(a.mBtnOver);
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sign = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("r9", sign.getStringExtra("id"));
        String apply = server.request("/meterOnlineRefund/apply");
        assertTrue(apply, apply.contains("\"idcardFrontImageId\":\"f1\"") && apply.contains("\"creditCardNo\":\"6222000011112222\"")
                && apply.contains("\"type\":\"1\"") && apply.contains("\"idcardName\":\"张三\""));
    }

    @Test
    public void nextStepNeedsBothIdCardPictures() {
        RefundUpLoadActivity a = open();
        click(a.mConfirm);
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.mUploadsfz.getVisibility());
        assertEquals(View.GONE, a.mUploadfcz.getVisibility());
    }
}
