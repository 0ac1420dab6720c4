/*
 * Two static helpers over java.io: readFile loads a whole file as UTF-8 text, and saveFile copies
 * a source file into a folder it creates when needed. Neither throws; a failed read gives null and
 * a failed copy gives false.
 */
package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and saves files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file's text (UTF-8), or null when it cannot be read. */
    public static String readFile(String dirPath, String fileName) {
        File file = new File(dirPath, fileName);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file's length when it is opened, and the loop fills it
            // because one read call may return fewer bytes than asked.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // If the stream ends early, only the bytes actually read are decoded below.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the source file to dirPath/fileName, making the folder when needed.
     *
     * @return whether the copy was written
     */
    public static boolean saveFile(String dirPath, String fileName, File source) {
        File dir = new File(dirPath);
        // mkdirs also makes missing parent folders; false here means the folder could not be made.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // A file of the same name is overwritten, and any IOException while opening or copying
        // gives false.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
