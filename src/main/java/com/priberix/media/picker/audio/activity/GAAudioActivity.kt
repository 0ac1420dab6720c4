/*
 * Hosts the audio picker: once a serializable pick config arrives in the intent, it secures
 * storage and recording permissions and then starts an audio scan whose results fill a list.
 * Control runs from onCreate to requestMediaPermission, then either straight to operateData or
 * through the system permission dialog and onRequestPermissionsResult. operateData creates a
 * ScanAudioSource with this activity as its listener, and onMediaLoaded binds the list. The
 * selection is kept in GAMediaPick.instance.audioList, shared with the adapter, and the confirm
 * button reads it to return the chosen items to the caller.
 */
package com.priberix.media.picker.audio.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.audio.GAAudioPick
import com.priberix.media.picker.audio.ScanAudioSource
import com.priberix.media.picker.audio.adapter.AudioListAdapter
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaPickConfig
import com.priberix.media.picker.databinding.ActivityGaAudioBinding
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.util.getDp2px
import com.vinpin.selectorhelper.ShapeHelper

class GAAudioActivity : GABaseActivity(), ScanAudioSource.AudioSourceListener {

    private lateinit var binding: ActivityGaAudioBinding

    private var scanAudioSource: ScanAudioSource? = null

    /**
     * Set only in onCreate. If the extra is missing the activity finishes first, so later code
     * treats it as non-null.
     */
    private var config: IVideoPickConfig? = null

    /**
     * These five fields copy the config's values so they can be read without unwrapping the
     * nullable config. Until a config is read, count defaults to 1 and chooseType to single
     * choice.
     */
    private var duration: Long = 0

    private var videoSize: Long = 0

    private var recordMessage: String = ""

    private var count: Int = 1

    private var chooseType: MediaPickConfig.ChooseType = MediaPickConfig.ChooseType.SINGLE_CHOOSE_TYPE

    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    companion object {
        private val TAG = GAAudioActivity::class.java.simpleName
        // Each request code identifies which permission set was asked for, so
        // onRequestPermissionsResult can check the matching number of grant results.
        const val REQUEST_CODE = 100
        const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 101
        const val REQUEST_CODE_RECORD_AUDIO = 102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGaAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra must be present; a null result falls through to the run block below.
        intent.getSerializableExtra("item_audio_pick_config")
            ?.let {
                // A hard cast, so an extra of any other serializable type throws here instead of
                // being ignored.
                config = it as IVideoPickConfig

                config?.let { config ->
                    duration = config.duration
                    videoSize = config.size
                    recordMessage = config.recordMessage
                    count = config.count
                    chooseType = config.chooseType
                }
            } ?: run {
            // The return stops onCreate here, so no permission request or scan starts for an
            // activity that is already finishing.
            Toast.makeText(this, "传入的配置不能为空", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        requestMediaPermission()
    }

    /**
     * Picks one of four paths: ask for both permissions, only storage, only recording, or go
     * straight to operateData when nothing needs asking. In the three request paths, loading waits
     * for the dialog result.
     */
    private fun requestMediaPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), REQUEST_CODE
            )
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@GAAudioActivity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_CODE_WRITE_EXTERNAL_STORAGE
            )
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@GAAudioActivity, arrayOf(
                    Manifest.permission.RECORD_AUDIO
                ), REQUEST_CODE_RECORD_AUDIO
            )
        } else {
            operateData()
        }
    }

    private fun initView() {

    }

    /**
     * Passing this as the listener means the scan reports back through onMediaStart and
     * onMediaLoaded.
     */
    private fun initData() {
        scanAudioSource = ScanAudioSource(this, this)
    }

    override fun onMediaStart() {
        TODO("Not yet implemented")
    }

    override fun onMediaLoaded(mediaList: List<GAVideoModel>) {
        mediaList.toString()

        // The !! depends on onCreate having set config; this callback is only reached after
        // operateData, which runs only when onCreate did not finish early.
        val ripperAudioAdapter =
            AudioListAdapter(this, mediaList, config!!)

        // The cast assumes the RecyclerView's item animator is a SimpleItemAnimator. Turning off
        // change animations keeps a row from cross-fading when the adapter reports a selection
        // change.
        with(binding.rippleAudioRV) {
            layoutManager = LinearLayoutManager(this@GAAudioActivity)
            adapter = ripperAudioAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Each click refreshes the confirm label from the shared selection list, not from the
        // clicked item, so the count includes selections made anywhere.
        ripperAudioAdapter.itemClickListener = { view, data, position ->
            setRightTitle(GAMediaPick.instance.audioList.size)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        val permissionReject = resources?.getString(R.string.tips_permission_refuse).toString()

        when (requestCode) {
            REQUEST_CODE -> {
                // REQUEST_CODE asked for two permissions, so both results must exist and both must
                // be granted. If either is denied, a toast shows and the screen closes.
                if (grantResults.size > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                    (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                ) {
                    operateData()
                } else {
                    Toast.makeText(this, permissionReject, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            REQUEST_CODE_WRITE_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    operateData()
                } else {
                    Toast.makeText(this, permissionReject, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            REQUEST_CODE_RECORD_AUDIO -> {
                if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    operateData()
                } else {
                    Toast.makeText(this, permissionReject, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The shared entry point after every successful permission path, whether granted up front or
     * by the dialog.
     */
    private fun operateData() {
        initView()
        initData()
    }

    /**
     * The toolbar is rebuilt on every resume. setRightTitle(0) shows the disabled look with no
     * count until the next item click recounts the selection.
     */
    override fun onResume() {
        super.onResume()
        toolbarCenterTitle?.text = toolbarCenterTitle?.resources?.getString(R.string.title_all_audio)

        toolbar?.navigationIcon = null

        setRightTitle(0)

        binding.toolbarLeftTitle.text = toolbarCenterTitle?.resources?.getString(R.string.btn_cancel)

        with(binding.toolbarLeftTitle) {
            this.setTextColor(Color.parseColor("#ffffff"))
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            this.setOnClickListener {
                finish()
            }
        }

        with(binding.toolbarRightTitle) {
            this.setOnClickListener {
                // Does nothing while the selection is empty. Otherwise it delivers the list twice:
                // to the registered listener, and as the "result_audio_list" extra with RESULT_OK.
                val selectAudioList = GAMediaPick.instance.audioList

                if (selectAudioList.size > 0) {
                    GAAudioPick.getInstance().selectAudioListener?.selectAudioList(selectAudioList)
                    // Clearing the listener after a single delivery means a later confirm cannot
                    // call the same callback again.
                    GAAudioPick.getInstance().selectAudioListener = null
                    val intent = Intent()
                    intent.putExtra("result_audio_list", selectAudioList)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Builds a gradient background with 13dp corners from the theme's start and end colors. A
     * positive count gives full opacity, white text and a suffix, so a count of 3 shows the
     * confirm text followed by "(3)". Zero keeps the bare text at 0.2 alpha.
     */
    private fun setRightTitle(pickCount: Int) {
        val title: String? =
            toolbarCenterTitle?.resources?.getString(R.string.btn_confirm)

        val drawable = ShapeHelper.getInstance().setCornerRadius(getDp2px(13)).setGradientColor(
            2,
            GAMediaPick.instance.themeConfig.themeStartColor,
            GAMediaPick.instance.themeConfig.themeEndColor
        ).create()

        if (pickCount > 0) {
            toolbarRightTitle?.setTextColor(Color.WHITE)
            toolbarRightTitle?.alpha = 1f
            toolbarRightTitle?.background = drawable
            toolbarRightTitle?.text = title + "(" + pickCount + ")"
        } else {
            toolbarRightTitle?.alpha = 0.2f
            toolbarRightTitle?.background = drawable
            toolbarRightTitle?.text = title
        }
    }
}
