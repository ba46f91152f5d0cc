/*
 * Supplies a ViewPager with one zoomable PhotoView page per image URL, so a list of pictures can
 * be swiped through. getCount sizes the pager from the URL list, instantiateItem inflates a page,
 * starts a Glide load into it and adds it to the container, and destroyItem removes that same
 * view, which is why isViewFromObject can compare by identity. A tap on any picture calls the
 * registered OnFinishCallBack. getCount, instantiateItem and destroyItem first let the Robust
 * patch proxy supply a replacement result.
 */
package info.jalnoria.aries.activity.showPicPop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import info.jalnoria.aries.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageAdapter extends PagerAdapter {
    /**
     * Consulted by each PatchProxy check below; when the proxy reports a call as supported, its
     * result is used and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as given, not copied: getCount and instantiateItem read it on every call, so it must
     * stay non-null and in step with what the pager was told.
     */
    private List<String> mPhotoUrlList;
    private LayoutInflater mLayoutInflater;
    Context mContext;
    /**
     * Loaded once here and shared as the Glide error image for every page.
     */
    private final Drawable mDefaultDrawable;

    private OnFinishCallBack mOnFinishCallBack;

    /**
     * Invoked from a tap on whichever page is showing; the host decides what finishing means.
     */
    public interface OnFinishCallBack {
        void finishShowPic();
    }

    public ImageAdapter(Context context, List<String> photoUrlList) {
        mLayoutInflater = LayoutInflater.from(context);
        mPhotoUrlList = photoUrlList;
        mContext = context;
        mDefaultDrawable = ContextCompat.getDrawable(context, R.mipmap.default_error);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3161, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mPhotoUrlList.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 3162, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The pager asks only for positions 0 to getCount()-1, so this lookup stays in range while
        // the list keeps the size the pager last saw.
        String url = mPhotoUrlList.get(position);
        // Inflated with attachToRoot false so the view comes back unattached; it is added to the
        // container explicitly after the image load is set up.
        PhotoView imageView = (PhotoView) mLayoutInflater.inflate(R.layout.item_image_view, container, false);
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 3164, new Class[]{View.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // With no callback registered, taps are simply ignored.
                if (mOnFinishCallBack != null) {
                    mOnFinishCallBack.finishShowPic();
                }
            }
        });
        // Requests the image at 640x960 pixels and first shows a thumbnail at 10% of that, about
        // 64x96, while the full load runs. On failure the shared default drawable is shown, and
        // RESULT caches the resized image on disk rather than the source.
        Glide.with(mContext)
                .load(url)
                .dontAnimate()
                .error(mDefaultDrawable)
                .thumbnail(0.1f)
                .override(640, 960)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
        container.addView(imageView);
        // The returned view doubles as the page key that the pager later hands to isViewFromObject
        // and destroyItem.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 3163, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The key is the view returned by instantiateItem, so this cast always holds for objects
        // this adapter created.
        container.removeView((View) object);
    }

    public void setOnFinishCallBack(OnFinishCallBack onFinishCallBack) {
        mOnFinishCallBack = onFinishCallBack;
    }
}
