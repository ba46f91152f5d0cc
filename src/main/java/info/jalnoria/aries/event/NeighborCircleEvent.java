/*
 * Holds one boolean given at construction; islogin_NCircle reads it back, and no method of the
 * class changes it.
 */
package info.jalnoria.aries.event;

/**
 * 登录后通知邻居圈刷新
 */
public class NeighborCircleEvent {
    private boolean login_NCircle;

    public NeighborCircleEvent(boolean login_NCircle) {
        this.login_NCircle = login_NCircle;
    }

    public boolean islogin_NCircle() {
        return login_NCircle;
    }
}
