/*
 * Carries what an image preview needs: the image list, the starting position, the max selectable
 * count and the preview mode. The Builder collects values through chained setters, and build hands
 * it to the private constructor, which copies each field once.
 */
package com.priberix.media.picker.config.impl

import com.priberix.media.picker.config.IPreviewImageConfig
import com.priberix.media.picker.model.GAMediaModel

class PreviewImageConfig : IPreviewImageConfig {

    override val maxSelectCount: Int

    override val imageList: ArrayList<GAMediaModel>

    override val model: IPreviewImageConfig.PreviewModel

    override val currentPosition: Int

    private constructor(builder: Builder) {
        this.currentPosition = builder.currentPosition
        // Keeps the same ArrayList that was given to setImageList, so later edits to that list
        // show here.
        this.imageList = builder.imageList
        this.model = builder.selectModel
        this.maxSelectCount = builder.maxSelectCount
    }


    /**
     * Defaults are position 0, max count 0, an empty list and SELECT mode. The setters accept any
     * value without checks.
     */
    class Builder {
        var currentPosition: Int = 0
            private set
        var maxSelectCount: Int = 0
            private set
        var imageList: ArrayList<GAMediaModel> = arrayListOf()
            private set
        var selectModel: IPreviewImageConfig.PreviewModel = IPreviewImageConfig.PreviewModel.SELECT
            private set

        fun setMaxCount(maxCount: Int): Builder {
            this.maxSelectCount = maxCount
            return this
        }


        fun setCurrentPosition(currentPosition: Int): Builder {
            this.currentPosition = currentPosition
            return this
        }

        fun setImageList(imageList: ArrayList<GAMediaModel>): Builder {
            this.imageList = imageList
            return this
        }

        fun setSelectModel(selectModel: IPreviewImageConfig.PreviewModel): Builder {
            this.selectModel = selectModel
            return this
        }

        fun build(): PreviewImageConfig {
            return PreviewImageConfig(this)
        }
    }
}
