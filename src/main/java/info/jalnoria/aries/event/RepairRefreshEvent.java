/*
 * Wraps one boolean status set at construction; isStatus returns it unchanged, and nothing here
 * alters it.
 */
package info.jalnoria.aries.event;

import com.meituan.robust.ChangeQuickRedirect;

public class RepairRefreshEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean status;

    public RepairRefreshEvent(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}
