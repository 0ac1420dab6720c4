/*
 * Plays one video whose title, URL and thumbnail come from intent extras, and closes at once if no
 * URL is given. onCreate reads the extras, then initView builds the thumbnail, the orientation
 * helper and the player options, and starts playback. The prepared callback sets isPlay, and
 * onPause/onResume toggle isPause. Together these two flags decide whether configuration changes
 * reach the player. Back presses, the fullscreen button and the lock button all work through the
 * shared orientation helper.
 */
package com.priberix.media.picker.video.activity

import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.OrientationUtils as OrientationHelper
import callback.EmptyPlaybackListener
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.databinding.ActivityGaVideoPreviewBinding
import com.priberix.media.picker.util.screenHeight
import com.priberix.media.picker.util.screenwidth
import com.priberix.media.picker.view.GAImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder as VideoOptionBuilder

class GAVideoPreviewActivity : GABaseActivity() {

    private lateinit var binding: ActivityGaVideoPreviewBinding
    /**
     * Set only in onPrepared and never reset, so rotation forwarding starts once the first
     * preparation finishes.
     */
    private var isPlay = false

    private var isPause = false
    private var videoTitle = ""
    private var videoUrl = ""
    private var thumbImageUrl = ""
    private var orientationUtils: OrientationHelper? = null


    private fun initView() {
        val imageView = GAImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // With no thumbnail URL the empty view is still handed to the builder, just left undrawn.
        if (thumbImageUrl.isNotEmpty()) {
            // The picker singleton's loader is optional; if it is null, nothing is drawn. The
            // target size is the full screen.
            GAMediaPick.instance.imageLoadFrame?.displayImage(
                this, thumbImageUrl, imageView,
                screenwidth(this), screenHeight(this)
            )
        }

        val videoPreview = binding.videoPreview

        orientationUtils = OrientationHelper(this, videoPreview)
        // Orientation handling stays off until the video is prepared
        orientationUtils?.setEnable(false)
        VideoOptionBuilder()
            .setThumbImageView(imageView)
            .setIsTouchWigetFull(true)
            .setRotateViewAuto(false)
            .setShowFullAnimation(false)
            .setAutoFullWithSize(true)
            .setLockLand(false)
            .setNeedLockFull(true)
            .setUrl(this.videoUrl)
            .setCacheWithPlay(false)
            .setVideoTitle(videoTitle)
            .setVideoAllCallBack(object : EmptyPlaybackListener() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // This pairs with the disable above, so rotation can only change the view once
                    // playback is ready.
                    orientationUtils?.setEnable(true)
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { _, lock ->
                orientationUtils?.setEnable(!lock)
            }.build(binding.videoPreview)

        binding.videoPreview.fullscreenButton.setOnClickListener {
            // The orientation helper resolves the rotation before the player switches to its
            // fullscreen window.
            orientationUtils?.resolveByClick()
            binding.videoPreview.startWindowFullscreen(this, true, true)
        }

        binding.videoPreview.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.videoPreview.startPlayLogic()
    }

    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        // backToProtVideo runs on every back press. If the manager reports that it left a
        // fullscreen window, the press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Before preparation, or while paused, only the default activity handling runs.
        if (isPlay && !isPause) {
            binding.videoPreview.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGaVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        videoTitle = intent.getStringExtra("video_title") ?: ""
        videoUrl = intent.getStringExtra("video_url") ?: ""
        thumbImageUrl = intent.getStringExtra("thumb_image_url") ?: ""

        // A missing or empty url extra finishes the activity before initView, so no player options
        // are built and playback never starts.
        if (videoUrl.isEmpty()) {
            finish()
            return
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released whether or not the video has prepared.
        binding.videoPreview.currentPlayer.release()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        // Playback is paused before super, and onResume resumes it before super with false.
        binding.videoPreview.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        binding.videoPreview.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    private fun initData() {

    }
}
