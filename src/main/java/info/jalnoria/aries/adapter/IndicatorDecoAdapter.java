/*
 * Feeds a looping banner pager: the page count is fixed very large and each position maps onto the
 * entry list by position modulo list size. Each page is a fresh ImageView added to the container
 * and returned as its own key, which isViewFromObject and destroyItem rely on. Every page shows
 * the same bundled decoration image; only the link opened on tap varies by entry.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.db.entity.BannerImgEntity;
import info.jalnoria.aries.utils.PerfectClickListener;

import java.util.List;

/**
 * 广告栏
 */


public class IndicatorDecoAdapter extends PagerAdapter {
    Context context;

    private List<BannerImgEntity> imageIdList;

    public IndicatorDecoAdapter(List<BannerImgEntity> imageIdList, Context context) {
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
        // The list must be non-empty because the index is position % size; with three entries,
        // page 7 maps to 7 % 3 = 1, the second entry.
        String strImage = imageIdList.get(position % imageIdList.size()).strImage;
        final String strUrl_web = imageIdList.get(position % imageIdList.size()).strUrl;

        ImageView imageView = new ImageView(context);
        container.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(R.mipmap.decoration_bannr).placeholder(R.mipmap.decoration_bannr).error(R.mipmap.default_error).thumbnail(0.2f).override(640, 320).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);


        imageView.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Taps are dropped while the anti-shake check reports a recent click; otherwise
                // only links starting with http, which covers https, open the in-app web page.
                if (Constants.antiShakeUtil.check()) {
                    return;
                }
                if (strUrl_web.startsWith("http") || strUrl_web.startsWith("https")) {
                    Intent intent = new Intent(context, DialWebviewActivity.class);
                    intent.putExtra("url", strUrl_web);
                    context.startActivity(intent);
                }

            }
        });
        return imageView;
    }


    private int getPosition(int position) {
        return position % imageIdList.size() ;
    }
}
