/*
 * Loads URLs into ImageViews with Glide. Every public loader first asks request for a builder and
 * then adds its own crop, placeholder, error image and fade. A null builder means the load is
 * skipped. One lazily created instance is shared.
 */
package info.jalnoria.aries.utils.picUtil;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import info.jalnoria.aries.R;

/**
 * Glide image loading in the app's few shapes. A load for a closed activity is skipped, since
 * Glide refuses it.
 */
public class GlideLoadUtils {
    private static GlideLoadUtils instance;

    private GlideLoadUtils() {
    }

    public static synchronized GlideLoadUtils getInstance() {
        if (instance == null) {
            instance = new GlideLoadUtils();
        }
        return instance;
    }

    /**
     * Returns null for a null context or for an activity that is finishing or destroyed; every
     * caller checks for that before loading.
     */
    private DrawableRequestBuilder<String> request(Context context, String url) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
        }
        // RESULT caches the resized and transformed image, so the same view size does not decode
        // the source again.
        return Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT);
    }

    //方形图片：头像、列表图片
    public void loadImgSquare(Context context, String url, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(context, url);
        if (request != null) {
            // Center crop fills the view and trims the overflow. There is no placeholder, so the
            // view keeps what it had until the load ends or the error image shows.
            request.centerCrop().error(R.mipmap.default_error).crossFade().into(imageView);
        }
    }

    //大横幅
    public void loadImgBannerBig(Context context, String url, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(context, url);
        if (request != null) {
            // Same as the small banner but with a cross-fade once the image arrives.
            request.centerCrop().placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner)
                    .crossFade().into(imageView);
        }
    }

    //小横幅
    public void loadImgBannerLittle(Context context, String url, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(context, url);
        if (request != null) {
            // No cross-fade, so the image replaces the placeholder at once.
            request.centerCrop().placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner)
                    .into(imageView);
        }
    }

    //公告图片，完整显示
    public void loadImgAnnouncement(Context context, String url, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(context, url);
        if (request != null) {
            // fitCenter shows the whole image inside the view, leaving empty bands rather than
            // cropping.
            request.fitCenter().placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner)
                    .into(imageView);
        }
    }

    //原样显示
    public void loadImgNormal(Context context, String url, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(context, url);
        if (request != null) {
            // No transformation, so the view's own scale type decides how the image fits.
            request.error(R.mipmap.default_error).into(imageView);
        }
    }
}
