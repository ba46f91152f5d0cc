package info.jalnoria.aries.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.socks.library.KLog;

/**
 * Plays the voice note of a form. The screens bind it and drive the player through
 * {@link MyMusicPlayBinder}: prepare an address, play, pause and stop it.
 */
public class MusicPlayService extends Service {
    private MediaPlayer player;
    private boolean prepared;
    private final MyMusicPlayBinder binder = new MyMusicPlayBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public class MyMusicPlayBinder extends Binder {

        /**
         * Prepares the file at url; the listener hears when it can be played. An address that
         * cannot be opened leaves nothing to play.
         */
        public void playRandomMusic(String url, final OnNetworkMusicPreparedListener listener) {
            release();
            player = new MediaPlayer();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (listener != null) {
                        listener.onPrepared();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.seekTo(0);
                }
            });
            try {
                player.setDataSource(url);
                player.prepareAsync();
            } catch (Exception e) {
                KLog.e(e.getMessage());
                release();
            }
        }

        public void playMusic() {
            if (player != null && prepared && !player.isPlaying()) {
                player.start();
            }
        }

        public void pauseMusic() {
            if (isPlaying()) {
                player.pause();
            }
        }

        /**
         * Stops playing and goes back to the start, so the next play begins anew.
         */
        public void stopMusic() {
            if (player != null && prepared) {
                if (player.isPlaying()) {
                    player.pause();
                }
                player.seekTo(0);
            }
        }

        public boolean isPlaying() {
            return player != null && prepared && player.isPlaying();
        }

        public int getMusicDuration() {
            return player != null && prepared ? player.getDuration() : 0;
        }
    }
}
