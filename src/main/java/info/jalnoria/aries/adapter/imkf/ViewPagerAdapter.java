/*
 * Feeds a fixed list of prebuilt views to a ViewPager, one page per view. instantiateItem attaches
 * the view at a position and returns the view itself as the page key, which isViewFromObject
 * matches by identity, and destroyItem detaches it again. getCount, getItemPosition and both page
 * methods can be replaced by a Robust patch through PatchProxy.
 */
package info.jalnoria.aries.adapter.imkf;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	private List<View> pageViews;
	   public ViewPagerAdapter(List<View> views) {
	    	// The list is kept by reference, so the pager's page count follows its size.
	    	pageViews  = views;
	    }
	    
	    @Override
	    public int getCount() {
	    	PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3897, new Class[0], Integer.TYPE);
	    	if (result.isSupported) {
	    		return (Integer) result.result;
	    	}
	    	return pageViews.size();
	    }

	    @Override
	    public boolean isViewFromObject(View view, Object object) {
	        // Works only because instantiateItem returns the view itself as the key.
	        return view == object;
	    }

	    @Override
	    public int getItemPosition(Object object) {
	    	PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 3898, new Class[]{Object.class}, Integer.TYPE);
	    	if (result.isSupported) {
	    		return (Integer) result.result;
	    	}
	    	// The base PagerAdapter returns POSITION_UNCHANGED, so after notifyDataSetChanged the
	    	// pages already created stay in place even if pageViews was edited.
	    	return super.getItemPosition(object);
	    }

	    /**
	     * Detaching matters because a view that still has a parent cannot be added again when the
	     * pager revisits this position; the container must be the ViewPager itself, since it is
	     * cast to one.
	     */
	    @Override
	    public void destroyItem(View container, int position, Object object) {
	    	if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 3899, new Class[]{View.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
	    		return;
	    	}
	        ((ViewPager) container).removeView(pageViews.get(position));  
	    }

	    @Override
	    public Object instantiateItem(View container, int position) {
	    	PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 3900, new Class[]{View.class, Integer.TYPE}, Object.class);
	    	if (result.isSupported) {
	    		return result.result;
	    	}
	        ((ViewPager) container).addView(pageViews.get(position));
	        // The same view instance is both the page content and its key, so each position maps
	        // to exactly one view.
	        return pageViews.get(position);
	    }
}
