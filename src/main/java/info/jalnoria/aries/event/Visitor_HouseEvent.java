package info.jalnoria.aries.event;

/** Sent when the house list was left in visitor mode without picking a house. */
public class Visitor_HouseEvent {
    private boolean status;

    public Visitor_HouseEvent(boolean status) {
        this.status = status;
    }
}
