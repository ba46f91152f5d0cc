package info.jalnoria.aries.event;

/**
 * Posted when the house list opened for a visitor is left.
 */
public class Visitor_HouseEvent {
    private boolean status;

    public Visitor_HouseEvent(boolean status) {
        this.status = status;
    }
}
