/*
 * Holds video picking settings as read-only values that a Builder gathers through chained setters.
 * Each setter stores one value and returns the same Builder, build hands that Builder to the
 * private constructor, and init copies its fields once.
 */
package com.priberix.media.picker.config.impl

import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaPickConfig

/**
 * The private constructor leaves Builder.build and create as the only ways to get an instance.
 */
class VideoPickConfig private constructor(builder: Builder) : IVideoPickConfig {

    override val isRecordVideo: Boolean
    override val count: Int
    override val size: Long
    override val duration: Long
    override val chooseType: MediaPickConfig.ChooseType
    override val recordMessage: String

    class Builder() {
        internal var isRecordVideo = false
        /**
         * Unset values keep these defaults: a count of 1, size and duration of -1, and multiple
         * choice.
         */
        internal var count = 1
        internal var size: Long = -1
        internal var duration: Long = -1
        internal var recordMessage = "Record Video"
        internal var chooseType =
            MediaPickConfig.ChooseType.MULTIPLE_CHOOSE_TYPE

        fun setRecordVideo(recordVideo: Boolean): Builder {
            this.isRecordVideo = recordVideo
            return this
        }

        fun setCount(count: Int): Builder {
            this.count = count
            return this
        }

        fun setSize(size: Long): Builder {
            this.size = size
            return this
        }

        fun setDuration(duration: Long): Builder {
            this.duration = duration
            return this
        }

        fun setRecordMessage(recordMessage: String): Builder {
            this.recordMessage = recordMessage
            return this
        }

        fun setChooseType(chooseType: MediaPickConfig.ChooseType): Builder {
            this.chooseType = chooseType
            return this
        }

        fun build(): VideoPickConfig {
            return VideoPickConfig(this)
        }

        /**
         * Builds from a fresh Builder, so settings made on this one are ignored and only defaults
         * apply.
         */
        fun create(): VideoPickConfig {
            return Builder().build()
        }
    }

    /**
     * Later setter calls on the same Builder do not change a config already built.
     */
    init {
        isRecordVideo = builder.isRecordVideo
        count = builder.count
        size = builder.size
        duration = builder.duration
        // Taken from the builder's chooseType.
        chooseType = builder.chooseType
        recordMessage = builder.recordMessage
    }
}
