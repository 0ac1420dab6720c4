package store;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Which download URLs are being fetched right now. DownloadManager.getStatus reads it to tell a
 * running download from a paused one that left its temp file; DownloadDispatcher keeps it.
 */
public class DownloadStore {

    private static DownloadStore instance;

    private final Set<String> downloading = new HashSet<>();

    public static synchronized DownloadStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadStore();
        }
        return instance;
    }

    public synchronized boolean isDownloading(String url) {
        return downloading.contains(url);
    }

    public synchronized void setDownloading(String url, boolean isDownloading) {
        if (isDownloading) {
            downloading.add(url);
        } else {
            downloading.remove(url);
        }
    }
}
