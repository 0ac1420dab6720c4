/*
 * Queries the MediaStore external files table on a background AsyncTask for images, videos or
 * both, turns each row into a LocalMedia and hands the list to a listener on the main thread. The
 * constructor's mediaType picks the selection clause and its arguments, and useContentUri decides
 * whether each item's path is a content URI built from its row ID or the raw file path. The folder
 * helpers are separate: findOrCreateFolder groups items by parent directory into a caller-owned
 * list, and sortFolders orders that list by image count.
 */
package media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.df.module.cms.views.photo.LocalMedia;
import com.df.module.cms.views.photo.LocalMediaFolder;

import app.module2.ClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MediaLoader {

    public static final int MAX_DURATION = 20;
    public static final String NOT_GIF_CLAUSE = "!='image/gif'";

    /**
     * Sorting by descending _ID returns the most recently inserted rows first.
     */
    public static final String SORT_ORDER = MediaStore.Files.FileColumns._ID + " DESC";
    public static final String DURATION_COLUMN = "duration";// 时长（毫秒）具体到某 Video
    public static final String MEDIA_SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
    public static final String MEDIA_NO_GIF_SELECTION = MEDIA_SELECTION + " AND "
            + MediaStore.MediaColumns.MIME_TYPE + NOT_GIF_CLAUSE;
    public static final int TYPE_ALL = 0;
    public static final Uri EXTERNAL_URI = MediaStore.Files.getContentUri("external");
    public static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA
            , MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT
            , DURATION_COLUMN};
    public static final String[] MEDIA_TYPE_ARGS = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            , String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};



    /**
     * 查询的时长范围（毫秒级别）
     */
    public final String formatDurationClause(long maxTime, long minTime) {
        // A maxTime of 0 means no limit was given, so the cap falls back to MAX_DURATION; any
        // other value is capped at MAX_DURATION. For (100, 5) this gives "5 <= duration and
        // duration <= 20", and for (0, 0) it gives "0 < duration and duration <= 20"; a minimum of
        // 0 switches the lower bound to strict so zero-length rows are excluded.
        if (maxTime != 0) {
            maxTime = Math.min(MAX_DURATION, maxTime);
        } else {
            maxTime = MAX_DURATION;
        }
        return String.format(Locale.CHINA, "%d <%s duration and duration <= %d"
                , Math.max(minTime, 0), Math.max(minTime, 0) == 0 ? "" : "=", maxTime);
    }

    public final String buildMediaUri(long id) {
        // For row ID 42 this appends "/42" to the external files content URI.
        return EXTERNAL_URI.buildUpon().appendPath(String.valueOf(id)).build().toString();
    }

    public static String buildImageSelection(String duration) {
        // SQL gives AND higher precedence than OR, so the bracket reads as "non-GIF image, or
        // video within the duration clause", and the size filter then applies to both; the two
        // placeholders must be bound image first and video second, as MEDIA_TYPE_ARGS does.
        return "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.MIME_TYPE + NOT_GIF_CLAUSE
                + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + duration + ")"
                + " AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    public static String buildFilteredSelection(String more) {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0 AND " + more;
    }

    public static String[] buildTypeArgs(int mediaType) {
        return new String[]{String.valueOf(mediaType)};
    }


    public interface OnMediaLoadListener {

        void onMediaLoaded(List<LocalMedia> data);

    }

    public Context context;
    public int mediaType;
    public boolean useContentUri;

    public MediaLoader(Context context, int mediaType) {
        // Keeping the application context stops the loader and its background task from holding
        // the caller's activity.
        this.context = context.getApplicationContext();
        this.mediaType = mediaType;
        // Decides for all rows of this loader whether parseMedia builds a content URI from the ID
        // or reads the DATA column.
        useContentUri = ClickUtil.isAndroidQOrLater();
    }




    @SuppressLint("StaticFieldLeak")
    public void loadMedia(OnMediaLoadListener loadListener) {
        AsyncTask<Void, Void, List<LocalMedia>> task = new AsyncTask<Void, Void, List<LocalMedia>>() {
            @Override
            public List<LocalMedia> doInBackground(Void... params) {
                String selectionClause = null;
                String[] selectionArgs = null;

                // A mediaType other than 0, MEDIA_TYPE_IMAGE or 2 leaves the selection and
                // arguments null, so the query returns every row of the files table.
                switch (mediaType) {

                    case TYPE_ALL:
                        String duration = formatDurationClause(0, 0);
                        selectionClause = buildImageSelection(duration);
                        selectionArgs = getMediaTypeArgs();
                        break;
                    case MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE:
                        selectionClause = MEDIA_NO_GIF_SELECTION;
                        selectionArgs = buildTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                        break;
                    // Despite the literal 2, this case binds MEDIA_TYPE_VIDEO as its argument and
                    // applies the duration clause.
                    case 2: // 仅视频
                        String videoMore = formatDurationClause(0, 0);
                        selectionClause = buildFilteredSelection(videoMore);
                        selectionArgs = buildTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                        break;
                }

                // The query may return null; parseMedia then yields an empty list, and the finally
                // block closes the cursor only when one exists.
                Cursor data = getContext().getContentResolver().query(getExternalUri(), getProjection()
                        , selectionClause, selectionArgs, SORT_ORDER);
                try {
                    return parseMedia(data);
                } finally {
                    if (data != null) {
                        data.close();
                    }
                }
            }

            @Override
            public void onPostExecute(List<LocalMedia> result) {
                if (loadListener != null) {
                    // onPostExecute runs on the main thread, so the listener can update views
                    // directly; a null listener means the result is dropped.
                    loadListener.onMediaLoaded(result);
                }
            }
        };
        task.execute();
    }

    private List<LocalMedia> parseMedia(Cursor data) {
        List<LocalMedia> result = new ArrayList<>();
        try {
            if (data != null && data.getCount() > 0) {
                data.moveToFirst();
                do {
                    // getColumnIndexOrThrow throws if a projected column is absent, and the catch
                    // below then discards any rows already parsed.
                    long id = data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                    String dataPath = useContentUri ? buildMediaUri(id) : data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    String mime = data.getString(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                    int width = data.getInt(data.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
                    int height = data.getInt(data.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
                    int duration = data.getInt(data.getColumnIndexOrThrow(DURATION_COLUMN));
                    // Each item is tagged with the loader's mediaType rather than the row's own
                    // type, so with TYPE_ALL images and videos alike get 0.
                    LocalMedia localMedia = new LocalMedia(dataPath, duration, getMediaType(), mime, width, height);
                    result.add(localMedia);
                } while (data.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading yields an empty list, never a partial one.
            return new ArrayList<>();
        }
        return result;
    }

/**
 * Folders are matched by parent directory name only, so "/a/Camera/x.jpg" and "/b/Camera/y.jpg"
 * share whichever Camera folder is found first. A new folder is appended to the caller's list and
 * records the given path as its first image; a path without a parent directory fails with a
 * NullPointerException.
 */
public LocalMediaFolder findOrCreateFolder(String firstImagePath, List<LocalMediaFolder> imageFolders) {
        File imageFile = new File(firstImagePath);
        File folderFile = imageFile.getParentFile();
        LocalMediaFolder imageFolder = null;
        for (LocalMediaFolder folder : imageFolders) {
            if (folder.name.equals(folderFile.getName())) {
                imageFolder = folder;
                break;
            }
        }
        if (imageFolder == null) {
            imageFolder = new LocalMediaFolder();
            imageFolder.name = folderFile.getName();
            imageFolder.path = folderFile.getAbsolutePath();
            imageFolder.firstImagePath = firstImagePath;
            imageFolders.add(imageFolder);
        }
        return imageFolder;
    }

    public void sortFolders(List<LocalMediaFolder> imageFolders) {
        Collections.sort(imageFolders, new Comparator<LocalMediaFolder>() {
            @Override
            public int compare(LocalMediaFolder lhs, LocalMediaFolder rhs) {
                // 按图片数量降序
                if (lhs.images == null || rhs.images == null) {
                    // Either folder lacking an images list counts as equal, which leaves its
                    // position unchanged relative to the other.
                    return 0;
                }
                int lhsNum = lhs.imageNum;
                int rhsNum = rhs.imageNum;
                if (lhsNum == rhsNum) {
                    return 0;
                }
                // Ordering uses the stored imageNum, not the images list size: 12 images sort
                // before 5, giving descending order.
                return lhsNum < rhsNum ? 1 : -1;
            }
        });
    }


    private String[] getProjection() {
        return PROJECTION;
    }

    private Context getContext() {
        return context;
    }

    private Uri getExternalUri() {
        return EXTERNAL_URI;
    }

    private int getMediaType() {
        return mediaType;
    }

    private String[] getMediaTypeArgs() {
        return MEDIA_TYPE_ARGS;
    }


}
