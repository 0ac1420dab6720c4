/*
 * Records 16-bit mono microphone audio at 8000 Hz into a file on a background thread, through one
 * shared instance. startRecording rebuilds the AudioRecord through releaseRecorder and initConfig,
 * starts it, sets the recording flag and launches RecordingTask. RecordingTask's writeAudioData
 * loop reads buffers into filePath until the flag drops. releaseRecorder clears the flag before
 * stopping, which ends that loop, and the encode and upload steps hand the recorded path to
 * UserSession helpers.
 */
package app.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.greenrobot.eventbus.EventBus;
import app.event.AudioLevelEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder {
	public int bufferSize = 0;
	public String filePath = "";
	public String cachePath = "";
	public String uploadPath = "";
	public AudioRecord recorder;
	/**
	 * Volatile because the recording thread polls it while other threads clear it.
	 */
	public volatile boolean recording = false;
	public static AudioRecorder instance;

	/**
	 * Creates the single instance on first use; synchronized so two first calls cannot create two.
	 */
	public static synchronized AudioRecorder getInstance() {
		if (null == instance) {
			instance = new AudioRecorder();
		}
		return instance;
	}

	public final void releaseRecorder() {
		try {
			if (recorder != null) {
				// The flag is cleared first so the writing loop stops asking this recorder for
				// data.
				recording = false;
				recorder.stop();
				recorder.release();
				recorder = null;
			}
		} catch (Exception e) {
		}
	}

	public final void initConfig() {
		filePath = UserSession.getRecordFilePath();
		cachePath = UserSession.getCacheFilePath();
		uploadPath = UserSession.getUploadFilePath();
		// The platform's minimum buffer size for this format is also the size of every read in
		// writeAudioData.
		bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSize);
	}

	public long getDuration() {
		return UserSession.getDuration(cachePath);
	}

	public boolean isRecorderReady() {
		return (null != recorder && recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING);
	}

	public boolean isRecordingActive() {
		return this.recording && isRecorderReady();
	}

	public void encodeRecording() {
		UserSession.encodeToCache(filePath, cachePath, bufferSize);
	}

	public void uploadRecording() {
		UserSession.encodeForUpload(filePath, uploadPath);
	}

	public int startRecording() {
		// Returns 1001 when UserSession refuses recording, 1002 when a recording is already
		// running, and 1000 once the capture thread has started.
		if (!UserSession.canRecord()) {
			return 1001;
		}
		if (recording) {
			return 1002;
		}

		// Any previous recorder is released before a new one is built with freshly read paths.
		releaseRecorder();

		initConfig();

		recorder.startRecording();
		recording = true;
		new Thread(new RecordingTask()).start();
		return 1000;
	}

	public void stopRecording() {
		releaseRecorder();
	}

	public final void writeAudioData() {
		FileOutputStream os = null;
		try {
			File file = new File(filePath);
			if (file.exists()) {
				file.delete();
			}
			os = new FileOutputStream(file);
		} catch (Exception e) {
			e.printStackTrace();
			// If the file cannot be opened, the flag is cleared, so the loop below exits at once
			// and nothing is written.
			recording = false;
		}

		// 覆盖上次生成的录音临时文件
		byte[] buffer = new byte[bufferSize];
		int len = 0;
		long temCurrentTime = System.currentTimeMillis();
		// The loop reads from this local reference, so nulling the field does not end it; only the
		// flag does.
		AudioRecord rec = recorder;
		while (this.recording && null != rec) {
			len = rec.read(buffer, 0, bufferSize);
			if (len > 0) {
				if (null != os) {
					// Posts a level at most every 250 ms, as the mean of squared buffer bytes in
					// decibels. For example, if every byte is 10, the mean is 100 and the level is
					// 20. An all-zero buffer gives negative infinity.
					if (System.currentTimeMillis() - temCurrentTime > 250) {
						temCurrentTime = System.currentTimeMillis();
						long value = 0;
						for (int i = 0; i < len; i++) {
							value += buffer[i] * buffer[i];
						}
						double volume = 10 * Math.log10(value / (double) len);

						EventBus.getDefault().post(new AudioLevelEvent(volume));
					}

					try {
						os.write(buffer, 0, len);// 写数据
					} catch (IOException e) {
						e.printStackTrace();
						recording = false;
					}
				}
			}
		}
		if (null != os) {
			try {
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public class RecordingTask implements Runnable {
		@Override
		public void run() {
			writeAudioData();
		}
	}
}
