/*
 * Feeds a looping banner pager the same way as the decoration banner, mapping each of the very
 * large number of positions onto the entry list by position modulo list size. Here each entry's
 * image field holds a drawable resource id as text, which is parsed and set directly on a new
 * ImageView. The view doubles as the page key for isViewFromObject and destroyItem, and a tap
 * opens the entry's http or https link in the web activity.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import info.jalnoria.aries.Constants;
import info.jalnoria.aries.activity.DialWebviewActivity;
import info.jalnoria.aries.db.entity.BannerImgEntity;
import info.jalnoria.aries.utils.PerfectClickListener;

import java.util.List;

public class IndicatorNetAdapter1 extends PagerAdapter {
    Context context;
    private List<BannerImgEntity> imageIdList;

    public IndicatorNetAdapter1(List<BannerImgEntity> imageIdList, Context context) {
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
        String strImage = imageIdList.get(position % imageIdList.size()).strImage;
        final String strUrl_web = imageIdList.get(position % imageIdList.size()).strUrl;

        ImageView imageView = new ImageView(context);
        container.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // strImage must be a decimal resource id; any other text makes parseInt throw
        // NumberFormatException and the page fails to build.
        int drawable = Integer.parseInt(strImage);
        imageView.setImageDrawable(context.getResources().getDrawable(drawable));//直接设置资源图片


        imageView.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Skips the tap when the anti-shake check reports a click too soon after the last
                // one.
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
        return position % imageIdList.size();
    }
}
