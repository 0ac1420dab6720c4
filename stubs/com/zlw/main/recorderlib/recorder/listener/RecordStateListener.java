// Stand-in for ZlwAudioRecorder (not served by any registry): told of each state change and of errors.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

/**
 * Told when the recorder changes state, and when recording fails.
 */
public interface RecordStateListener {

    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
