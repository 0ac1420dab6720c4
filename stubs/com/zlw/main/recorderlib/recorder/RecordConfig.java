// Stand-in for ZlwAudioRecorder (not served by any registry): the recording settings.
package com.zlw.main.recorderlib.recorder;

/**
 * Recording settings: the file format, the sample rate and the sample encoding.
 */
public class RecordConfig {

    /** File formats a recording can be asked for. */
    public enum RecordFormat {
        MP3, WAV, PCM
    }

    private RecordFormat mFormat = RecordFormat.WAV;
    private int mSampleRate = 16000;
    private int mEncodingConfig = android.media.AudioFormat.ENCODING_PCM_16BIT;

    public RecordFormat getFormat() {
        return mFormat;
    }

    public RecordConfig setFormat(RecordFormat format) {
        mFormat = format;
        return this;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
        return this;
    }

    /** An android.media.AudioFormat ENCODING_PCM_* value. */
    public RecordConfig setEncodingConfig(int encodingConfig) {
        mEncodingConfig = encodingConfig;
        return this;
    }

    /** Bits per sample of the encoding: 8 for ENCODING_PCM_8BIT, 16 otherwise. */
    public int getEncodingBits() {
        return mEncodingConfig == android.media.AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
