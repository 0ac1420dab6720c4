package com.wm.priberix.effect;

import com.df.framework.FrameworkConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an effect's model: a file path, or else a path in the app's assets. Null when neither
 * exists.
 */
public class ResourceLoader {

    public static InputStream open(String path) {
        try {
            if (path.startsWith("/")) {
                return new FileInputStream(path);
            }
            return FrameworkConfig.getInstance().getContext().getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
