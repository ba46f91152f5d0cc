package info.jalnoria.aries.event;

/**
 * 登录后通知商城刷新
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
