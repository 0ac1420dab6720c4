// Stand-in for ZlwAudioRecorder (not served by any registry): told the recorded sound data.
package com.zlw.main.recorderlib.recorder.listener;

/**
 * Told recorded sound data while recording.
 */
public interface RecordDataListener {

    void onData(byte[] data);
}
