package com.df.module.cms.views.photo;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.cms.views.photo.controls.Audio;
import com.df.module.cms.views.photo.controls.Facing;
import com.df.module.cms.views.photo.controls.VideoCodec;

import size.PreviewSize;

import java.io.File;

/**
 * Data object that holds the options of a video capture.
 */
@SuppressWarnings("unused")
public class VideoCaptureOptions {

    /**
     * Quality levels. Nothing in this class reads them.
     */
    public static final int QUALITY_LOW = 0;

    public static final int QUALITY_MEDIUM = 1;

    public static final int QUALITY_HIGH = 2;

    public final boolean mirrored;
    public final Location location;
    public final PreviewSize resolution;
    public final int orientation;
    public final int rotation;
    public final File outputFile;
    public final Facing facing;

    public final VideoCodec videoCodec;
    public final Audio audio;
    public final long maxDuration;
    /**
     * Stored as int, so the largest value it can hold is 2147483647.
     */
    public final int maxFileSize;
    public final int bitRate;
    public final int frameRate;
    public final int captureHeight;

    /**
     * Copies every builder field once without validation. Later builder changes do not affect this
     * object, but referenced objects such as File and Location are shared.
     */
    public VideoCaptureOptions(@NonNull VideoCaptureOptionsBuilder builder) {
        this.mirrored = builder.mirrored;
        this.location = builder.location;
        this.orientation = builder.orientation;
        this.resolution = builder.resolution;
        this.outputFile = builder.outputFile;
        this.facing = builder.facing;
        this.videoCodec = builder.videoCodec;
        this.audio = builder.audio;
        this.maxDuration = builder.maxDuration;
        this.bitRate = builder.bitRate;
        this.frameRate = builder.frameRate;
        this.captureHeight = builder.captureHeight;
        this.rotation = builder.rotation;
        this.maxFileSize = builder.maxFileSize;
    }

    /**
     * File where the video is saved to.
     *
     * @return the output video file
     */
    @NonNull
    public File getOutputFile() {
        // Returns null if the builder never set outputFile, despite the @NonNull mark.
        return outputFile;
    }

    /**
     * The capturing facing.
     *
     * @return the capturing facing
     */
    @NonNull
    public Facing getFacing() {
        return facing;
    }

    /**
     * Device location during this video capture.
     *
     * @return the device location
     */
    @Nullable
    public Location getLocation() {
        return location;
    }

    /**
     * Orientation at the time this video was captured.
     *
     * @return the orientation at the time this video was captured
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * The captured video resolution.
     *
     * @return the captured video resolution
     */
    @NonNull
    public PreviewSize getResolution() {
        return resolution;
    }

    /**
     * The video codec we are using.
     *
     * @return the video codec we are using
     */
    @NonNull
    public VideoCodec getVideoCodec() {
        return videoCodec;
    }

    /**
     * The audio setting of the capture.
     *
     * @return the audio setting
     */
    @NonNull
    public Audio getAudio() {
        return audio;
    }

    /**
     * The maximum duration.
     *
     * @return the maximum duration
     */
    public long getMaxDuration() {
        // No unit is fixed here. Callers must agree on the unit.
        return maxDuration;
    }

    /**
     * The maximum file size.
     *
     * @return the maximum file size
     */
    public int getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * The video bit rate.
     *
     * @return the bit rate
     */
    public int getBitRate() {
        return bitRate;
    }

    /**
     * The video frame rate.
     *
     * @return the frame rate
     */
    public int getFrameRate() {
        return frameRate;
    }

    /**
     * The capturing height.
     *
     * @return the capturing height
     */
    public int getCaptureHeight() {
        return captureHeight;
    }

    /**
     * Returns the rotation at the time this video was captured.
     *
     * @return the rotation at the time this video was captured
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * Whether the video was taken in a mirrored fashion.
     *
     * @return whether the video was taken in a mirrored fashion
     */
    public boolean isMirrored() {
        return mirrored;
    }


    public static class VideoCaptureOptionsBuilder {
        public File outputFile;
        public Facing facing;
        public Location location;
        public boolean mirrored;
        public int orientation;
        public PreviewSize resolution;
        public VideoCodec videoCodec;
        public Audio audio;
        public long maxDuration;
        public int maxFileSize;
        public int bitRate;
        public int frameRate;
        public int captureHeight;
        public int rotation;
    }
}
