/*
 * Carries one int event code, fixed at construction, to whoever reads it back through getEvent.
 */
package info.jalnoria.aries.event;

import com.meituan.robust.ChangeQuickRedirect;

public class DecorationChangeEvent {
    /**
     * Static patch slot, shared by all instances and read by no code in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int event;

    public DecorationChangeEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
