package info.jalnoria.aries.event;

/** Sent when the default estate changed: the estate list reloads and hands back the new name. */
public class FlashMyVillageEvent {
    private boolean flashVillage;
    private String defauleName;

    public boolean isFlashVillage() {
        return flashVillage;
    }

    public void setFlashVillage(boolean flashVillage) {
        this.flashVillage = flashVillage;
    }

    public String getDefauleName() {
        return defauleName;
    }

    public void setDefauleName(String defauleName) {
        this.defauleName = defauleName;
    }
}
