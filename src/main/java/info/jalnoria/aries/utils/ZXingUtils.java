/*
 * Encodes text into a QR code matrix with ZXing and paints it into an ARGB bitmap, one pixel per
 * module cell of the matrix.
 */
package info.jalnoria.aries.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes QR code bitmaps.
 */
public class ZXingUtils {

    /**
     * Encodes url (UTF-8) as a width x height black-on-white QR code; null when it is empty or
     * cannot be encoded.
     */
    public static Bitmap createQRImage(String url, int width, int height) {
        if (url == null || url.length() == 0) {
            return null;
        }
        // UTF-8 lets the code carry non-ASCII text.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // The encoder can return a matrix larger than the requested size, so the bitmap takes its
        // size from the matrix and not from the arguments.
        width = matrix.getWidth();
        height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: the pixel at (x, y) sits at y*width + x, which matches the
                // stride of width passed to setPixels below. Set cells become opaque black and
                // clear cells opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
