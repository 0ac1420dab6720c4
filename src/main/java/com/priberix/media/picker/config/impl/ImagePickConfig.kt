/*
 * Holds fixed image-picking options: count, size, choose type, photo folder, camera toggle and
 * preselected items. Callers fill a Builder through chained setters and then call build. build
 * passes the Builder to the private constructor, whose init copies each builder field once. create
 * instead returns a config built from a fresh Builder with the default values.
 */
package com.priberix.media.picker.config.impl

import android.os.Environment
import com.priberix.media.picker.config.IImagePickConfig
import com.priberix.media.picker.config.MediaPickConfig
import com.priberix.media.picker.model.GAMediaModel
import java.io.File

class ImagePickConfig private constructor(builder: ImagePickConfig.Builder) : IImagePickConfig {
    override val count: Int
    override val size: Long
    override val chooseType: MediaPickConfig.ChooseType
    override val photoFile: File
    private val showCamera: Boolean
    override val selectList: List<GAMediaModel>

    override fun showCamera(): Boolean {
        return showCamera
    }

    class Builder {
        var count: Int = 9
            private set
        var size: Long = -1
            private set
        var chooseType: MediaPickConfig.ChooseType = MediaPickConfig.ChooseType.MULTIPLE_CHOOSE_TYPE
            private set
        var showCamera: Boolean = true
            private set
        /**
         * Defaults to DCIM/camera on external storage when it is mounted, otherwise to the data
         * directory; TakePicture creates its photo files inside this folder.
         */
        var photoFile = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) File(Environment.getExternalStorageDirectory(), "/DCIM/camera/") else Environment.getDataDirectory()
            private set
        /**
         * Defaults to an empty list. The list given to setSelectList is stored as is and handed to
         * the config, so later changes to that list show in the config.
         */
        var selectList: MutableList<out GAMediaModel> = mutableListOf()
            private set

        /**
         * Ignores this builder's settings: the values repeat the field defaults, and selectList
         * stays empty.
         */
        fun create(): ImagePickConfig {
            return Builder().setCount(9).setSize(-1)
                    .setChooseType(MediaPickConfig.ChooseType.MULTIPLE_CHOOSE_TYPE)
                    .setPhotoFile((if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) File(Environment.getExternalStorageDirectory(), "/DCIM/camera/") else Environment.getDataDirectory()))
                    .setShowCamera(true)
                    .build()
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

        fun setSelectList(selectList: MutableList<out GAMediaModel>): Builder {
            this.selectList = selectList
            return this
        }

        fun setPhotoFile(photoFile: File): Builder {
            this.photoFile = photoFile
            return this
        }

        fun setShowCamera(showCamera: Boolean): Builder {
            this.showCamera = showCamera
            return this
        }

        fun build(): ImagePickConfig {
            return ImagePickConfig(this)
        }
    }

    /**
     * Runs after the property declarations and copies the builder values once, so builder changes
     * made after build do not reach this config.
     */
    init {
        this.count = builder.count
        this.size = builder.size
        this.chooseType = builder.chooseType
        this.photoFile = builder.photoFile
        this.showCamera = builder.showCamera
        this.selectList = builder.selectList
    }
}
