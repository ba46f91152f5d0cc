/*
 * Supplies a ViewPager with one ImageView page per BannerImgNewEntity. instantiateItem builds the
 * view, adds it to the container and loads the image from IConstants.VOICE_ADDRESS joined with the
 * entity's path. Tapping the page opens DialWebviewActivity with the entity's HTML link.
 * destroyItem removes that same view, because the page view itself is the key object the pager
 * tracks.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.db.entity.BannerImgNewEntity;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.List;

/**
 * @Description : ViewPager广播适配器
 */
public class AnnouncementAdapter extends PagerAdapter {

    private List<BannerImgNewEntity> imageIdList;
    Context context;

    public AnnouncementAdapter(List<BannerImgNewEntity> imageIdList, Context context) {

        this.imageIdList = imageIdList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageIdList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view as its key, so identity comparison suffices and
        // destroyItem can cast the key back to a View.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        if (null != imageIdList && imageIdList.size() > 0) {
            final BannerImgNewEntity infoEntity = imageIdList.get(getPosition(position));
            // Plain string concatenation: the entity supplies a path that is appended to the base
            // address with no separator added.
            String imgUrl = IConstants.VOICE_ADDRESS + infoEntity.getImgUrl();
            final String strUrl_web = infoEntity.getHtmlUrl();
            container.addView(imageView);
            // FIT_XY stretches the image to the page bounds regardless of its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideLoadUtils.getInstance().loadImgAnnouncement(context, imgUrl, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is captured when the page is built; an empty or null link leaves
                    // the page tappable but without effect.
                    if (!TextUtils.isEmpty(strUrl_web)) {
                        Intent intent = new Intent(context, DialWebviewActivity.class);
                        intent.putExtra("url", strUrl_web);
                        context.startActivity(intent);
                    }
                }
            });

        }
        return imageView;
    }

    /**
     * Maps a pager position onto the list by remainder: with 3 banners, position 4 reads index 1.
     * Called only after the caller checks the list is non-empty, so the divisor is never zero.
     */
    private int getPosition(int position) {
        return position % imageIdList.size();
    }
}
