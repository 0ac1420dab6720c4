package com.priberix.media.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.priberix.media.picker.image.activity.GAImagePickerActivity;
import com.priberix.media.picker.image.activity.GAPreviewImageActivity;
import com.priberix.media.picker.image.extend.PreviewImageExtendKt;
import com.priberix.media.picker.model.GAMediaModel;
import com.priberix.media.picker.video.VideoExtendKt;
import com.priberix.media.picker.video.activity.GAVideoPickerActivity;
import com.priberix.media.picker.video.activity.GAVideoPreviewActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import kotlin.Unit;
import server.ShopServer;
import util.ImagePicker;

/** The app's image and video pickers list the device's pictures and videos (MediaStore); the one picked and confirmed comes back and previews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GAMediaPickTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void picksAPictureOfTheDeviceAndPreviewsIt() throws Exception {
        Activity main = Start.launchToMain();
        File photo = new File(main.getFilesDir(), "DCIM/Camera/beach.jpg");
        photo.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Media.rows = new Object[][] {{1L, 1L, "beach.jpg", 3L, 64, 64, "image/jpeg", "beach", photo.getPath()}};
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        ArrayList<GAMediaModel> picked = new ArrayList<>();
        new ImagePicker(main).pickImage(picked::addAll);
        Intent pick = shadowOf(main).getNextStartedActivity();
        GAImagePickerActivity picker = Robolectric.buildActivity(GAImagePickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rippleImageRV);
        // The camera cell first, then the picture.
        assertTrue(Start.waitFor(() -> grid.getChildCount() == 2));
        // The picture's cell shows its thumbnail.
        ImageView thumbnail = grid.getChildAt(1).findViewById(R.id.imageItemIcon);
        assertTrue(Start.waitFor(() -> thumbnail.getDrawable() != null));
        grid.getChildAt(1).performClick();
        picker.findViewById(R.id.toolbarRightTitle).performClick();
        assertEquals(1, picked.size());
        assertEquals(photo.getPath(), picked.get(0).getPath());

        PreviewImageExtendKt.imagePreview(main, 0, picked, GAMediaPick.getInstance().getThemeConfig());
        Intent preview = shadowOf(main).getNextStartedActivity();
        GAPreviewImageActivity previewer = Robolectric.buildActivity(GAPreviewImageActivity.class, preview).setup().get();
        assertEquals(1, ((ViewPager) previewer.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    /**
     * The video picker, opened as its callers open it (videoPick): the device's videos show with their
     * lengths; the first is picked, a second refused (one at most), a tap previews the first and
     * Confirm hands it back.
     */
    @Test
    public void picksAVideoOfTheDeviceAndPreviewsIt() throws Exception {
        Activity main = Start.launchToMain();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File beach = new File(main.getFilesDir(), "DCIM/Camera/beach.mp4");
        beach.getParentFile().mkdirs();
        Files.write(beach.toPath(), new byte[] {1});
        Media.rows = new Object[][] {
                {2L, 2L, "beach.mp4", 1L, 64, 64, "video/mp4", "Beach", beach.getPath(), 65000L},
                {1L, 1L, "park.mp4", 1L, 64, 64, "video/mp4", "Park", beach.getParent() + "/park.mp4", 5000L}};
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        ArrayList<GAMediaModel> picked = new ArrayList<>();
        VideoExtendKt.videoPick(main, GAMediaPick.getInstance().getVideoPickConfig(), GAMediaPick.getInstance().getThemeConfig(), list -> {
            picked.addAll(list);
            return Unit.INSTANCE;
        });
        GAVideoPickerActivity picker = Robolectric.buildActivity(GAVideoPickerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rippleVideoRV);
        assertTrue(Start.waitFor(() -> grid.getChildCount() == 2));
        assertNotNull(Start.find(grid.getChildAt(0), "00:01:05"));
        grid.getChildAt(0).findViewById(R.id.videoItemCheckLayout).performClick();
        assertNotNull(Start.find(grid.getChildAt(0), "1"));
        assertNotNull(Start.find(picker.findViewById(R.id.toolbar), "Confirm(1)"));
        grid.getChildAt(1).findViewById(R.id.videoItemCheckLayout).performClick();
        assertEquals("You can select at most 1 items", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(0).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.fromFile(beach)), new ShadowMediaPlayer.MediaInfo(65000, 0));
        GAVideoPreviewActivity player = Robolectric.buildActivity(GAVideoPreviewActivity.class, preview).setup().get();
        assertNotNull(Start.find(player.findViewById(R.id.videoPreview), "Beach"));
        assertTrue(Start.waitFor(() -> ((StandardGSYVideoPlayer) player.findViewById(R.id.videoPreview)).isPlaying()));

        picker.findViewById(R.id.toolbarRightTitle).performClick();
        assertEquals(1, picked.size());
        assertEquals(beach.getPath(), picked.get(0).getPath());
    }

    /** The device's MediaStore: the rows a test puts in it, with the columns asked for (in the picker's order). */
    public static class Media extends ContentProvider {
        static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
