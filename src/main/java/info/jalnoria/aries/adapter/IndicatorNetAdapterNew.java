/*
 * Feeds a looping banner pager whose pages come from server banner entries, each with an image
 * path and an optional web link. Positions, of which a very large fixed number are reported, map
 * onto the list by position modulo size, and each page's ImageView is loaded through
 * GlideLoadUtils and returned as its own page key. Tapping a page opens its link in the web
 * activity unless the page is showing the default banner.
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

public class IndicatorNetAdapterNew extends PagerAdapter {
    Context context;
    private List<BannerImgNewEntity> imageIdList;

    public IndicatorNetAdapterNew(List<BannerImgNewEntity> imageIdList, Context context) {
        this.imageIdList = imageIdList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return 5000000;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);

        // With a null or empty list the page is a bare ImageView that is returned without being
        // added to the container.
        if (imageIdList != null && imageIdList.size() > 0) {
            // Relative image paths get the server address prefix; local android.resource URIs are
            // kept as they are.
            String finalUrl_img = IConstants.VOICE_ADDRESS + imageIdList.get(position % imageIdList.size()).getImgUrl();
            if (imageIdList.get(position % imageIdList.size()).getImgUrl().startsWith("android.resource")) {
                finalUrl_img = imageIdList.get(position % imageIdList.size()).getImgUrl();
            }
            final String strUrl_web = imageIdList.get(position % imageIdList.size()).getHtmlUrl();

            container.addView(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideLoadUtils.getInstance().loadImgAnnouncement(context, finalUrl_img, imageView);

            // The anonymous listener needs an effectively final copy, because finalUrl_img may be
            // reassigned above.
            String finalUrl_img1 = finalUrl_img;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if (!TextUtils.isEmpty(strUrl_web) && !TextUtils.equals("android.resource://info.xinfugz.aries/mipmap/default_banner", finalUrl_img1)) {
                        Intent intent = new Intent(context, DialWebviewActivity.class);
                        intent.putExtra("url", strUrl_web);
                        context.startActivity(intent);
                    }
                }
            });
        }
        return imageView;
    }


    private int getPosition(int position) {
        return position % imageIdList.size();
    }
}
