/*
 * Resolves the app's storage folders and download file names. getStorageDir picks the app-specific
 * external files folder when external storage is mounted, and the internal files folder otherwise.
 * The base, image cache and download paths are all built from it. getFileName turns a URL into a
 * file name, and the download helpers place that name, or that name plus TEMP_SUFFIX, in the
 * download folder, creating the folder when it is missing.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.df.framework.FrameworkConfig;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StorageUtils {

    public static final String TEMP_SUFFIX = ".download";
    /**
     * Matches characters that are not allowed in file names so they can be stripped out.
     */
    public static Pattern ILLEGAL_NAME_PATTERN = Pattern
            .compile("[\\\\/:*?\"<>|]");

    public static long getAvailableSpace() {
        long blockSize = 0;
        long blocks = 0;
        File dir = StorageUtils.getStorageDir();
        if (dir.exists()) {
            StatFs fs = new StatFs(dir.getPath());
            blockSize = fs.getBlockSize();
            blocks = fs.getAvailableBlocks();
            // Free space is available blocks times block size; a missing storage folder reports 0.
            return blocks * blockSize;
        }

        return 0;
    }

    public static String getImageCacheDir() {
        return getBaseDir() + "cache/image/";
    }

    public static String getBaseDir() {
        return StorageUtils.getStoragePath() + "/store/";
    }

    public static File getDownloadFile(Context context, String urlString) {
        return new File(StorageUtils.getDownloadDir(),
                StorageUtils.getFileName(urlString));
    }

    public static File getTempDownloadFile(Context context, String urlString) {
        // The temporary file sits beside the final one with the suffix added, for example
        // app.apk.download.
        return new File(StorageUtils.getDownloadDir(),
                StorageUtils.getFileName(urlString) + TEMP_SUFFIX);
    }

    public static File getStorageDir() {
        Context context = FrameworkConfig.getInstance().getContext();
        File dir;
        if (isExternalStorageMounted()) {
            dir = context.getExternalFilesDir(null);
        } else {
            dir = context.getFilesDir();
        }
        return dir;
    }

    public static String getStoragePath() {
        return getStorageDir().getPath();
    }

    public static String getFileName(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return "app.apk";
        }
        String fileName = null;
        // Only URLs ending in .apk or .png are parsed; a path ending in /files/app.apk yields
        // app.apk, with any illegal characters removed.
        if (urlString.endsWith(".apk") || urlString.endsWith(".png")) {
            try {
                URL url = new URL(urlString);
                fileName = new File(url.getFile()).getName();
                Matcher matcher = ILLEGAL_NAME_PATTERN.matcher(fileName);
                fileName = matcher.replaceAll("");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        if (fileName == null) {
            // Other or unparsable URLs get a name from the string's hash code, so the same URL
            // always maps to the same file.
            fileName = Math.abs(urlString.hashCode()) + ".apk";
        }
        return fileName;
    }

    public static String getDownloadDir() {
        String dir = StorageUtils.getStoragePath() + "/download";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            try {
                dirFile.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
