// Stand-in for jPCT-AE (not served by any registry; renders nothing): reads models.
package com.threed.jpct;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads models. jPCT's serialized format is not decoded here: the stream is read to its end and
 * an object without geometry is returned.
 */
public final class Loader {

    private Loader() {
    }

    public static Object3D loadSerializedObject(InputStream stream) {
        try {
            byte[] buffer = new byte[8192];
            while (stream.read(buffer) != -1) {
                // Read to the end, as a real load would.
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read the model", e);
        }
        return new Object3D();
    }
}
