package com.df.module.cms.views.photo;

import android.graphics.BitmapFactory;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.cms.views.photo.controls.Facing;

import media.MediaDecoder;

import camera.BitmapCallback;
import camera.FileCallback;

import size.PreviewSize;

import java.io.File;

/**
 * Data object that contains a captured photo, plus helpers to decode
 * the bytes into a Bitmap or save them to a file.
 */
public class CapturedPhoto {

    public final static int DEFAULT_VALUE = 0;

    /**
     * The reference is final, but the array is shared with the builder and can still be changed
     * through it.
     */
    public final byte[] data;
    public final Facing facing;
    public final boolean mirrored;
    public final Location location;
    public final PreviewSize resolution;
    public final int orientation;
    public final int rotation;

    public CapturedPhoto(@NonNull CapturedPhotoBuilder builder) {
        this.mirrored = builder.mirrored;
        this.location = builder.location;
        this.orientation = builder.orientation;
        this.resolution = builder.resolution;
        this.facing = builder.facing;
        this.data = builder.data;
        this.rotation = builder.rotation;
    }

    /**
     * The captured photo data.
     *
     * @return the captured photo data.
     */
    @NonNull
    public byte[] getData() {
        return data;
    }

    /**
     * Returns the camera facing.
     *
     * @return the camera facing.
     */
    @NonNull
    public Facing getFacing() {
        return facing;
    }

    /**
     * Returns the rotation at the time this photo was captured.
     *
     * @return the rotation at the time this photo was captured
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * Device location at the time this photo was captured.
     *
     * @return the device location
     */
    @Nullable
    public Location getLocation() {
        return location;
    }

    /**
     * Orientation at the time this photo was captured.
     *
     * @return the orientation at the time this photo was captured
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * The captured photo resolution.
     *
     * @return the captured photo resolution
     */
    @NonNull
    public PreviewSize getResolution() {
        return resolution;
    }

    /**
     * Whether the photo was taken in a mirrored fashion.
     *
     * @return whether the photo was taken in a mirrored fashion
     */
    public boolean isMirrored() {
        return mirrored;
    }

    /**
     * Decodes the bitmap passing the given desired sizes.
     *
     * @param width    desired width
     * @param height   desired height
     * @param callback the callback we'll wait for.
     */
    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    public void decodeBitmap(int width, int height, @NonNull BitmapCallback callback) {
        // A fresh BitmapFactory.Options is used on each call, and the decoder receives
        // orientation, not rotation.
        MediaDecoder.decodeBitmap(getData(), width, height, new BitmapFactory.Options(),
                orientation, callback);
    }

    /**
     * Same as decodeBitmap with -1 for both width and height.
     */
    public void decodeBitmapDefault(@NonNull BitmapCallback callback) {
        decodeBitmap(-1, -1, callback);
    }

    /**
     * Saves the photo data to the given file.
     *
     * @param file     the output file
     * @param callback the callback we'll wait for
     */
    public void saveTo(@NonNull File file, @NonNull FileCallback callback) {
        // Writes the stored bytes as they are. No orientation or rotation is passed.
        MediaDecoder.saveTo(getData(), file, callback);
    }

    public static class CapturedPhotoBuilder {
        public boolean mirrored;
        public Location location;
        public int orientation;
        public PreviewSize resolution;
        public Facing facing;
        public byte[] data;
        public int rotation;
    }
}
