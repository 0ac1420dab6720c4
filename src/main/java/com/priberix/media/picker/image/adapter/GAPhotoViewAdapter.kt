/*
 * Supplies ViewPager pages that preview a list of media items, one page per entry. For each
 * position it first asks the configured image load frame for a custom preview view and uses the
 * last PhotoView among its direct children. If no custom view is returned, it inflates the default
 * layout and has the load frame draw the image sized to the screen. A tap on the photo finishes
 * the hosting activity, and a long press passes the view and its item to the listener. Each page
 * object is the view itself.
 */
package com.priberix.media.picker.image.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.util.screenHeight
import com.priberix.media.picker.util.screenwidth
import com.priberix.media.picker.view.photoview.PhotoView

class GAPhotoViewAdapter(private val context: Activity, private val list: java.util.ArrayList<GAMediaModel>) :
    PagerAdapter() {

    /**
     * Read only while a page is built, so setting it later affects only pages created afterwards.
     */
    var longClickListener: ImageLongClickListener? = null

    /**
     * Looks up the platform status bar dimension by name and falls back to 0 when no such resource
     * exists.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelOffset(resourceId)
        } else 0
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model = list[position]
        var contentView = GAMediaPick.instance.imageLoadFrame?.getPreviewRootView(context, model)
        var photoView: PhotoView? = null
        // 在自定义预览布局中查找最后一个 PhotoView
        if (contentView is ViewGroup) {
            // Walks children from last to first, so the last PhotoView wins; nested views are not
            // searched.
            var i = contentView.childCount
            while (i > 0) {
                val view = contentView.getChildAt(i - 1)
                if (view is PhotoView) {
                    photoView = view
                    break
                }
                i--
            }
        }
        // A custom root view is used as returned; only the default layout gets its image loaded
        // here.
        if (contentView == null) {
            contentView =
                LayoutInflater.from(context).inflate(R.layout.item_preview_image_layout, null)
            photoView = contentView.findViewById(R.id.photoPreview)
            photoView?.scaleType = ImageView.ScaleType.CENTER_CROP
            // Example: a 2340 px screen with a 66 px status bar gives a target height of 2274 px.
            val contentHeight = screenHeight(context) - getStatusBarHeight()
            GAMediaPick.instance.imageLoadFrame?.displayImage(
                context,model.path, photoView as PhotoView,
                screenwidth(context), contentHeight,
            )
        }
        // 单击关闭预览
        photoView?.setOnViewTapListener { view, x, y ->
            context.finish()
        }
        if (longClickListener != null && photoView != null) {
            photoView.setOnLongClickListener { view ->
                longClickListener!!.onLongClick(view, model)
                true
            }
        }
        container.addView(contentView)
        // Never null here, since a null custom view was replaced by the inflated layout.
        return contentView!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The page object is the same view that instantiateItem added, so it can be removed
        // directly.
        container.removeView(`object` as View)
    }

    interface ImageLongClickListener {
        fun onLongClick(imageView: View, item: GAMediaModel)
    }
}
