package info.jalnoria.aries.utils.antiShake;

/**
 * Drops repeated taps: check returns true when the same key was checked less than
 * INTERVAL ms ago, so the caller ignores that tap.
 */
public class AntiShake {
    private static final long INTERVAL = 1000;
    private static final Object NO_KEY = new Object();

    private Object lastKey;
    private long lastTime;

    public boolean check() {
        return check(NO_KEY);
    }

    public boolean check(Object key) {
        if (key == null) {
            key = NO_KEY;
        }
        long now = System.currentTimeMillis();
        boolean shake = key.equals(lastKey) && now - lastTime < INTERVAL;
        lastKey = key;
        lastTime = now;
        return shake;
    }
}
