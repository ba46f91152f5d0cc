package info.jalnoria.aries.event;

/**
 * Posted on the EventBus to make the watermeter list reload.
 */
public class FlashWatermeterListEvent {
    private boolean flashPage;

    public boolean isFlashPage() {
        return flashPage;
    }

    public void setFlashPage(boolean flashPage) {
        this.flashPage = flashPage;
    }
}
