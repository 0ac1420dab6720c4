/*
 * Callback pair: progress as current of total, then the saved file with a success flag.
 */
package callback;

import java.io.File;

/**
 * 文件进度回调
 */
public interface FileProgressListener {
    void onProgressUpdate(int current, int total);
    void onFileSaved(boolean success, File file);
}
