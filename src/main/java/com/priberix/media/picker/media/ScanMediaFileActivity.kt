/*
 * Shows one grid that merges audio, image and video items from three scans, and hands the user's
 * picked items back to the caller. onCreate reads the pick config from the intent. initView then
 * starts the scans and wires the confirm button, and initData makes item clicks refresh the
 * confirm label. The selection lives in GAMediaPick.instance.mediaList, which the activity reads
 * on confirm and clears on back.
 */
package com.priberix.media.picker.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.audio.ScanAudioSource
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.config.MediaPickConfig
import com.priberix.media.picker.databinding.ActivityScanMediaFileBinding
import com.priberix.media.picker.image.ScanImageSource
import com.priberix.media.picker.model.GAFolderModel
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.video.ScanVideoSource

class ScanMediaFileActivity : GABaseActivity() {

    private lateinit var binding: ActivityScanMediaFileBinding

    /**
     * Stays null when the intent has no config, so the defaults below are kept (size 0, count 1,
     * multiple choice).
     */
    private var config: MediaPickConfig? = null

    private var size: Long = 0
    private var count: Int = 1
    private var chooseType: MediaPickConfig.ChooseType = MediaPickConfig.ChooseType.MULTIPLE_CHOOSE_TYPE

    /**
     * Collects the results of all three scans in the order they arrive, and is sorted once the
     * last one lands.
     */
    private val gaMediaModelList: MutableList<GAMediaModel> = mutableListOf()

    private val mAdapter: ScanMediaFileAdapter = ScanMediaFileAdapter()

    private fun initData() {
        val text = this.toolbarCenterTitle?.resources?.getString(com.priberix.media.picker.R.string.btn_confirm)
        // Each item click reads the shared selection count. For example, two picks show the label
        // as "text(2)", and none shows the bare text.
        mAdapter.itemClickListener = { _, _, _ ->
            val size = GAMediaPick.instance.mediaList.size
            if(size == 0) {
                binding.toolbarRightTitle.text = text
            } else {
                binding.toolbarRightTitle.text = "$text($size)"
            }
        }
    }

    private fun initView() {

        // audio, image and video scans each increment this; the list is shown once all three are done
        var loadedCount = 0

        val audioSourceListener = object : ScanAudioSource.AudioSourceListener {
            override fun onMediaStart() {
                TODO("Not yet implemented")
            }
            override fun onMediaLoaded(mediaList: List<GAVideoModel>) {
                gaMediaModelList.addAll(mediaList)
                loadView(++loadedCount)
            }
        }
        // The instance is not kept, and its results come back only through the listener.
        ScanAudioSource(this, audioSourceListener = audioSourceListener)


        val imageSourceListener = object : ScanImageSource.ImageSourceListener {
            override fun onMediaStart() {
                TODO("Not yet implemented")
            }

            override fun onMediaLoaded(mediaList: List<GAFolderModel>) {
                // Only the first folder's media is used. An empty folder list adds nothing.
                mediaList.firstOrNull()?.let { gaMediaModelList.addAll(it.mediaList) }
                loadView(++loadedCount)
            }

        }
        ScanImageSource(this, null, imageSourceListener)

        val videoSourceListener = object : ScanVideoSource.VideoSourceListener {
            override fun onMediaStart() {
                TODO("Not yet implemented")
            }
            override fun onMediaLoaded(mediaList: List<GAVideoModel>) {
                gaMediaModelList.addAll(mediaList)
                loadView(++loadedCount)
            }
        }
        ScanVideoSource(this, videoSourceListener = videoSourceListener)

        binding.toolbarRightTitle.setOnClickListener {
            // Confirm does nothing while the selection is empty. Otherwise it passes the list to
            // the registered listener, then clears the listener so it is not called again, and
            // returns the same list as "result_media_list" with RESULT_OK.
            val mediaList = GAMediaPick.instance.mediaList
            if(mediaList.size > 0) {
                val selectMediaListener = GAMediaPick.instance.selectMediaListener
                selectMediaListener?.`selectMediaList`(mediaList)
                GAMediaPick.instance.selectMediaListener = null
                val intent = Intent()
                intent.putExtra("result_media_list", mediaList)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    /**
     * Takes the running count of finished scans. Only the third call sorts the merged list by
     * GAMediaModel's natural order and binds it to a three-column grid.
     */
    private fun loadView(loadedCount: Int) {
        if(loadedCount == 3) {
            gaMediaModelList.sort()
            mAdapter.submitList(gaMediaModelList)
            binding.scanMediaRV.layoutManager = GridLayoutManager(this@ScanMediaFileActivity, 3)
            binding.scanMediaRV.adapter = mAdapter
            (binding.scanMediaRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Backing out throws away the shared selection, so the next picker starts empty.
     */
    override fun onBackPressed() {
        GAMediaPick.instance.mediaList.clear()
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanMediaFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarCenterTitle.text = this.resources?.getString(com.priberix.media.picker.R.string.title_media_files)
        config = intent.getSerializableExtra("item_media_pick_config") as MediaPickConfig?
        config?.let {
            size = it.size
            count = it.count
            chooseType = it.chooseType
        }
        initView()
        initData()
    }

    }
