package com.wm.priberix.effect;

import com.threed.jpct.Loader;
import com.threed.jpct.Object3D;

import java.io.InputStream;

/**
 * Reads the effect's model, a jPCT serialized object.
 */
public class Object3DLoader {

    public static Object3D load(InputStream stream) {
        return Loader.loadSerializedObject(stream);
    }
}
