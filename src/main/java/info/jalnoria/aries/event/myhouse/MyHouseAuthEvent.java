package info.jalnoria.aries.event.myhouse;

/** Posted after a house authentication was submitted; on success the house lists and "my" tab reload. */
public class MyHouseAuthEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
