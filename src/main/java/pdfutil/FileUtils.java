/*
 * Copies a packaged asset into the app cache directory so it can be used as an ordinary file,
 * streaming the bytes through copyStreamToFile.
 */
package pdfutil;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Takes ownership of inputStream: it is read to end of stream and then closed together with
     * the output file.
     */
    public static void copyStreamToFile(InputStream inputStream, File outputFile) throws IOException {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of stream and may fill less than the 1024-byte buffer, so
                // only bytesRead bytes are written.
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
    }

    /**
     * Copy the asset at the specified path to a new file in the cache directory.
     * @return The file copied.
     */
    public static File copyAssetToCache(Context context, String assetPath) throws IOException {
        // The asset path is kept and a suffix added, e.g. docs/a.pdf becomes
        // docs/a.pdf-pdfview.pdf under the cache directory; an existing file there is overwritten.
        File file = new File(context.getCacheDir(), assetPath + "-pdfview.pdf");
        // A slash means the asset sits in a subfolder, and those folders must exist before the
        // file can be opened.
        if(assetPath.contains("/")) {
            file.getParentFile().mkdirs();
        }
        copyStreamToFile(context.getAssets().open(assetPath), file);
        return file;

    }

}
