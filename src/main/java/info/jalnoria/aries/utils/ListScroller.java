/*
 * Pauses Glide image requests for the held Context while a list flings and resumes them when
 * scrolling goes idle, so images are not loaded for rows flying past. A touch scroll changes
 * nothing, so requests stay as the last fling or idle left them.
 */
package info.jalnoria.aries.utils;

import android.content.Context;
import android.widget.AbsListView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.socks.library.KLog;

public class ListScroller implements AbsListView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The Context is kept for the listener's whole life and is what Glide.with is called with.
     */
    private Context context;

    public ListScroller(Context context) {
        this.context = context;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 6358, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            KLog.e("恢复加在图片");
            // Glide.with can throw, for example for an Activity that is already destroyed.
            // Catching here keeps a scroll callback from crashing the app.
            try {
                Glide.with(context).resumeRequests();//恢复 Glide 加载图片
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            KLog.e("停止加载图片");
            try {
                Glide.with(context).pauseRequests();//停止 Glide 加载图片
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
