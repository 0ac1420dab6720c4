/*
 * Deep-copies a list by writing it to an in-memory byte stream with Java serialization and reading
 * it back, so the copy shares no element objects with the source.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class DeepCopyUtils {
    public static <T> List<T> deepCopyList(List<T> src) {
        //是需要被序列化的!!!!
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<T>) in.readObject();
        } catch (Exception e) {
            // Any failure, such as an element that cannot be serialized, yields null rather than
            // an exception, so callers must check for null.
            return null;
        }
    }
}
