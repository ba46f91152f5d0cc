package info.jalnoria.aries.event;

/** Sent when the user set another default estate; the tabs that show estate content reload. */
public class Village2YiLifeEvent {
    private boolean setDefaultVillage;

    public Village2YiLifeEvent(boolean setDefaultVillage) {
        this.setDefaultVillage = setDefaultVillage;
    }

    public boolean isSetDefaultVillage() {
        return setDefaultVillage;
    }
}
