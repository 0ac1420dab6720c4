/*
 * Creates empty MediaStore entries for a new JPEG photo or MP4 video and returns the URI that
 * ContentResolver.insert gives back. Both methods name the entry after the current local time.
 * They use the external media collection when external storage is mounted and the internal one
 * otherwise.
 */
package app.module2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaUriFactory {

    public static Uri createImageUri(Context context) {
        String status = Environment.getExternalStorageState();

        Uri[] imageFilePath = {null};
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        // yyyyMMdd_HHmmss has one-second resolution, so two calls in the same second get the same
        // display name.
        String imageName = timeFormatter.format(new Date(time));

        ContentValues values = new ContentValues(3);
        // DATE_TAKEN gets the same millisecond value the name was formatted from.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName); values.put(MediaStore.Images.Media.DATE_TAKEN, time);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // Any state other than MEDIA_MOUNTED, including a read-only mount, falls back to the
        // internal collection.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            imageFilePath[0] = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            imageFilePath[0] = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }

        return imageFilePath[0];
    }

    public static Uri createVideoUri(Context context) {
        String status = Environment.getExternalStorageState();

        Uri[] videoFilePath = {null};
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String videoName = timeFormatter.format(new Date(time));

        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoName);
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");

        // Same storage choice as createImageUri.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            videoFilePath[0] = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            videoFilePath[0] = context.getContentResolver().insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, values);
        }

        return videoFilePath[0];
    }
}
