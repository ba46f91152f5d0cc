/*
 * Carries a single message string, given to the constructor and returned unchanged by getMsg.
 */
package info.jalnoria.aries.event;

/**
 * 写帖子页面关闭后通知邻居圈刷新
 */
public class MyPostEvent {
    private String msg;

    public MyPostEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
