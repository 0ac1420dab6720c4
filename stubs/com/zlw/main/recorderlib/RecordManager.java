// Stand-in for ZlwAudioRecorder (not served by any registry): records from the microphone into a file with
// android.media.MediaRecorder, with start, pause, resume and stop, and reports state, loudness and result.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's one recorder. MediaRecorder writes compressed audio only, so every format is recorded
 * as AAC in an MPEG-4 file ({@code .m4a}) at the configured sample rate, and no raw sound data is
 * handed to a {@link RecordDataListener}. Listeners are called on the main thread.
 */
public class RecordManager {

    private static final String TAG = "RecordManager";
    private static final long SOUND_SIZE_INTERVAL_MS = 100;
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mContext;
    private boolean mShowLog;
    private RecordConfig mRecordConfig = new RecordConfig();
    private String mRecordDir;
    private RecordStateListener mStateListener;
    private RecordSoundSizeListener mSoundSizeListener;
    private RecordResultListener mResultListener;
    private RecordDataListener mDataListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private RecordState mState = RecordState.IDLE;

    private final Runnable mSoundSizeTask = new Runnable() {
        @Override
        public void run() {
            if (mRecorder == null || mState != RecordState.RECORDING) {
                return;
            }
            int amplitude = mRecorder.getMaxAmplitude();
            if (mSoundSizeListener != null) {
                mSoundSizeListener.onSoundSize(amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0);
            }
            mHandler.postDelayed(this, SOUND_SIZE_INTERVAL_MS);
        }
    };

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        mContext = application;
        mShowLog = showLog;
    }

    /**
     * The format is only stored in the config; start() ignores it and always writes AAC audio to
     * an .m4a file, whereas ZlwAudioRecorder writes MP3, WAV or PCM files as the format asks.
     */
    public void changeFormat(RecordConfig.RecordFormat format) {
        mRecordConfig.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return mRecordConfig;
    }

    public void changeRecordConfig(RecordConfig recordConfig) {
        mRecordConfig = recordConfig;
    }

    /** Folder the recordings are written to; made when a recording starts. */
    public void changeRecordDir(String recordDir) {
        mRecordDir = recordDir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        mStateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        mSoundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        mResultListener = listener;
    }

    /**
     * The listener is stored but never called in this stub, unlike ZlwAudioRecorder, which passes
     * it the raw PCM buffers while recording.
     */
    public void setRecordDataListener(RecordDataListener listener) {
        mDataListener = listener;
    }

    /** Starts a new recording file; does nothing while one is running or paused. */
    public void start() {
        if (mState == RecordState.RECORDING || mState == RecordState.PAUSE) {
            return;
        }
        File dir = mRecordDir != null ? new File(mRecordDir)
                : mContext != null ? mContext.getFilesDir() : null;
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            error("Cannot create the record folder " + dir);
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".m4a";
        mFile = new File(dir, name);
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(mRecordConfig.getSampleRate());
            recorder.setAudioChannels(1);
            recorder.setAudioEncodingBitRate(mRecordConfig.getSampleRate() * mRecordConfig.getEncodingBits() / 4);
            recorder.setOutputFile(mFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            error("Cannot start recording: " + e.getMessage());
            return;
        }
        mRecorder = recorder;
        setState(RecordState.RECORDING);
        mHandler.post(mSoundSizeTask);
    }

    public void pause() {
        if (mState == RecordState.RECORDING) {
            mRecorder.pause();
            setState(RecordState.PAUSE);
        }
    }

    public void resume() {
        if (mState == RecordState.PAUSE) {
            mRecorder.resume();
            setState(RecordState.RECORDING);
            mHandler.post(mSoundSizeTask);
        }
    }

    /** Ends the recording and reports its file; does nothing when idle. */
    public void stop() {
        if (mRecorder == null) {
            return;
        }
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        boolean written;
        try {
            recorder.stop();
            written = true;
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: MediaRecorder leaves no valid file.
            written = false;
        } finally {
            recorder.release();
        }
        setState(RecordState.STOP);
        if (!written) {
            mFile.delete();
            error("The recording was too short to keep");
            return;
        }
        if (mResultListener != null) {
            mResultListener.onResult(mFile);
        }
        setState(RecordState.FINISH);
    }

    private void setState(RecordState state) {
        mState = state;
        if (mShowLog) {
            Log.d(TAG, "state " + state);
        }
        if (mStateListener != null) {
            mStateListener.onStateChange(state);
        }
    }

    private void error(String message) {
        Log.e(TAG, message);
        mState = RecordState.IDLE;
        if (mStateListener != null) {
            mStateListener.onError(message);
        }
    }
}
