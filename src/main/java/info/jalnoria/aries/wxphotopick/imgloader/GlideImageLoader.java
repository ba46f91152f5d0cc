package info.jalnoria.aries.wxphotopick.imgloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import info.jalnoria.aries.R;

/**
 * The image picker's loader: shows local pictures (and http URLs) with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // A string model is loaded as a URL when it has a scheme and as a file path otherwise.
        Glide.with(activity)
                .load(path)
                .error(R.mipmap.default_error)
                .placeholder(R.mipmap.default_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide trims its own memory cache when the system asks.
    }
}
