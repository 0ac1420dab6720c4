package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.priberix.gacommon.baseapplication.BaseApplication;

import org.xiph.speex.PcmWaveWriter;
import org.xiph.speex.SpeexEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The files of one voice recording ({@link AudioRecorder}: 8 kHz mono 16-bit PCM) in the app's
 * cache: the raw PCM, a WAV copy that plays and tells the duration, and the Speex frames that are
 * uploaded (AudioUploader: speex, 8000 Hz, 20-byte frames).
 */
public class UserSession {
    public static final int SAMPLE_RATE = 8000;
    /** Narrowband quality 4: 8 kbit/s, 20 bytes a frame. */
    public static final int SPEEX_QUALITY = 4;

    public static String getRecordFilePath() {
        return new File(BaseApplication.getContext().getCacheDir(), "voice_record.pcm").getPath();
    }

    public static String getCacheFilePath() {
        return new File(BaseApplication.getContext().getCacheDir(), "voice_record.wav").getPath();
    }

    public static String getUploadFilePath() {
        return new File(BaseApplication.getContext().getCacheDir(), "voice_record.spx").getPath();
    }

    /** Whether the app may use the microphone. */
    public static boolean canRecord() {
        Context context = BaseApplication.getContext();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /** Length in ms of the WAV at path (its PCM bytes after the 44-byte header); 0 when missing. */
    public static long getDuration(String path) {
        File file = new File(path);
        if (!file.exists() || file.length() <= 44) {
            return 0;
        }
        return (file.length() - 44) * 1000 / (SAMPLE_RATE * 2);
    }

    /** Writes the PCM at pcmPath as a WAV at wavPath, copying bufferSize bytes at a time. */
    public static void encodeToCache(String pcmPath, String wavPath, int bufferSize) {
        PcmWaveWriter writer = new PcmWaveWriter(SAMPLE_RATE, 1);
        try (InputStream in = new FileInputStream(pcmPath)) {
            writer.open(wavPath);
            try {
                writer.writeHeader(null);
                byte[] buffer = new byte[Math.max(bufferSize, 1024)];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    writer.writePacket(buffer, 0, len);
                }
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Encodes the PCM at pcmPath into Speex frames, one after another, at uploadPath. */
    public static void encodeForUpload(String pcmPath, String uploadPath) {
        SpeexEncoder encoder = new SpeexEncoder();
        encoder.init(0, SPEEX_QUALITY, SAMPLE_RATE, 1);
        int frameBytes = 2 * encoder.getFrameSize();
        byte[] frame = new byte[frameBytes];
        byte[] encoded = new byte[frameBytes];
        try (InputStream in = new FileInputStream(pcmPath); OutputStream out = new FileOutputStream(uploadPath)) {
            int len;
            while ((len = readFully(in, frame)) > 0) {
                // A short last frame is padded with silence.
                for (int i = len; i < frameBytes; i++) {
                    frame[i] = 0;
                }
                encoder.processData(frame, 0, frameBytes);
                int size = encoder.getProcessedData(encoded, 0);
                out.write(encoded, 0, size);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        int len;
        while (total < buffer.length && (len = in.read(buffer, total, buffer.length - total)) > 0) {
            total += len;
        }
        return total;
    }
}
