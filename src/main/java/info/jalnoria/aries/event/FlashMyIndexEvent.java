package info.jalnoria.aries.event;

/** Asks the "my" tab to reload the user's figures (house count and profile). */
public class FlashMyIndexEvent {
    private boolean flashIndex;

    public FlashMyIndexEvent(boolean flashIndex) {
        this.flashIndex = flashIndex;
    }

    public boolean isFlashIndex() {
        return flashIndex;
    }
}
