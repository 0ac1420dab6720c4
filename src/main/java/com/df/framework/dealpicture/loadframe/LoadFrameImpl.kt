/*
 * Backs the picker's image hooks with Glide. Thumbnails load into picker views at the requested
 * size, center-cropped. The full-screen preview inflates a layout, loads the model's path into its
 * PhotoView, and closes the host activity when the photo is tapped. Cache clearing goes to Glide's
 * memory cache. The three-argument download hands off to GlideDownloadPicture.
 */
package com.df.framework.dealpicture.loadframe

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.df.framework.dealpicture.downloadpicture.impl.GlideDownloadPicture
import com.priberix.media.picker.R
import com.priberix.media.picker.callback.OnResultCallBack
import com.priberix.media.picker.loadframe.impl.ImageLoadFrame
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.view.GAImageView
import com.priberix.media.picker.view.photoview.PhotoView

import java.io.IOException

public class LoadFrameImpl : ImageLoadFrame {

    /**
     * Only Glide's in-memory cache is cleared; images already on Glide's disk cache stay there.
     */
    override fun clearMemoryCache(context: Context) {
        Glide.get(context).clearMemory()
    }

    override fun displayImage(
        context: Context,
        path: String,
        imageView: GAImageView,
        width: Int,
        height: Int
    ) {
        // override makes Glide decode at exactly width by height, so a 200x200 request gives a
        // 200x200 bitmap; centerCrop fills that box and trims whatever overflows.
        val options: RequestOptions = RequestOptions().override(width, height).centerCrop()

        Glide.with(context)
            .load(path)
            .apply(options)
            .into(imageView)
    }


    override fun downloadImage(
        context: Context,
        sourcePath: String,
        targetPath: String,
        resultCallBack: OnResultCallBack<String>
    ) {

    }

    override fun getPreviewRootView(context: Context, model: GAMediaModel): View? {
        // With a null parent, the layout root's own layout params are dropped until the caller
        // attaches the returned view.
        val containerView: View = LayoutInflater.from(context).inflate(R.layout.item_preview_image_layout, null)
        val photoDrawView: PhotoView = containerView.findViewById(R.id.photoPreview)

        // fitCenter keeps the whole picture visible within at most 1080x1920, unlike the cropped
        // thumbnails.
        val options: RequestOptions = RequestOptions().override(1080, 1920).fitCenter()

        // Tapping the photo closes the hosting activity
        photoDrawView.setOnPhotoTapListener { _, _, _ ->
            val activity = context as? Activity
            activity?.finish()
        }

        Glide.with(context)
            .load(model.path)
            .apply(options)
            .error(com.df.framework.R.drawable.framework_pic_load_error)
            .into(photoDrawView)

        return containerView
    }

    @Throws(IOException::class)
    override fun downloadImage(context: Context, sourcePath: String, targetPath: String) {
        // Each call builds a new downloader and a new DownloadResultCallback, so the outcome goes
        // to that callback and is never returned here.
        GlideDownloadPicture().download(context, sourcePath, targetPath, DownloadResultCallback())
    }

    override fun download(context: Context, sourcePath: String, resultCallBack: OnResultCallBack<String>) {

    }


}
