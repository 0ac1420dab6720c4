/*
 * Callbacks a video window uses to report play, pause, progress, buffering, seek, mute, error,
 * fullscreen and prepared events to its listener.
 */
package callback;

/**
 * 视频窗口的回调(带竖屏回调)
 */

public interface VideoControl {

    void onPlay();
    void onPause();
    void onProgressChanged(int progress, int secondProgress);
    void onBufferingUpdate(int duration, int total);
    void onReset();
    void onSeekTo(int progress);
    void onStop();
    void onMuteChanged(boolean swtich);
    void onError();
    void onFullscreenEnter();
    void onFullscreenExit();
    void onPrepared();
}
