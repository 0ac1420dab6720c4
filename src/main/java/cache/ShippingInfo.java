package cache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's video cache: players ask it for the URL to play, which is the cached copy of a video
 * when there is one and the network URL otherwise. Copies are kept under one file per URL, named
 * by the URL's MD5, in the app's internal cache (type 1) or external cache (type 2, the internal
 * one when no external storage is mounted).
 */
public class ShippingInfo {

    public static final int CACHE_INTERNAL = 1;
    public static final int CACHE_EXTERNAL = 2;

    private final File mCacheDir;

    private ShippingInfo(File cacheDir) {
        mCacheDir = cacheDir;
    }

    /**
     * The URL a player should open for url: "file://" plus the cached copy when it exists, else url.
     */
    public String getPlayUrl(String url) {
        if (url == null) {
            return null;
        }
        File file = getCacheFile(url);
        return file.exists() ? "file://" + file.getAbsolutePath() : url;
    }

    public boolean isCached(String url) {
        return url != null && getCacheFile(url).exists();
    }

    /**
     * Where the copy of url is kept.
     */
    private File getCacheFile(String url) {
        return new File(mCacheDir, md5(url));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    /**
     * Builds the cache; the cache type defaults to internal.
     */
    public static class Builder {
        private final Context mContext;
        private int mCacheType = CACHE_INTERNAL;

        public Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder setCacheType(int cacheType) {
            mCacheType = cacheType;
            return this;
        }

        public ShippingInfo build() {
            File root = mCacheType == CACHE_EXTERNAL && mContext.getExternalCacheDir() != null
                    ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            File dir = new File(root, "video-cache");
            dir.mkdirs();
            return new ShippingInfo(dir);
        }
    }
}
