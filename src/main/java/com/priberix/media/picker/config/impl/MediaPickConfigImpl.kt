/*
 * Wraps a Serializable Builder. chooseType, count and size are read from that Builder on every
 * access rather than copied into the config.
 */
package com.priberix.media.picker.config.impl

import com.priberix.media.picker.config.MediaPickConfig
import java.io.Serializable

class MediaPickConfigImpl : MediaPickConfig {


    override val chooseType: MediaPickConfig.ChooseType
        get() = builder.chooseType

    override val count: Int
        get() = builder.count

    override val size: Long
        get() = builder.size

    /**
     * This is the same Builder instance the caller built from, so setters called after build still
     * change what this config reports.
     */
    val builder: Builder


    private constructor(build: Builder) {
        this.builder = build
    }


    companion object {

        const val MEDIA_CONFIG_NAME = "item_media_pick_config"

        const val TAKE_MEDIA_CODE = 728

    }

    class Builder : Serializable {
        internal var count: Int = 1
        internal var size: Long = -1
        internal var chooseType: MediaPickConfig.ChooseType = MediaPickConfig.ChooseType.MULTIPLE_CHOOSE_TYPE

        init {
            count = 1
            chooseType = MediaPickConfig.ChooseType.MULTIPLE_CHOOSE_TYPE
        }


        fun setCount(count: Int): Builder {
            this.count = count
            return this
        }

        fun setSize(size: Long): Builder {
            this.size = size
            return this
        }


        fun setChooseType(chooseType: MediaPickConfig.ChooseType): Builder {
            this.chooseType = chooseType
            return this
        }

        /**
         * Ignores this builder's settings and returns a config over a new Builder: count 1, size
         * -1 and multiple choice.
         */
        fun create(): MediaPickConfigImpl {
            return Builder().build()
        }

        fun build(): MediaPickConfigImpl {
            return MediaPickConfigImpl(this)
        }
    }

}
