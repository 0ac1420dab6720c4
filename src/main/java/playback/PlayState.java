package playback;

/**
 * Only STATE_ERROR is negative; the other states count up from idle.
 */
public interface PlayState {
    int STATE_ERROR = -1;//播放错误
    int STATE_IDLE = 0;//空状态
    int STATE_PREPARING = 1;//准备中
    int STATE_PLAYING = 2;//播放中
    int STATE_PAUSED = 3;//暂停播放
}
