/*
 * Process-wide singleton that holds the media picker's loaders, its pick and theme configurations,
 * and the lists of picked images, videos and audio. Callers register loaders and configurations
 * through chained setters, and then mediaPick clears mediaList and starts ScanMediaFileActivity
 * for a result, passing the pick and theme configurations as extras. onSaveInstanceState and
 * onRestoreInstanceState copy part of this state to and from a Bundle under matching keys. The
 * Context.mediaPick extension installs selectMediaListener to receive the picked list.
 */
package com.priberix.media.picker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priberix.media.picker.config.IImagePickConfig
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaPickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.config.impl.ImagePickConfig
import com.priberix.media.picker.config.impl.MediaPickConfigImpl
import com.priberix.media.picker.config.impl.ThemeConfig
import com.priberix.media.picker.config.impl.VideoPickConfig
import com.priberix.media.picker.loadframe.impl.AudioLoadFrame
import com.priberix.media.picker.loadframe.impl.ImageLoadFrame
import com.priberix.media.picker.loadframe.impl.VideoLoadFrame
import com.priberix.media.picker.media.ScanMediaFileActivity
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.util.Preconditions
import com.zlw.main.recorderlib.RecordManager

/**
 * The constructor is private, so the only instance comes from the companion's instance getter.
 */
class GAMediaPick private constructor() {

    /**
     * The backing field is nullable, but the getter throws IllegalStateException while it is null,
     * so reads succeed only after setAudioLoadFrame.
     */
    var audioLoadFrame: AudioLoadFrame?=null
        get() {
            if (field == null) throw IllegalStateException("AudioLoadFrame接口未实现")
            return field
        }
        private set

    /**
     * This defaults to a VideoPickConfig built with no options, and no method in this class
     * replaces it.
     */
    var audioPickConfig: IVideoPickConfig = VideoPickConfig.Builder().create()
        get() {
            if (field == null) throw IllegalStateException("audioPickConfig接口未实现")
            return field
        }
        private set

    /**
     * This stays unset until setImageLoadFrame or onRestoreInstanceState, and the getter passes
     * the field through the picker's Preconditions.checkNotNull.
     */
    var imageLoadFrame: ImageLoadFrame?=null
        get() = Preconditions.checkNotNull(field, "ImageLoadFrame接口未实现")
        private set

    var imagePickConfig: IImagePickConfig = ImagePickConfig.Builder().create()
        get() = Preconditions.checkNotNull(field,"IImagePickConfig接口未实现")
        private set

    /**
     * This is the default the Context.mediaPick extension uses when no config is passed, and
     * nothing in this class reassigns it.
     */
    var mediaPickConfig: MediaPickConfig = MediaPickConfigImpl.Builder().create()
        get(){
            if (field == null) throw IllegalStateException("mediaPickConfig接口未实现")
            return field
        }
        private set

    /**
     * This is also the extension's default theme, and setThemeConfig or a restored bundle replaces
     * it.
     */
    var themeConfig: MediaThemeConfig = ThemeConfig.Builder().create()
        get() = Preconditions.checkNotNull(field, "MediaThemeConfig接口未实现")
        private set

    /**
     * Every mediaPick call overwrites this with a config whose record message comes from the
     * btn_video_take string of the caller's context.
     */
    var videoPickConfig: IVideoPickConfig = VideoPickConfig.Builder().create()
        get(){
            if (field == null) throw IllegalStateException("videoPickConfig接口未实现")
            return field
        }
        private set

    var videoLoadFrame: VideoLoadFrame?=null
        get(){
            if (field == null) throw IllegalStateException("VideoLoadFrame接口未实现")
            return field
        }
        private set

    /**
     * The lists can only be replaced as a whole by onRestoreInstanceState, but their contents stay
     * mutable through the returned ArrayList.
     */
    var imageList: ArrayList<GAMediaModel> = ArrayList()
        private set
    var videoList: ArrayList<GAVideoModel> = ArrayList()
        private set
    /**
     * Audio entries use the same GAVideoModel type as video entries.
     */
    var audioList: ArrayList<GAVideoModel> = ArrayList()
        private set

    /**
     * This list is never reassigned or saved, and mediaPick clears it before each launch so an
     * earlier pick's items do not carry over.
     */
    val mediaList = ArrayList<GAMediaModel>()

    /**
     * Initialises the RecordManager singleton with the application and this module's
     * BuildConfig.DEBUG flag.
     */
    fun init(application: Application){
        // The first commit also called an initialiser of an unidentified library here (obfuscated
        // as mk.d_2.d(application)); nothing in the picker depends on it.
        RecordManager.getInstance().init(application, BuildConfig.DEBUG)
    }

    /**
     * Each setter returns this so calls can be chained, for example
     * instance.setImageLoadFrame(a).setThemeConfig(b).
     */
    fun setAudioLoadFrame(audioLoadFrame: AudioLoadFrame): GAMediaPick {
        this.audioLoadFrame=audioLoadFrame
        return this
    }

    fun setImageLoadFrame(imageLoadFrame: ImageLoadFrame): GAMediaPick {
        this.imageLoadFrame=Preconditions.checkNotNull(imageLoadFrame, "ImageLoadFrame 接口初始化不能为空")
        return this
    }

    fun setVideoLoadFrame(videoLoadFrame: VideoLoadFrame): GAMediaPick {
        this.videoLoadFrame=videoLoadFrame
        return this
    }

    fun setThemeConfig(themeConfig: MediaThemeConfig): GAMediaPick {
        this.themeConfig=Preconditions.checkNotNull(themeConfig, "实现MediaThemeConfig接口定义类不能为空")
        return this
    }

    fun setImagePickConfig(imagePickConfig: IImagePickConfig): GAMediaPick {
        this.imagePickConfig=Preconditions.checkNotNull(imagePickConfig, "实现IImagePickConfig接口定义类不能为空")
        return this
    }

    /**
     * Java callers also get an overload without requestCode, which then defaults to 755, while the
     * Context.mediaPick extension passes 728.
     */
    @JvmOverloads
    fun mediaPick(context: Context, requestCode: Int = 755,mediaPickConfig: MediaPickConfig,themeConfig:MediaThemeConfig){
        videoPickConfig= VideoPickConfig.Builder().setRecordMessage(context.getString(R.string.btn_video_take)).create()
        // This goes through the singleton rather than this, but the two are the same object
        // because the constructor is private.
        instance.mediaList.clear()
        (context as Activity).startActivityForResult(Intent(context,ScanMediaFileActivity::class.java).apply {
            // putExtra accepts these only because the config types are Parcelable or Serializable,
            // so every implementation must be storable in an Intent.
            putExtra("item_media_pick_config",mediaPickConfig)
            putExtra("item_image_theme_config",themeConfig)
        }, requestCode)
    }

    /**
     * The keys mirror onSaveInstanceState, and every cast except the nullable imageLoadFrame one
     * throws when its key is missing, so the bundle should come from onSaveInstanceState.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        imageLoadFrame=savedInstanceState.getSerializable("imageLoadFrame") as ImageLoadFrame?
        imagePickConfig= savedInstanceState.getSerializable("imagePickConfig") as IImagePickConfig
        themeConfig = savedInstanceState.getSerializable("themeConfig") as MediaThemeConfig
        imageList = savedInstanceState.getSerializable("imageList") as ArrayList<GAMediaModel>
        videoList = savedInstanceState.getSerializable("videoList") as ArrayList<GAVideoModel>
        audioList = savedInstanceState.getSerializable("audioList") as ArrayList<GAVideoModel>
    }

    /**
     * Only the image loader, image config, theme and the three lists are saved, while the audio
     * and video loaders, mediaPickConfig, videoPickConfig, mediaList and the listener keep only
     * their in-memory values.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // Reading imageLoadFrame goes through its getter, which runs checkNotNull on the field
            // instead of returning null.
            putSerializable("imageLoadFrame",imageLoadFrame)
            putSerializable("imagePickConfig",imagePickConfig)
            putSerializable("themeConfig",themeConfig)
            putSerializable("imageList",imageList)
            putSerializable("videoList",videoList)
            putSerializable("audioList",audioList)
        }
    }

    /**
     * The Context.mediaPick extension assigns this, and each call replaces the previous listener,
     * so only the latest pick's callback is kept.
     */
    var selectMediaListener: SelectMediaListListener?=null

    companion object {
        @Volatile
        private var INSTANCE: GAMediaPick? = null

        const val RESULT_MEDIA_LIST ="result_media_list"

        @JvmStatic
        val instance: GAMediaPick
            @JvmName("getInstance")
            get() = INSTANCE ?: synchronized(this) { GAMediaPick().also { INSTANCE = it } }
    }
}
