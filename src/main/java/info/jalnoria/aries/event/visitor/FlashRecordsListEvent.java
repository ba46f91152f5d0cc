package info.jalnoria.aries.event.visitor;

/**
 * Asks the visitor records list to reload when flash is true.
 */
public class FlashRecordsListEvent {
    private boolean flash;

    public FlashRecordsListEvent(boolean flash) {
        this.flash = flash;
    }

    public boolean isFlash() {
        return flash;
    }
}
