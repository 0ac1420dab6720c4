/*
 * Wraps one MediaPlayer that plays audio from a URL and passes its prepare and completion events
 * to an optional PlayerListener. The constructor registers this object as the player's own
 * callback target. play resets the player, loads the source and prepares it asynchronously, and
 * onPrepared then tells the listener and starts playback. release stops and frees the player and
 * sets the field to null, so it must be the last call on an instance.
 */
package app.util2;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 音频播放器
 */
public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {
    /**
     * Read on each callback, so it may be set or replaced at any time; while it is null, events
     * are dropped.
     */
    public PlayerListener listener;

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public MediaPlayer player;

    public AudioPlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnBufferingUpdateListener(this);// 网络流媒体的缓冲监听
        player.setOnPreparedListener(this);// 缓冲，开始播放监听
        player.setOnCompletionListener(this);// 添加歌曲播放结束监听

    }

    public void pause() {
        player.pause();
    }

    public void start() {
        player.start();
    }

    public void play(String url) {
        try {
            // reset puts the player back in its idle state, which setDataSource requires even when
            // a previous track is loaded or playing.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // As MediaPlayer does with an error no error listener takes: playback has ended.
            onCompletion(player);
        }
    }

    public void release() {
        if (player != null) {
            try {
                // stop throws IllegalStateException when the player was never prepared, for
                // example right after construction; that case is ignored so that release still
                // runs.
                player.stop();
            } catch (IllegalStateException e) {
            }
            player.release();
            player = null;
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onCompletion();
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (listener != null) {
            listener.onPrepared();
        }
        // Playback starts only here, after the listener has been told.
        mp.start();
    }

    public interface PlayerListener {
        /**
         * 开始播放事件回调
         */
        void onPrepared();

        /**
         * 结束播放事件回调
         */
        void onCompletion();
    }
}
