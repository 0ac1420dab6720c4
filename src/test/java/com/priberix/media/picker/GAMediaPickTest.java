package com.priberix.media.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.ShopServer;
import util.ImagePicker;

/** The app's image picker lists the device's pictures (MediaStore) with their thumbnails; the one tapped and confirmed comes back and previews. */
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
        Pictures.path = photo.getPath();
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);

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

    /** The device's MediaStore: one picture, with the columns asked for (in the picker's order). */
    public static class Pictures extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {1L, 1L, "beach.jpg", 3L, 64, 64, "image/jpeg", "beach", path});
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
