package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers for the app's own folders: where the member QR images are written, whether shared
 * storage is there, and saving a picked photo as a JPEG.
 */
public final class FileUtils2 {

    private FileUtils2() {
    }

    /** The app's private files folder; the member QR images are written here. */
    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The app's folder on shared storage, or its private files folder when there is none. */
    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir.getAbsolutePath() : getFilesPath(context);
    }

    /** Whether shared storage is mounted and writable. */
    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Writes the bitmap to the file as a JPEG at quality 80. */
    public static void compressBitmap(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        }
    }
}
