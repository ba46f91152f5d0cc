/*
 * Feeds a banner pager with images loaded from a list of URLs, reporting a huge page count so the
 * user can keep swiping either way. Each page is a new ImageView added to the container and
 * returned as the page key. It is removed again when the pager destroys that page.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.socks.library.KLog;

import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<String> imageIdList;

    Context context;

    public ViewPagerAdapter( List<String> url,Context context) {
        this.imageIdList = url;
        this.context = context;

    }

    /**
     * 1000 * 5000 is 5,000,000 pages, far more than any user will swipe through, so the fixed
     * image list seems endless.
     */
    @Override
    public int getCount() {
        // 返回一个很大的值,使得图片可以向左向右同时循环
        return (1000 * 5000);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key returned by instantiateItem is the ImageView itself, so a plain identity
        // check matches a view to its page.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        KLog.e("销毁广告："+position);
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the pager position onto the list: with 3 URLs, position 7 maps to index 1. The
        // list must not be empty, or the modulo divides by zero.
        String imageId = imageIdList.get(position % imageIdList.size());
        ImageView imageView = new ImageView(context);
        container.addView(imageView);//将这个Imageview填入到viewpager中
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置图片的拉伸方式
        imageView.setAdjustViewBounds(true);

        GlideLoadUtils.getInstance().loadImgBannerBig(context,imageId,imageView);

        return imageView;
    }

    private int getPosition(int position) {
        return position % imageIdList.size();
    }



}
