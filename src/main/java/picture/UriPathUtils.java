package picture;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a media Uri of the picker into a file path.
 */
public class UriPathUtils {

    /**
     * A file Uri gives its path; a content Uri the file path the media store holds for it; else
     * the Uri as it was written.
     */
    public static String resolvePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } else if (uri.getPath() != null) {
            return uri.getPath();
        }
        return uri.toString();
    }
}
