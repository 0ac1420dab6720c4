// Stand-in for ZlwAudioRecorder (not served by any registry): the states a recording passes through.
package com.zlw.main.recorderlib.recorder;

/**
 * Holds the states of the recorder.
 */
public class RecordHelper {

    private RecordHelper() {
    }

    /** IDLE before a start, RECORDING, PAUSE, STOP when stopped, FINISH once the file is written. */
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }
}
