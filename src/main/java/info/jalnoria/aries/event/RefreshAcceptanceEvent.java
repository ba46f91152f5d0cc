/*
 * Immutable message that bundles a save flag, a JSON string and a long id. All three are set once
 * in the constructor and only read back through getters, and nothing here parses or checks the
 * JSON text.
 */
package info.jalnoria.aries.event;

import com.meituan.robust.ChangeQuickRedirect;

public class RefreshAcceptanceEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isSave;
    private String json;
    private long id;

    public RefreshAcceptanceEvent(boolean isSave, String json, long id) {
        this.isSave = isSave;
        this.json = json;
        this.id = id;
    }

    public boolean isSave() {
        return isSave;
    }

    public String getJson() {
        return json;
    }

    public long getId() {
        return id;
    }
}
