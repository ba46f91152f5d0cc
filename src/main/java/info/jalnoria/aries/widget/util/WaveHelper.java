package info.jalnoria.aries.widget.util;

/**
 * Helper for the "my" tab's wave header; the tab declares one but draws no wave.
 */
public class WaveHelper {
}
