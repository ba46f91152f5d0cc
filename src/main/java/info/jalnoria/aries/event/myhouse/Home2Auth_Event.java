package info.jalnoria.aries.event.myhouse;

/** Posted by the home screen about the house authentication state. */
public class Home2Auth_Event {
    private boolean status;

    public Home2Auth_Event(boolean status) {
        this.status = status;
    }
}
