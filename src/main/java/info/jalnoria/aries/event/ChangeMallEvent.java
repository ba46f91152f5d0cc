package info.jalnoria.aries.event;

/**
 * Posted after a login so that the mall tab loads its page with the new token.
 */
public class ChangeMallEvent {
    private boolean login_Mall;

    public ChangeMallEvent(boolean login_Mall) {
        this.login_Mall = login_Mall;
    }

    public boolean islogin_Mall() {
        return login_Mall;
    }
}
