package info.jalnoria.aries.event;

/** Posted when the default estate changed, so that the home and "my" pages reload. */
public class Village2YiLifeEvent {
    private final boolean setDefaultVillage;

    public Village2YiLifeEvent(boolean setDefaultVillage) {
        this.setDefaultVillage = setDefaultVillage;
    }

    public boolean isSetDefaultVillage() {
        return setDefaultVillage;
    }
}
