/*
 * Measures and empties the app's cache folders and formats byte counts for display. clearDirectory
 * and deleteFile recurse into each other. clearDirectory deletes the plain files in a folder and
 * hands each subfolder to deleteFile, which empties that subfolder again and then deletes it.
 * Sizes come from getFileSize, which walks the tree and adds up file lengths, and formatSize turns
 * the total into a short string.
 */
package app.util2;

import android.content.Context;

import java.io.File;

public class CacheUtils {

    public static final String TAG = "b";

    /**
     * 清除app缓存
     */
    public static void clearCache(Context context) {
        clearDirectory(context.getCacheDir().getAbsolutePath());
    }

    /**
     * 清除app缓存
     */
    public static void clearAllCache(Context context) {
        // Unlike clearCache, this also empties the external cache folder when the platform reports
        // one.
        clearDirectory(context.getCacheDir().toString());
        if (context.getExternalCacheDir() != null) {
            clearDirectory(context.getExternalCacheDir().toString());
        }
    }

    /**
     * 清除Volley缓存
     */
    public static void clearVolleyCache(Context context) {
        // Builds the path by appending "/volley" to the string form of the cache folder.
        clearDirectory(context.getCacheDir() + "/volley");
    }

    /**
     * 格式化单位
     */
    public static String formatSize(long size) {

        // Picks the largest unit the size reaches. For example, 1536 bytes gives 1.5 K, and
        // 157286400 bytes gives 150 MB, because values above 100 are shown without decimals.
        if (size >= 1073741824) {
            return String.format("%.1f GB", size / 1073741824f);
        } else if (size >= 1048576) {
            float fvalue = ((float) size / 1048576);
            return String.format(fvalue > 100 ? "%.0f MB" : "%.1f MB", fvalue);
        } else if (size >= 1024) {
            float fvalue = ((float) size / 1024);
            return String.format(fvalue > 100 ? "%.0f K" : "%.1f K", fvalue);
        } else {
            // Anything under 1024 bytes, including zero and negative sizes, is shown as this fixed
            // text.
            return "0.00K";
        }
    }

    /**
     * 取得文件大小
     */
    public static long getFileSize(File f) {
        long size = 0;
        try {
            // Unreadable files and folders count as zero, and a folder whose listing fails is
            // skipped, so the total can be lower than the real size.
            if (f.canRead()) {
                if (f.isDirectory()) {
                    File flist[] = f.listFiles();
                    if (flist != null) {
                        for (int i = 0; i < flist.length; i++) {
                            size = size + getFileSize(flist[i]);
                        }
                    }
                } else {
                    size = f.length();
                }
            }
        } catch (Exception e) {
            // Any exception ends the walk for this entry and returns what was added up so far.
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 删除指定目录下文件及目录，再删除该路径本身
     *
     * @param filePath 要删除的路径
     */
    public static void deleteFile(String filePath) {
        try {
            // 处理目录
            clearDirectory(filePath);
            File file = new File(filePath.toString());
            // By now the folder has been emptied, which File.delete needs in order to remove a
            // directory.
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空文件夹
     *
     * @return 删除过子目录则返回true
     */
    public static boolean clearDirectory(String folderPath) {

        boolean flag = false;
        // 判断目录是否存在
        File file = new File(folderPath);
        // A missing path or a plain file is left alone and reports false; the folder named by
        // folderPath itself is never deleted here.
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tmpList = file.list();

        File tmpFile;
        for (int i = 0; i < tmpList.length; i++) {
            // Avoids a doubled separator when the caller's path already ends with one.
            if (folderPath.endsWith(File.separator)) {
                tmpFile = new File(folderPath + tmpList[i]);
            } else {
                tmpFile = new File(folderPath + File.separator + tmpList[i]);
            }
            if (tmpFile.isFile()) {
                tmpFile.delete();
            }
            if (tmpFile.isDirectory()) {
                // 先删除文件夹里面的文件
                clearDirectory(folderPath + File.separator + tmpList[i]);
                // 再删除空文件夹
                deleteFile(folderPath + File.separator + tmpList[i]);
                // The flag reports only that a subfolder was found, not that every delete
                // succeeded.
                flag = true;
            }
        }
        return flag;
    }


    /**
     * 获取缓存总大小
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = 0;
        long externalCacheSize = 0;
        if (context.getCacheDir() != null) {
            cacheSize = getPathSize(context.getCacheDir().toString());
        }
        if (context.getExternalCacheDir() != null) {
            externalCacheSize = getPathSize(context.getExternalCacheDir().toString());
        }
        // Both totals are added as raw bytes before formatting, so the string covers both caches.
        return formatSize(cacheSize + externalCacheSize);
    }

    public static long getPathSize(String path) {
        return getFileSize(new File(path));
    }

    /**
     * 获取Volley缓存大小
     */
    public static String getVolleyCacheSize(Context context) {
        return formatSize(getPathSize(context.getCacheDir() + "/volley"));
    }
}
