/*
 * Closes input and output streams, for example in finally blocks. A null stream is skipped, and an
 * IOException from close is printed to standard error instead of thrown.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Closes streams without throwing (null is fine).
 */
public final class StreamUtils {

    /**
     * Holds only static helpers, so no instance is ever created.
     */
    private StreamUtils() {
    }

    public static void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
