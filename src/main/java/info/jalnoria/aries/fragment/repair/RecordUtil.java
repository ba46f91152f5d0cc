package info.jalnoria.aries.fragment.repair;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.socks.library.KLog;

import info.jalnoria.aries.App;

import java.io.File;

/**
 * Records a voice note from the microphone into the app's cache (one file per name) and plays a
 * recorded file. Without a microphone nothing is recorded and no file is left.
 */
public class RecordUtil {
    private MediaRecorder recorder;
    private MediaPlayer player;
    private boolean playing;
    private String mAudioPath = "";

    private File fileOf(String name) {
        File dir = new File(App.getInstance().getCacheDir(), "record");
        dir.mkdirs();
        return new File(dir, name + ".aac");
    }

    public void startRecord(String name) {
        mAudioPath = fileOf(name).getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mAudioPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            KLog.e(e.getMessage());
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Ends the recording. A recording that took no sound is thrown away.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            KLog.e(e.getMessage());
            new File(mAudioPath).delete();
        }
        recorder.release();
        recorder = null;
    }

    /**
     * Whether a non-empty recording of this name exists.
     */
    public boolean isExit(String name) {
        File file = fileOf(name);
        return file.exists() && file.length() > 0;
    }

    public String getmAudioPath() {
        return mAudioPath;
    }

    /**
     * Length of the sound file in milliseconds; 0 when it cannot be read.
     */
    public int getSourceTime(String path) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
            return mp.getDuration();
        } catch (Exception e) {
            KLog.e(e.getMessage());
            return 0;
        } finally {
            mp.release();
        }
    }

    public void startPlay(String path, boolean looping, MediaPlayer.OnCompletionListener listener) {
        stopPlay();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setLooping(looping);
            player.setOnCompletionListener(listener);
            player.prepare();
            player.start();
            playing = true;
        } catch (Exception e) {
            KLog.e(e.getMessage());
            player.release();
            player = null;
        }
    }

    public void stopPlay() {
        if (player != null) {
            if (playing) {
                player.stop();
            }
            player.release();
            player = null;
        }
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
