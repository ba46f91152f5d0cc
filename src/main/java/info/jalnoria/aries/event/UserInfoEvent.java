package info.jalnoria.aries.event;

/**
 * Posted after the profile was saved; msg tells what changed.
 */
public class UserInfoEvent {
    private String msg;

    public UserInfoEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
