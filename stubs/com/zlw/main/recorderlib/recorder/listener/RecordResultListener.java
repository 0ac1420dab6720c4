// Stand-in for ZlwAudioRecorder (not served by any registry): told the finished recording's file.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/**
 * Told the file of a finished recording.
 */
public interface RecordResultListener {

    void onResult(File result);
}
