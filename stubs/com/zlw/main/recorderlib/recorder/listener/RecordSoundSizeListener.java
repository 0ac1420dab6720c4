// Stand-in for ZlwAudioRecorder (not served by any registry): told the loudness while recording.
package com.zlw.main.recorderlib.recorder.listener;

/**
 * Told the loudness about ten times a second while recording, in decibels (0 for silence).
 */
public interface RecordSoundSizeListener {

    void onSoundSize(int soundSize);
}
