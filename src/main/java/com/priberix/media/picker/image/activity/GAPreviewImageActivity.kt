/*
 * Shows a swipeable preview of the images passed in through the intent, and behaves according to
 * the configured mode: NORMAL offers saving an image to the gallery on long-press, SELECT lets the
 * user tick images into the shared GAMediaPick.instance.imageList and confirm them, and DELETE
 * lets the user remove images and returns what is left. onCreate reads the theme and preview
 * config from the intent, then initView and initData wire the check badge and the pager. onResume
 * sets per-mode visibility and calls updateImageSizeView, which redraws the counter, confirm
 * button and badge from currPosition and the shared selection. Results go back both through a
 * one-shot listener on GAImagePick.instance and through setResult extras.
 */
package com.priberix.media.picker.image.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.priberix.gacommon.log.Logger
import app.files.FileUtils
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.callback.OnResultCallBack
import com.priberix.media.picker.config.IPreviewImageConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.config.impl.PreviewImageConfig
import com.priberix.media.picker.databinding.ActivityGaPreviewImageBinding
import com.priberix.media.picker.image.GAImagePick
import com.priberix.media.picker.image.adapter.GAPhotoViewAdapter
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.util.LOG_TAG_MEDIA
import com.priberix.media.picker.view.dialog.ActionBottomOptionDialog

import java.io.File

/**
 * 图片预览
 */
class GAPreviewImageActivity : GABaseActivity() {

    /**
     * Inflated in onCreate before initView and initData run; any earlier access throws because it
     * is lateinit.
     */
    private lateinit var binding: ActivityGaPreviewImageBinding

    /** 当前图片的位置 */
    private var currPosition: Int = 0

    /**
     * 当前预览图片列表
     */
    private var list = ArrayList<GAMediaModel>()
    /**
     * Replaced by a new adapter each time an image is deleted in DELETE mode.
     */
    private var gaPhotoViewAdapter: GAPhotoViewAdapter? = null

    /**
     * 配置类
     */
    private var config: IPreviewImageConfig = PreviewImageConfig.Builder().build()

    /**
     * 模式
     */
    private var model: IPreviewImageConfig.PreviewModel = config.model


    /**
     * 根据图片链接保存图片
     */
    private fun downloadFile(imageUrl: String, savePath: String) {
        // With no imageLoadFrame registered, nothing is downloaded and no toast appears.
        if (null != GAMediaPick.instance.imageLoadFrame) {
            GAMediaPick.instance.imageLoadFrame?.downloadImage(this, imageUrl, savePath, object : OnResultCallBack<String> {
                override fun onSuccess(t: String) {
                    Toast.makeText(this@GAPreviewImageActivity, R.string.tips_save_pic_success, Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onError(e: Exception) {
                    // Falls back to toString() when the exception carries no localized message.
                    Toast.makeText(this@GAPreviewImageActivity, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            })
        }
    }

    /**
     * Wires the check badge and the pager; runs after initView and relies on list, model and
     * currPosition already taken from the intent in onCreate.
     */
    private fun initData() {

        // Tapping the badge toggles the current image: a selected image is removed and its badge
        // cleared, otherwise selectImage adds it subject to the limit; updateImageSizeView then
        // refreshes the count and numbering.
        binding.imageItemCheck.setOnClickListener {
            val mediaModel = list[currPosition]
            if (GAMediaPick.instance.imageList.contains(mediaModel)) {
                GAMediaPick.instance.imageList.remove(mediaModel)
                binding.imageItemCheck.text = ""
                binding.imageItemCheck.background = resources.getDrawable(R.drawable.ga_image_uncheck_shape)
            } else {
                selectImage(mediaModel)
            }
            updateImageSizeView()
        }
        gaPhotoViewAdapter = GAPhotoViewAdapter(this, list)
        binding.viewPager.adapter = gaPhotoViewAdapter
        // The page listener is added after this, so onPageSelected does not fire for the starting
        // page; updateImageSizeView in onResume draws that state instead.
        binding.viewPager.currentItem = currPosition
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            // The only place currPosition follows swipes; every later badge and counter refresh
            // reads it.
            override fun onPageSelected(position: Int) {
                currPosition = position
                updateImageSizeView()
            }
        })
        // Long-press saving is attached only in NORMAL mode, so SELECT and DELETE previews have no
        // save action.
        if (model == IPreviewImageConfig.PreviewModel.NORMAL) {
            gaPhotoViewAdapter?.longClickListener = object : GAPhotoViewAdapter.ImageLongClickListener{
                @SuppressLint("RestrictedApi")
                override fun onLongClick(view: View, mediaModel: GAMediaModel) {
                    ActionBottomOptionDialog(this@GAPreviewImageActivity)
                        .builder()
                        .setCancelable(true)
                        .setCancelText(R.string.btn_cancel)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(getString(R.string.tips_save_pic), ActionBottomOptionDialog.SheetItemColor.Blue) {
                            // The boolean result is ignored; for remote images success or failure
                            // is reported by downloadFile's toasts.
                            saveImgToSystemAlbum(mediaModel.path)
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Starts the badge unchecked; updateImageSizeView later sets the real state for the current
     * image.
     */
    private fun initView() {
        binding.imageItemCheck.background = resources.getDrawable(R.drawable.ga_image_uncheck_shape)
    }

    /**
     * 选择照片
     */
    private fun selectImage(model: GAMediaModel) {
        val maxSelectCount = config.maxSelectCount
        Logger.dTag(LOG_TAG_MEDIA, "selectImage..$maxSelectCount")
        if (this.model == IPreviewImageConfig.PreviewModel.SELECT) {
            if (GAMediaPick.instance.imageList.size >= maxSelectCount) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.tips_max, maxSelectCount),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        GAMediaPick.instance.imageList.add(model)
        binding.imageItemCheck.background = resources.getDrawable(R.drawable.ga_image_check_shape)
        binding.imageItemCheck.text = (GAMediaPick.instance.imageList.indexOf(model) + 1).toString()
    }

    /**
     * Redraws the toolbar and badge for currPosition. With images selected, the right title shows
     * the confirm text plus the count in parentheses and becomes a confirm button; with none, it
     * is dimmed to 0.2 alpha and its click listener removed. The center title reads e.g. "3/10"
     * when currPosition is 2 of 10 images.
     */
    private fun updateImageSizeView() {
        val confirmText = toolbarCenterTitle?.resources?.getString(R.string.btn_confirm)
        val size = GAMediaPick.instance.imageList.size
        if (size > 0) {
            toolbarRightTitle?.alpha = 1.0f
            toolbarRightTitle?.setTextColor(Color.WHITE)
            toolbarRightTitle?.background = resources.getDrawable(R.drawable.ga_next_step_shape)
            toolbarRightTitle?.text = "$confirmText($size)"
            toolbarRightTitle?.setOnClickListener {
                val imageList = GAMediaPick.instance.imageList
                // Re-checks the size at click time, because the listener was installed on an
                // earlier refresh.
                if (imageList.size > 0) {
                    val selectImageListListener = GAImagePick.instance.selectImageListListener
                    if (selectImageListListener != null) {
                        selectImageListListener.selectImageList(imageList)
                        // Cleared after one call so a registered listener receives a single
                        // result.
                        GAImagePick.instance.selectImageListListener = null
                    }
                    val intent = Intent()
                    intent.putExtra("result_img_list", imageList)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        } else {
            toolbarRightTitle?.alpha = 0.2f
            toolbarRightTitle?.background = resources.getDrawable(R.drawable.ga_next_step_unable_shape)
            toolbarRightTitle?.text = confirmText
            toolbarRightTitle?.setOnClickListener(null)
        }
        // Runs after the background above is set, because it casts that background to
        // GradientDrawable; both shapes must therefore be gradient drawables.
        updateRightTittleTheme()
        toolbarCenterTitle?.text = "${currPosition + 1}/${list.size}"
        // Requires currPosition to be within list. Badge numbers come from the current index, so
        // after a deselection the remaining images show updated numbers when revisited.
        val mediaModel = list[currPosition]
        if (GAMediaPick.instance.imageList.contains(mediaModel)) {
            binding.imageItemCheck.text = (GAMediaPick.instance.imageList.indexOf(mediaModel) + 1).toString()
            binding.imageItemCheck.background = resources.getDrawable(R.drawable.ga_image_check_shape)
            // Called only after the checked shape is set, since it recolors that drawable.
            updateCheckTheme()
        } else {
            binding.imageItemCheck.text = ""
            binding.imageItemCheck.background = resources.getDrawable(R.drawable.ga_image_uncheck_shape)
        }
    }

    /**
     * Every exit, including confirm, delete and back, goes through here and plays the fade exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(-1, R.anim.ga_image_preview_alpha_exit)
    }

    /**
     * 拍照地址
     */
    fun getDCIMPath(): String {
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return if (externalStoragePublicDirectory.exists()) {
            val file = File(externalStoragePublicDirectory.path + "/camera")
            if (file.exists()) file.path
            else {
                val file1 = File(externalStoragePublicDirectory.path + "/Camera")
                if (file1.exists()) file1.path
                else externalStoragePublicDirectory.path
            }
        } else ""
    }

    override fun onBackPressed() {
        // In DELETE mode with images left, Back returns the remaining list as a result instead of
        // a plain back; other modes get the default behaviour with no result.
        if (model == IPreviewImageConfig.PreviewModel.DELETE && list.size > 0) {
            val deleteImageListListener = GAImagePick.instance.deleteImageListListener
            if (deleteImageListListener != null) {
                deleteImageListListener.delImageList(list)
                GAImagePick.instance.deleteImageListListener = null
            }
            val intent = Intent()
            intent.putExtra("result_del_img_list", list)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // themeConfig is replaced before setStatusBarConfig and super.onCreate run, so both see
        // the intent's theme rather than the default.
        if (intent.getSerializableExtra("item_image_theme_config") != null) {
            themeConfig = intent.getSerializableExtra("item_image_theme_config") as MediaThemeConfig
        }
        setStatusBarConfig(!themeConfig.isPreviewFullScreen)
        super.onCreate(savedInstanceState)
        binding = ActivityGaPreviewImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<ConstraintLayout>(R.id.previewLayoutParent).clipToPadding = true
        if (intent.getSerializableExtra("preview_image_config") != null) {
            config = intent.getSerializableExtra("preview_image_config") as IPreviewImageConfig
            // Uses the config's own list object, so deletions in DELETE mode change the list that
            // is later returned.
            list = config.imageList
            if (list.size <= 0) finish()
            model = config.model
            currPosition = config.currentPosition
        }

        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar gets its gradient background only in full-screen preview.
        if (binding.toolbar != null && themeConfig.isPreviewFullScreen) {
            binding.toolbar.setBackgroundResource(R.drawable.ga_preview_toolbar)
        }
        Logger.dTag(LOG_TAG_MEDIA, "Mode=$model")

        // Runs on every resume, so visibility and the DELETE listeners are reapplied each time the
        // activity returns to the foreground.
        when (model) {

            IPreviewImageConfig.PreviewModel.NORMAL -> {
                binding.toolbarRightTitle?.visibility = View.GONE
                binding.imageItemCheck.visibility = View.GONE
                binding.toolbarRightIcon?.visibility = View.GONE
            }
            IPreviewImageConfig.PreviewModel.SELECT  -> {
                binding.toolbarRightTitle?.visibility = View.VISIBLE
                binding.imageItemCheck.visibility = View.VISIBLE
                binding.toolbarRightIcon?.visibility = View.GONE
            }
            IPreviewImageConfig.PreviewModel.DELETE -> {

                binding.toolbarRightTitle?.visibility = View.GONE
                binding.imageItemCheck.visibility = View.GONE
                binding.toolbarRightIcon?.visibility = View.VISIBLE
                // The delete icon opens the confirm overlay; tapping the overlay itself or Cancel
                // hides it again, and the confirm listener is bound only while opening it.
                binding.toolbarRightIcon?.setOnClickListener(View.OnClickListener {
                    binding.confirmShape.setOnClickListener(View.OnClickListener {
                        binding.confirmShape.visibility = View.GONE
                    })
                    binding.dialogCancel.setOnClickListener(View.OnClickListener {
                        binding.confirmShape.visibility = View.GONE
                    })
                    if (!binding.confirmShape.isShown) {
                        binding.confirmShape.visibility = View.VISIBLE
                        binding.dialogConfirm.setOnClickListener(View.OnClickListener {
                            // After the removal the same index shows the image that followed the
                            // deleted one; when the last image is deleted, the new last one shows.
                            list.removeAt(currPosition)
                            // Example: with five images, deleting index 4 leaves four, so
                            // currPosition becomes 3.
                            if (currPosition >= list.size) currPosition = list.size - 1
                            if (list.size > 0) {

                                // A fresh adapter is attached and the clamped index re-selected,
                                // then the counter and badge are redrawn.
                                gaPhotoViewAdapter = GAPhotoViewAdapter(this, list)
                                binding.viewPager.adapter = gaPhotoViewAdapter
                                binding.viewPager.currentItem = currPosition
                                binding.viewPager.offscreenPageLimit = 3
                                binding.confirmShape.visibility = View.GONE
                                updateImageSizeView()

                            } else {
                                // Deleting the last image returns the now-empty list and closes
                                // the activity, in the same way onBackPressed returns a non-empty
                                // one.
                                val deleteImageListListener = GAImagePick.instance.deleteImageListListener
                                if (deleteImageListListener != null) {
                                    deleteImageListListener.delImageList(list)
                                    GAImagePick.instance.deleteImageListListener = null
                                }
                                val intent = Intent()
                                intent.putExtra("result_del_img_list", list)
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        })
                    }
                })
            }
        }
        updateImageSizeView()
    }

    /**
     * 保存图片到相册
     */
    fun saveImgToSystemAlbum(imageFile: String?): Boolean {
        var flag = false
        try {
            val name = "${System.currentTimeMillis()}.jpg"
            val cameraPath = getDCIMPath()
            // The case-insensitive "http" prefix matches both http and https links.
            return if (imageFile != null && imageFile.startsWith("http", true)) {
                val imagePath = "$cameraPath/$name"
                downloadFile(imageFile, imagePath)
                false
            } else {
                FileUtils.saveFile(cameraPath, name, File(imageFile))
                // When there is no camera folder or the copy is missing, the image is inserted
                // through MediaStore and the scanner is asked to index the source file.
                if (TextUtils.isEmpty(cameraPath) || !File("$cameraPath/$name").exists()) {
                    MediaStore.Images.Media.insertImage(contentResolver, imageFile, name, null)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val uri = Uri.fromFile(File(imageFile))
                    intent.data = uri
                    sendBroadcast(intent)
                }
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return flag
    }

    /**
     * 更新选择项
     */
    fun updateCheckTheme() {
        val theme = themeConfig
        if (theme != null) {
            //右侧文字及选项
            var textColor = theme.toolbarRightTitleColor
            binding.imageItemCheck.setTextColor(textColor)
            var themeStartColor = theme.themeColor
            //渐变按钮、打钩
            val drawable = binding.imageItemCheck.background as GradientDrawable
            // ColorUtils.string2Int turns the theme's color strings into color ints.
            val colors = intArrayOf(ColorUtils.string2Int(themeStartColor), ColorUtils.string2Int(themeStartColor))
            drawable.colors = colors
            binding.imageItemCheck.background = (drawable)
        }
    }

    /**
     * 右侧按钮颜色配置
     */
    fun updateRightTittleTheme() {
        val theme = themeConfig
        if (theme != null) {
            var textColor = theme.toolbarRightTitleColor
            toolbarRightTitle?.setTextColor(textColor)
            var startColor = theme.themeStartColor
            // Both gradient ends use themeStartColor, so the button is filled with one color.
            var endColor = theme.themeStartColor//下一步背景色
            //渐变按钮、打钩
            val drawable = toolbarRightTitle?.background as GradientDrawable

            val colors = intArrayOf(ColorUtils.string2Int(startColor), ColorUtils.string2Int(endColor))
            drawable.colors = colors
            toolbarRightTitle?.background = (drawable)
        }
    }
}
