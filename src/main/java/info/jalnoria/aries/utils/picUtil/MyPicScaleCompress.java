package info.jalnoria.aries.utils.picUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import info.jalnoria.aries.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picture down so its longer side is at most MAX_SIDE pixels and saves it as a JPEG in
 * the app's cache folder, for uploading.
 */
public class MyPicScaleCompress {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Returns the path of the compressed copy of file, or oldPath when the picture cannot be
     * read or written.
     */
    public static String getNewPath(String oldPath, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return oldPath;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return oldPath;
        }
        File newFile = new File(App.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + file.getName());
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(newFile);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                return oldPath;
            }
            return newFile.getPath();
        } catch (IOException e) {
            return oldPath;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
