/*
 * Screen that shows the device's videos in a three-column grid and returns the user's selection.
 * onCreate reads an IVideoPickConfig from the intent extra "item_video_pick_config" and closes at
 * once if it is missing. Otherwise it asks for storage and camera permission and, once both are
 * held, builds a ScanVideoSource; the grid is filled in the onMediaLoaded callback. The current
 * selection lives in GAMediaPick.instance.videoList, and the toolbar count is refreshed from it
 * after each adapter click. The confirm button hands that list to GAVideoPick's listener and to
 * the result Intent, then closes the screen.
 */
package com.priberix.media.picker.video.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.config.MediaPickConfig
import com.priberix.media.picker.databinding.ActivityGaVideoPickerBinding
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.util.getDp2px
import com.priberix.media.picker.video.GAVideoPick
import com.priberix.media.picker.video.ScanVideoSource
import com.priberix.media.picker.video.adapter.VideoListAdapter
import com.vinpin.selectorhelper.ShapeHelper

class GAVideoPickerActivity : GABaseActivity(), ScanVideoSource.VideoSourceListener {

    /**
     * Lazy: the first read of binding inflates the layout and calls setContentView, so the layout
     * only goes on screen when binding is first used, normally in onResume.
     */
    private val binding: ActivityGaVideoPickerBinding by lazy {
        ActivityGaVideoPickerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * These values are copied from the config in onCreate; the defaults only hold until then.
     */
    private var videoSize: Long = 0
    private var duration: Long = 0
    private var recordMessage: String = ""

    private var count: Int = 1

    private var config: IVideoPickConfig? = null
    private var scanVideoSource: ScanVideoSource? = null
    private var videoListAdapter: VideoListAdapter? = null

    private var chooseType: MediaPickConfig.ChooseType = MediaPickConfig.ChooseType.SINGLE_CHOOSE_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which is handled just below.
        config = intent.getSerializableExtra("item_video_pick_config") as IVideoPickConfig?

        if (null == config) {
            Toast.makeText(this, getText(R.string.tips_not_null), Toast.LENGTH_SHORT).show()
            // The return keeps the permission request from running after finish().
            finish()
            return
        } else {
            duration = config!!.duration
            videoSize = config!!.size
            recordMessage = config!!.recordMessage
            count = config!!.count
            chooseType = config!!.chooseType
        }
        // This is reached only with a non-null config, and onMediaLoaded later relies on that
        // through config!!.
        requestMediaPermission()
    }

    companion object {
        private val TAG: String = GAVideoPickerActivity::class.java.simpleName
        /**
         * The request codes tell onRequestPermissionsResult which of the three permission sets was
         * asked for.
         */
        const val REQUEST_CODE: Int = 0x0064
        const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE: Int = 0x0065
        const val REQUEST_CODE_CAMERA: Int = 0x0066

    }

    private fun initView() {
    }


    private fun initData() {
        scanVideoSource = ScanVideoSource(this, this)
    }

    /**
     * This runs only after both permissions are confirmed, either directly from
     * requestMediaPermission or from a granted result.
     */
    private fun operateData() {

        initView()
        // 加载数据
        initData()
    }

    //动态权限申请
    private fun requestMediaPermission() {
        // The first branch fires only when both permissions are missing; if just one is missing,
        // one of the next two branches asks for that one alone. Example: with storage granted and
        // camera denied, the first two checks fail and CAMERA is requested with
        // REQUEST_CODE_CAMERA.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                REQUEST_CODE
            )
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_WRITE_EXTERNAL_STORAGE
            )
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA
            )
        } else {
            operateData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val desc = resources?.getString(R.string.tips_permission_refuse).toString()

        when (requestCode) {
            REQUEST_CODE -> {
                // The combined request needs both results granted; the size > 1 check guards the
                // indexing when the result array comes back shorter, for example when the request
                // is interrupted.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    this.operateData()
                } else {
                    Toast.makeText(
                        this,
                        desc,
                        Toast.LENGTH_SHORT
                    ).show()// Permission Denied
                    // Any refusal closes the screen, so the grid is never shown without the
                    // permissions.
                    finish()
                }
            }
            REQUEST_CODE_WRITE_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.operateData()
                } else {
                    Toast.makeText(
                        this,
                        desc,
                        Toast.LENGTH_SHORT
                    ).show()// Permission Denied
                    finish()
                }
            }
            REQUEST_CODE_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.operateData()
                } else {
                    Toast.makeText(
                        this,
                        desc,
                        Toast.LENGTH_SHORT
                    ).show()// Permission Denied
                    finish()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //回显数字
    override fun onMediaLoaded(mediaList: List<GAVideoModel>) {
        mediaList.toString()
        // config!! cannot fail here, because onCreate finishes before requesting permissions
        // whenever config is null.
        videoListAdapter =
            VideoListAdapter(this@GAVideoPickerActivity, mediaList, config!!)

        binding.rippleVideoRV.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        (binding.rippleVideoRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rippleVideoRV.adapter = videoListAdapter
        // Each item click recounts the shared selection instead of keeping a local count, so the
        // button always shows the size of GAMediaPick.instance.videoList.
        videoListAdapter?.itemClickListener = { _, _, _ ->
            setRightTitle(GAMediaPick.instance.videoList.size)

        }
        // This sets the starting label, which is already non-zero if the shared list holds videos
        // from before.
        setRightTitle(GAMediaPick.instance.videoList.size)

    }

    //右上角标题
    private fun setRightTitle(i: Int) {
        val str = resources?.getString(R.string.btn_confirm)
        // The background is a rounded shape with a 13 dp corner radius converted to px, filled
        // with a gradient from the theme's start colour to its end colour.
        val drawable = ShapeHelper.getInstance().setCornerRadius(13.getDp2px())
            .setGradientColor(2, GAMediaPick.instance.themeConfig.themeStartColor, GAMediaPick.instance.themeConfig.themeEndColor)
            .create()

        // Example: with 2 selected, the label is the confirm text followed by "(2)", in white at
        // full opacity. With 0 selected, it is the plain text at 20% opacity, and the click
        // handler in onResume ignores it.
        if (i > 0) {
            binding.toolbarRightTitle?.setTextColor(Color.WHITE)
            binding.toolbarRightTitle?.alpha = 1.0F
            binding.toolbarRightTitle?.background = drawable
            binding.toolbarRightTitle?.text = "$str($i)"
        } else {
            binding.toolbarRightTitle?.alpha = 0.2F
            binding.toolbarRightTitle?.background = drawable
            binding.toolbarRightTitle?.text = str
        }

    }


    /**
     * Toolbar setup is done here rather than in onCreate, so it is redone, and the count
     * refreshed, whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.toolbarCenterTitle?.text = resources?.getString(R.string.title_all_videos)
        binding.toolbar?.navigationIcon = null
        setRightTitle(GAMediaPick.instance.videoList.size)
        val drawable = ShapeHelper.getInstance().setCornerRadius(13.getDp2px())
            .setGradientColor(2, GAMediaPick.instance.themeConfig.themeStartColor, GAMediaPick.instance.themeConfig.themeEndColor)
            .create()
        toolbarRightTitle?.background = drawable

        toolbarRightTitle?.setOnClickListener {

            // The list is read at click time, so it holds every selection made up to that moment.
            val dataList = GAMediaPick.instance.videoList

            // With an empty selection the click is ignored and the screen stays open.
            if (dataList.size > 0) {
                GAVideoPick.getInstance().selectVideoListListener?.selectVideoList(dataList)

                // Clearing the listener after one delivery means this screen will not call the
                // same successLambda again.
                GAVideoPick.getInstance().selectVideoListListener = null

                val data = Intent()
                // The same list also goes back through setResult under "result_video_list", for
                // callers that started the screen for a result.
                data.putExtra("result_video_list", dataList)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        binding.toolbarLeftTitle.text = resources?.getString(R.string.btn_cancel)
        binding.toolbarLeftTitle.setTextColor(Color.parseColor("#ffffff"))
        binding.toolbarLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        // Cancel closes without calling setResult, so the result stays at its default of
        // RESULT_CANCELED and the listener is not called.
        binding.toolbarLeftTitle.setOnClickListener {
            finish()
        }
    }

    override fun onMediaStart() {
        TODO("Not yet implemented")
    }


}
