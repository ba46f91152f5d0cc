package info.jalnoria.aries.event;

/**
 * Posted on the EventBus to make the ammeter list reload.
 */
public class FlashAmmeterListEvent {
    private boolean flashPage;

    public boolean isFlashPage() {
        return flashPage;
    }

    public void setFlashPage(boolean flashPage) {
        this.flashPage = flashPage;
    }
}
