/*
 * Same shape as NeighborCircleEvent, but EventBus delivers by event class, so only subscribers of
 * this type receive it.
 */
package info.jalnoria.aries.event;

/**
 * 回帖后通知邻居圈刷新
 */
public class NeighborCircleEvent2 {
    private boolean login_NCircle;

    public NeighborCircleEvent2(boolean login_NCircle) {
        this.login_NCircle = login_NCircle;
    }

    public boolean islogin_NCircle() {
        return login_NCircle;
    }
}
