package info.jalnoria.aries.event;

/** Tells the house list that an authentication finished; a true status reloads it. */
public class AuthtoMyhouseEvent {
    private boolean status;

    public AuthtoMyhouseEvent(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}
