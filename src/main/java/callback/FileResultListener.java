/*
 * Callback receiving a success flag together with the resulting File.
 */
package callback;

import java.io.File;

/**
 * 文件结果回调
 */
public interface FileResultListener {
    void onFileResult(boolean success, File file);
}
