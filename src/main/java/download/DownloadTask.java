package download;

/**
 * The state of one download as notifications and broadcasts show it: its url, title, status
 * (DownloadManager.STATUS_*) and percent done.
 */
public class DownloadTask {
    public String url;
    public String title;
    public int status;
    public int progress;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }
}
