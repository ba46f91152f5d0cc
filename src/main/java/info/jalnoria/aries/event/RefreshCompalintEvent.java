/*
 * Immutable single-flag message: the boolean passed to the constructor is exactly what isRefresh
 * returns.
 */
package info.jalnoria.aries.event;

import com.meituan.robust.ChangeQuickRedirect;

public class RefreshCompalintEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isRefresh;

    public RefreshCompalintEvent(boolean isRefresh){
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
