/*
 * Shows the device's images as a square grid to pick from. onCreate reads the pick config and
 * theme from the intent, seeds the selection from the config and starts a scan whose callback
 * fills the grid. The adapter draws from images and selected, and every tap goes through toggle,
 * which applies the limits and refreshes the grid and the confirm button. A photo taken from the
 * camera cell comes back through onActivityResult and is then added and selected like a tapped
 * image.
 */
package com.priberix.media.picker.image.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.camera.TakePicture
import com.priberix.media.picker.config.IImagePickConfig
import com.priberix.media.picker.config.MediaPickConfig
import com.priberix.media.picker.config.MediaThemeConfig
import com.priberix.media.picker.databinding.ActivityGaImagePickerBinding
import com.priberix.media.picker.databinding.GaItemImageLayoutBinding
import com.priberix.media.picker.databinding.GaItemTakePhotoLayoutBinding
import com.priberix.media.picker.image.GAImagePick
import com.priberix.media.picker.image.ScanImageSource
import com.priberix.media.picker.model.GAFolderModel
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.model.impl.GAImageImpl
import com.priberix.media.picker.util.screenwidth

/**
 * The image picker: a grid of the device's images (newest first, a camera cell first when the
 * config allows). Tapping an image selects or clears it, up to the config's count (one replaces
 * the other in single mode) and size; confirm hands the selection to
 * [GAImagePick.selectImageListListener] and closes.
 */
class GAImagePickerActivity : GABaseActivity() {

    private lateinit var binding: ActivityGaImagePickerBinding
    private lateinit var config: IImagePickConfig
    /**
     * The scanned models in the order the scan gave them; the grid shows them after the camera
     * cell.
     */
    private val images = ArrayList<GAMediaModel>()
    /**
     * The selection in the order picked; a model's index here plus one is the number on its check
     * mark.
     */
    private val selected = ArrayList<GAMediaModel>()
    private var scanSource: ScanImageSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the config held by GAMediaPick when the extra is missing or of another
        // type.
        config = (intent.getSerializableExtra(EXTRA_PICK_CONFIG) as? IImagePickConfig) ?: GAMediaPick.instance.imagePickConfig
        (intent.getSerializableExtra("item_image_theme_config") as? MediaThemeConfig)?.let { themeConfig = it }
        binding = ActivityGaImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Preselected items count toward the limits, and show checked where grid models match them
        // by equals.
        selected.addAll(config.selectList)
        binding.toolbarCenterTitle.setText(R.string.title_all_pic)
        binding.toolbarLeftTitle.setText(R.string.btn_cancel)
        // setContentView has already run GABaseActivity.onContentChanged, which wired this title
        // to onBackPressed; setting it here replaces that with a plain finish.
        binding.toolbarLeftTitle.setOnClickListener { finish() }
        binding.rippleFolderRV.visibility = View.GONE
        binding.rippleFolderShape.visibility = View.GONE
        binding.toolbarRightTitle.setOnClickListener { confirm() }
        binding.rippleImageRV.layoutManager = GridLayoutManager(this, COLUMNS)
        binding.rippleImageRV.adapter = adapter
        // Runs after seeding, so the button shows the preselected count from the start.
        updateConfirm()
        binding.loadingProgressBar.visibility = View.VISIBLE
        scanSource = ScanImageSource(this, imageSourceListener = object : ScanImageSource.ImageSourceListener {
            override fun onMediaStart() {}

            override fun onMediaLoaded(mediaList: List<GAFolderModel>) {
                binding.loadingProgressBar.visibility = View.GONE
                images.clear()
                if (mediaList.isNotEmpty()) {
                    // Only the first folder's list fills the grid; an empty result leaves only the
                    // camera cell, if shown.
                    images.addAll(mediaList[0].mediaList)
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        // The scan is recycled before the activity is torn down.
        scanSource?.recycle()
        super.onDestroy()
    }

    private fun confirm() {
        // With nothing selected confirm does nothing, in line with the dimmed button.
        if (selected.isEmpty()) {
            return
        }
        // The listener gets a copy and is then cleared, so it receives this pick once; another
        // copy goes back in the result intent.
        GAImagePick.instance.selectImageListListener?.selectImageList(ArrayList(selected))
        GAImagePick.instance.selectImageListListener = null
        setResult(Activity.RESULT_OK, Intent().putExtra("result_img_list", ArrayList(selected)))
        finish()
    }

    /**
     * The checks run in order. A selected model is always removed. Otherwise the size check
     * applies unless size is -1 (a limit of 2000000 rejects a 3000000-byte file). Single mode then
     * replaces the selection with no count check. Otherwise a full selection (count 9, nine
     * picked) rejects the tap with a toast.
     */
    private fun toggle(model: GAMediaModel) {
        if (selected.contains(model)) {
            selected.remove(model)
        } else if (config.size != -1L && model.size > config.size) {
            Toast.makeText(this, getString(R.string.tips_count, model.size, config.size), Toast.LENGTH_SHORT).show()
            return
        } else if (config.chooseType == MediaPickConfig.ChooseType.SINGLE_CHOOSE_TYPE) {
            selected.clear()
            selected.add(model)
        } else if (selected.size >= config.count) {
            Toast.makeText(this, getString(R.string.tips_max, config.count), Toast.LENGTH_SHORT).show()
            return
        } else {
            selected.add(model)
        }
        // The whole grid is redrawn, because removing one model shifts the check numbers of the
        // others.
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    private fun updateConfirm() {
        val text = getString(R.string.btn_confirm)
        // For example, three picked shows the confirm text followed by "(3)"; with none picked the
        // button is dimmed to 0.2 alpha.
        binding.toolbarRightTitle.text = if (selected.isEmpty()) text else "$text(${selected.size})"
        binding.toolbarRightTitle.alpha = if (selected.isEmpty()) 0.2f else 1f
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = GAImagePick.instance.takePictureFile
        // The photo is used only if the camera reported OK and the file held in
        // GAImagePick.takePictureFile exists.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && file != null && file.exists()) {
            val photo = GAImageImpl(file.absolutePath, dateModified = file.lastModified(), size = file.length(),
                displayName = file.name, type = "image/jpeg")
            // Inserted at the front of images, just after the camera cell; toggle then tries to
            // select it under the usual limits.
            images.add(0, photo)
            toggle(photo)
        }
    }

    private val showCamera: Boolean
        get() = config.showCamera()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // With the camera cell shown, adapter position 0 is the camera and every image sits one
        // position later.
        override fun getItemViewType(position: Int): Int = if (showCamera && position == 0) TYPE_CAMERA else TYPE_IMAGE

        override fun getItemCount(): Int = images.size + if (showCamera) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Square cells a quarter of the screen wide, e.g. 1080 px gives 270 px cells.
            val side = screenwidth(this@GAImagePickerActivity) / COLUMNS
            val view = if (viewType == TYPE_CAMERA) {
                GaItemTakePhotoLayoutBinding.inflate(layoutInflater, parent, false).root
            } else {
                GaItemImageLayoutBinding.inflate(layoutInflater, parent, false).root
            }
            view.layoutParams = RecyclerView.LayoutParams(side, side)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == TYPE_CAMERA) {
                // The camera result returns with REQUEST_CAMERA to onActivityResult above.
                holder.itemView.setOnClickListener { TakePicture(config).openCamera(this@GAImagePickerActivity, REQUEST_CAMERA) }
                return
            }
            // For example, with the camera shown, position 5 is images[4].
            val model = images[position - if (showCamera) 1 else 0]
            val item = GaItemImageLayoutBinding.bind(holder.itemView)
            val side = holder.itemView.layoutParams.width
            // The cell's pixel size goes to the image loader set on GAMediaPick; with none set,
            // nothing is loaded.
            GAMediaPick.instance.imageLoadFrame?.displayImage(this@GAImagePickerActivity, model.path, item.imageItemIcon, side, side)
            val index = selected.indexOf(model)
            item.imageItemCheck.visibility = if (index >= 0) View.VISIBLE else View.GONE
            item.imageItemUnCheck.visibility = if (index >= 0) View.GONE else View.VISIBLE
            // The number shows selection order, e.g. the first image picked shows 1.
            item.imageItemCheck.text = if (index >= 0) (index + 1).toString() else ""
            holder.itemView.setOnClickListener { toggle(model) }
        }
    }

    companion object {
        const val EXTRA_PICK_CONFIG = "item_image_pick_config"
        /**
         * The request code that onActivityResult matches to recognise the camera cell's result.
         */
        private const val REQUEST_CAMERA = 0x207
        private const val COLUMNS = 4
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1
    }
}
