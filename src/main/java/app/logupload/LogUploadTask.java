package app.logupload;

import org.json.JSONException;

/**
 * Runs one upload of the pending log files on a background thread.
 */
public class LogUploadTask implements Runnable {

    public final LogUploader uploader;

    public LogUploadTask(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        try {
            LogUploader.uploadLogsOf(uploader);
        } catch (JSONException e) {
            // A reply that is not JSON leaves the files for the next run.
        }
    }
}
