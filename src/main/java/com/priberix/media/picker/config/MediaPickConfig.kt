package com.priberix.media.picker.config

import java.io.Serializable

/**
 * What a picker may select: how many ([count]), up to which file size ([size], -1: any) and
 * whether one or several.
 */
interface MediaPickConfig : Serializable {
    val chooseType: ChooseType
    val count: Int
    val size: Long

    /** One item or several. */
    enum class ChooseType {
        SINGLE_CHOOSE_TYPE, MULTIPLE_CHOOSE_TYPE
    }
}
