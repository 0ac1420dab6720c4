/*
 * Lets a caller take one photo without the picker. onCreate opens the camera, and onActivityResult
 * turns the outcome into a file or null for the take-photo listener before closing.
 */
package com.priberix.media.picker.image.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.priberix.media.picker.base.GABaseActivity
import com.priberix.media.picker.camera.TakePicture
import com.priberix.media.picker.databinding.ActivityGaTakePhotoAgencyBinding
import com.priberix.media.picker.image.GAImagePick

/**
 * A blank screen that opens the camera and hands the photo (or null when none was taken) to
 * [GAImagePick.takePhotoListener], then closes.
 */
class GATakePhotoAgencyActivity : GABaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityGaTakePhotoAgencyBinding.inflate(layoutInflater).root)
        // Only on first creation, so a screen rebuilt while the camera is up doesn't open it
        // again. The old file is cleared first, so an earlier capture can't be reported as this
        // one.
        if (savedInstanceState == null) {
            GAImagePick.instance.takePictureFile = null
            TakePicture().openCamera(this, REQUEST_TAKE_PHOTO)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO) {
            val file = GAImagePick.instance.takePictureFile
            // A cancelled capture or a missing file both give null.
            val taken = if (resultCode == Activity.RESULT_OK && file != null && file.exists()) file else null
            GAImagePick.instance.takePhotoListener?.onTakePhotoListener(taken)
            // Cleared so that each listener gets one photo.
            GAImagePick.instance.takePhotoListener = null
            finish()
        }
    }

    companion object {
        private const val REQUEST_TAKE_PHOTO = 0x206
    }
}
