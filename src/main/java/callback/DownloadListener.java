package callback;

import app.download.FileDownloadTask;

/**
 * Callbacks of one file download: start, progress, completion and failure.
 */
public interface DownloadListener {
    void onStart(FileDownloadTask task);

    void onProgressChanged(FileDownloadTask task);

    void onCompleted(FileDownloadTask task);

    void onFailed(FileDownloadTask task, Throwable error);
}
