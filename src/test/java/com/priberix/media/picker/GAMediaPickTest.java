/*
 * Runs the media picker's image, video, audio and preview screens inside Robolectric against a
 * fake MediaStore. Each picker test fills Media.rows, registers Media under the MediaStore
 * authority, calls the same entry function the app's callers use, takes the started intent and
 * builds that activity from it, then taps cells and the bar and checks what the callback receives.
 * Picture tests write real JPEG files so the thumbnail and preview have a picture to show; the
 * video test registers media info with the shadow player so the preview can play. Media.rows is
 * one static shared by all tests, so each test sets it before the picker queries.
 */
package com.priberix.media.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.priberix.media.picker.audio.AudioExtendKt;
import com.priberix.media.picker.audio.activity.GAAudioActivity;
import com.priberix.media.picker.config.impl.VideoPickConfig;
import com.priberix.media.picker.image.activity.GAImagePickerActivity;
import com.priberix.media.picker.image.activity.GAPreviewImageActivity;
import com.priberix.media.picker.image.extend.PreviewImageExtendKt;
import com.priberix.media.picker.model.GAMediaModel;
import com.priberix.media.picker.model.impl.GAImageImpl;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import server.ShopServer;
import util.ImagePicker;

/** The app's image and video pickers list the device's pictures and videos (MediaStore); the one picked and confirmed comes back and previews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GAMediaPickTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class before any test launches the app.
        ShopServer.startOnce();
    }

    @Test
    public void picksAPictureOfTheDeviceAndPreviewsIt() throws Exception {
        Activity main = Start.launchToMain();
        File photo = new File(main.getFilesDir(), "DCIM/Camera/beach.jpg");
        photo.getParentFile().mkdirs();
        // A 64 by 64 blue bitmap saved as JPEG at quality 90 gives the file real picture data to
        // decode.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // One row of nine values, placed by position under whatever columns the picker's query
        // projects; the path is the file just written.
        Media.rows = new Object[][] {{1L, 1L, "beach.jpg", 3L, 64, 64, "image/jpeg", "beach", photo.getPath()}};
        // Registering the provider under MediaStore.AUTHORITY routes the picker's MediaStore
        // queries to Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        ArrayList<GAMediaModel> picked = new ArrayList<>();
        new ImagePicker(main).pickImage(picked::addAll);
        // pickImage starts the picker through the main activity; the intent is taken from the
        // shadow so the picker can be built with its extras.
        Intent pick = shadowOf(main).getNextStartedActivity();
        GAImagePickerActivity picker = Robolectric.buildActivity(GAImagePickerActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rippleImageRV);
        // The camera cell first, then the picture.
        assertTrue(Start.waitFor(() -> grid.getChildCount() == 2));
        // The picture's cell shows its thumbnail.
        ImageView thumbnail = grid.getChildAt(1).findViewById(R.id.imageItemIcon);
        // The thumbnail is waited for, not read at once, since it may arrive after the cell is
        // laid out.
        assertTrue(Start.waitFor(() -> thumbnail.getDrawable() != null));
        // Clicking the picture's cell selects it, then the bar's right title confirms and fills
        // picked through the callback.
        grid.getChildAt(1).performClick();
        picker.findViewById(R.id.toolbarRightTitle).performClick();
        assertEquals(1, picked.size());
        assertEquals(photo.getPath(), picked.get(0).getPath());

        // Opens the preview at index 0 over the list just picked; its pager then holds that one
        // picture.
        PreviewImageExtendKt.imagePreview(main, 0, picked, GAMediaPick.getInstance().getThemeConfig());
        Intent preview = shadowOf(main).getNextStartedActivity();
        GAPreviewImageActivity previewer = Robolectric.buildActivity(GAPreviewImageActivity.class, preview).setup().get();
        assertEquals(1, ((ViewPager) previewer.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    /**
     * The video picker, opened as its callers open it (videoPick, here with a one-minute limit): the
     * device's videos show with their lengths; the longer one is refused, the other picked, a second
     * refused (one at most), a tap previews the first and Confirm hands the picked one back.
     */
    @Test
    public void picksAVideoOfTheDeviceAndPreviewsIt() throws Exception {
        Activity main = Start.launchToMain();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File beach = new File(main.getFilesDir(), "DCIM/Camera/beach.mp4");
        beach.getParentFile().mkdirs();
        // The file only needs to exist with some content; the preview plays it through the shadow
        // player, not a decoder.
        Files.write(beach.toPath(), new byte[] {1});
        // Each video row has ten values: beach's 65000 is shown as 00:01:05, over the 60000 limit,
        // while park's 5000 fits; park's path names a file that is never written.
        Media.rows = new Object[][] {
                {2L, 2L, "beach.mp4", 1L, 64, 64, "video/mp4", "Beach", beach.getPath(), 65000L},
                {1L, 1L, "park.mp4", 1L, 64, 64, "video/mp4", "Park", beach.getParent() + "/park.mp4", 5000L}};
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        ArrayList<GAMediaModel> picked = new ArrayList<>();
        // A 60000 duration and 10_000_000 size limit; beach is refused by its length of 65000.
        VideoPickConfig oneMinute = new VideoPickConfig.Builder().setDuration(60000).setSize(10_000_000).build();
        VideoExtendKt.videoPick(main, oneMinute, GAMediaPick.getInstance().getThemeConfig(), list -> {
            picked.addAll(list);
            return Unit.INSTANCE;
        });
        GAVideoPickerActivity picker = Robolectric.buildActivity(GAVideoPickerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rippleVideoRV);
        assertTrue(Start.waitFor(() -> grid.getChildCount() == 2));
        // Child 0 is beach, so its check below is the one refused.
        assertNotNull(Start.find(grid.getChildAt(0), "00:01:05"));
        grid.getChildAt(0).findViewById(R.id.videoItemCheckLayout).performClick();
        assertEquals("This video is longer or larger than allowed", ShadowToast.getTextOfLatestToast());
        grid.getChildAt(1).findViewById(R.id.videoItemCheckLayout).performClick();
        // The picked cell's check shows its order number 1 and the bar counts one in Confirm(1).
        assertNotNull(Start.find(grid.getChildAt(1), "1"));
        assertNotNull(Start.find(picker.findViewById(R.id.toolbar), "Confirm(1)"));
        grid.getChildAt(0).findViewById(R.id.videoItemCheckLayout).performClick();
        // With park already picked, a second pick is refused because the limit here is one.
        assertEquals("You can select at most 1 items", ShadowToast.getTextOfLatestToast());

        // A tap on the cell itself, not its check, opens the preview for beach, even though beach
        // was refused.
        grid.getChildAt(0).performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        // Registers info for beach's file URI with the shadow media player, so its data source is
        // known and the player can reach playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.fromFile(beach)), new ShadowMediaPlayer.MediaInfo(65000, 0));
        GAVideoPreviewActivity player = Robolectric.buildActivity(GAVideoPreviewActivity.class, preview).setup().get();
        assertNotNull(Start.find(player.findViewById(R.id.videoPreview), "Beach"));
        // Playing is waited for, since it begins after the activity is set up.
        assertTrue(Start.waitFor(() -> ((StandardGSYVideoPlayer) player.findViewById(R.id.videoPreview)).isPlaying()));

        // Confirm on the picker still behind the preview returns park alone.
        picker.findViewById(R.id.toolbarRightTitle).performClick();
        assertEquals(1, picked.size());
        assertEquals(beach.getParent() + "/park.mp4", picked.get(0).getPath());
    }

    /**
     * The preview with deletion, opened as its callers open it (imagePreviewEdit): the bar's delete
     * icon asks on the last picture (swiped to), Delete takes it out, and Back hands the rest back.
     */
    @Test
    public void deletesAPictureInThePreview() throws Exception {
        Activity main = Start.launchToMain();
        ArrayList<GAMediaModel> pictures = new ArrayList<>();
        for (String name : new String[] {"beach.jpg", "park.jpg"}) {
            File photo = new File(main.getFilesDir(), "DCIM/Camera/" + name);
            photo.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Each file is wrapped directly as a model, with no MediaStore row, since the preview
            // takes the list as given.
            pictures.add(new GAImageImpl(photo.getPath()));
        }
        String beach = pictures.get(0).getPath();
        ArrayList<GAMediaModel> kept = new ArrayList<>();
        // imagePreviewEdit opens at index 0; the callback gets the remaining list, which Back
        // delivers below.
        PreviewImageExtendKt.imagePreviewEdit(main, 0, pictures, GAMediaPick.getInstance().getThemeConfig(), list -> {
            kept.addAll(list);
            return Unit.INSTANCE;
        });
        GAPreviewImageActivity preview = Robolectric.buildActivity(GAPreviewImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View bar = preview.findViewById(R.id.toolbar);
        // The bar shows the current position over the count.
        assertNotNull(Start.find(bar, "1/2"));
        // A finger swipes to the second picture.
        ViewPager pager = preview.findViewById(R.id.viewPager);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Eleven events 10 ms apart, one down, nine moves and one up, carry the finger from x
            // 300 to x 50 at mid-height, a leftward drag that pages forward.
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, action, 300 - i * 25, pager.getHeight() / 2f, 0));
        }
        // One second of main-looper time lets the pager settle on the second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(Start.find(bar, "2/2"));
        // The delete icon is touched rather than clicked directly, then the looper is idled so the
        // question appears.
        Start.touch(preview.findViewById(R.id.toolbarRightIcon));
        shadowOf(Looper.getMainLooper()).idle();
        View ask = preview.findViewById(R.id.confirmShape);
        assertTrue(Start.visibleTexts(ask).containsAll(Arrays.asList("Delete picture", "Cancel", "Delete")));
        Start.tap(ask, "Delete");
        // Deleting the last of two leaves one, and the counter reads 1/1.
        assertNotNull(Start.find(bar, "1/1"));
        Start.tap(bar, "Back");
        assertEquals(1, kept.size());
        // Only beach remains, since park was the picture deleted.
        assertEquals(beach, kept.get(0).getPath());
    }

    /**
     * The audio picker, opened as its callers open it (audioPick): a row reads the audio's title and
     * length on a readable screen; its check picks it and Confirm hands it back.
     */
    @Test
    public void picksAnAudioOfTheDevice() throws Exception {
        Activity main = Start.launchToMain();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        String song = main.getFilesDir() + "/Music/song.m4a";
        // The audio row's 185000 reads as 00:03:05 in the list; its path names no written file.
        Media.rows = new Object[][] {{1700000000L, 1700000000L, "song.m4a", 1L, 0, 0, "audio/mp4", "Song", song, 185000L}};
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        ArrayList<GAMediaModel> picked = new ArrayList<>();
        AudioExtendKt.audioPick(main, GAMediaPick.getInstance().getAudioPickConfig(), GAMediaPick.getInstance().getThemeConfig(), list -> {
            picked.addAll(list);
            return Unit.INSTANCE;
        });
        GAAudioActivity picker = Robolectric.buildActivity(GAAudioActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.rippleAudioRV);
        assertTrue(Start.waitFor(() -> list.getChildCount() == 1));
        assertTrue(Start.visibleTexts(list.getChildAt(0)).containsAll(Arrays.asList("song.m4a", "00:03:05")));
        // Cancel reads on the bar: its white is not the bar's colour.
        assertNotEquals(Color.WHITE, ((ColorDrawable) picker.findViewById(R.id.toolbar).getBackground()).getColor());
        Start.touch(list.getChildAt(0).findViewById(R.id.audioItemCheckLayout));
        // Idling the main looper lets the check take effect before the cell is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Start.find(list.getChildAt(0), "1"));
        // Confirm(1) on the bar hands the song back with its path.
        Start.tap(picker.findViewById(R.id.toolbar), "Confirm(1)");
        assertEquals(1, picked.size());
        assertEquals(song, picked.get(0).getPath());
    }

    /** A picker limited to ten minutes (any size): a 3-minute audio's check picks it. */
    @Test
    public void picksAnAudioWithinTheLengthLimit() throws Exception {
        Activity main = Start.launchToMain();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Media.rows = new Object[][] {{1700000000L, 1700000000L, "song.m4a", 1L, 0, 0, "audio/mp4", "Song", main.getFilesDir() + "/song.m4a", 185000L}};
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // An audio picker is given a VideoPickConfig with a 600000 limit, and 185000 fits under
        // it; the callback is null, so only the check is asserted.
        AudioExtendKt.audioPick(main, new VideoPickConfig.Builder().setDuration(600000).build(), GAMediaPick.getInstance().getThemeConfig(), null);
        GAAudioActivity picker = Robolectric.buildActivity(GAAudioActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.rippleAudioRV);
        assertTrue(Start.waitFor(() -> list.getChildCount() == 1));
        Start.touch(list.getChildAt(0).findViewById(R.id.audioItemCheckLayout));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Start.find(list.getChildAt(0), "1"));
    }

    /** The device's MediaStore: the rows a test puts in it, with the columns asked for (in the picker's order). */
    public static class Media extends ContentProvider {
        /**
         * Static and set by each test before registering the provider, so it is shared and the
         * last assignment wins.
         */
        static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are the projection; addRow throws unless a row has exactly as
            // many values as that, so rows must match the picker's projection length, nine for
            // images and ten for video and audio.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every row is returned for any uri, selection or sort, so filtering and ordering are
            // left as the rows were given.
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The same type for any uri.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is stored: insert gives null, and delete and update below report zero rows.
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
