package info.jalnoria.aries.service;

/**
 * Told when a voice file given by address is ready to play.
 */
public interface OnNetworkMusicPreparedListener {
    void onPrepared();
}
