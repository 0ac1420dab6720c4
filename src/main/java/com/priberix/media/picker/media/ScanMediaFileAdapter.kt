/*
 * Shows each GAMediaModel as a grid cell with a thumbnail or audio icon, an optional duration
 * label and a numbered selection badge. The selection itself lives in the shared
 * GAMediaPick.instance.mediaList, and a badge shows the model's 1-based index in that list.
 * Tapping the cell's layout adds or removes the model (at most 9), refreshes the affected cells,
 * then fires itemClickListener. Tapping the item view opens a video, audio or image preview chosen
 * by the MIME type prefix. TASKS_COMPARATOR supplies the diffing rules that ListAdapter uses when
 * a new list is submitted.
 */
package com.priberix.media.picker.media

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.setPadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.audio.audioPreview
import com.priberix.media.picker.databinding.GaItemMediaLayoutBinding
import com.priberix.media.picker.image.extend.imagePreview
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.video.videoPreview
import com.vinpin.selectorhelper.ShapeHelper

/**
 * pickerMedia类型文件适配器
 */
class ScanMediaFileAdapter : ListAdapter<GAMediaModel,
        ScanMediaFileAdapter.ScanMediaFileViewHolder>(TASKS_COMPARATOR) {
    /**
     * Adapter positions of cells toggled here, so that every cell whose badge number may shift can
     * be redrawn together.
     */
    private val selectPositionList = ArrayList<Int>()
    private val list: List<GAMediaModel> = ArrayList()
    /**
     * Called after every tap on the cell layout, including when the 9-item cap blocks the
     * selection.
     */
    var itemClickListener: ((View, GAMediaModel, position: Int) -> Unit)? = null
    /**
     * Converts milliseconds to zero-padded HH:MM:SS, and null gives an empty string. For example,
     * 3,725,000 ms gives hour 1, minute 125,000/60,000 = 2 and second 5,000/1,000 = 5, so the
     * result is "01:02:05". Hours above 99 print in full.
     */
    private fun format(time: Long?): String {
        if (time == null) {
            return ""
        }
        val hour = time / (1000 * 60 * 60)
        val minute = (time - hour * 3600000) / (1000 * 60)
        val second = (time - hour * 60 * 60 * 1000 - minute * 1000 * 60) / 1000
        return "${if (hour == 0L) "00" else if (hour >= 10) hour else "0$hour"}:${if (minute == 0L) "00" else if (minute >= 10) minute else "0$minute"}:${if (second == 0L) "00" else if (second >= 10) second else "0$second"}"
    }

    /**
     * When selecting, the position is recorded first so it is redrawn along with the others. When
     * deselecting, every recorded position is redrawn before this one is removed, so the cell that
     * was cleared also refreshes. Removal takes out the first matching value, not an index.
     */
    private fun notifyRightItem(select: Boolean, position: Int) {
        if (select) {
            selectPositionList.add(position)
            selectPositionList.forEachIndexed { index, item ->
                notifyItemChanged(item)
            }
        } else {
            selectPositionList.forEachIndexed { index, item ->
                notifyItemChanged(item)
            }
            selectPositionList.remove(position)
        }
    }

    /**
     * Searches mediaList for each model in items; for each match it writes that model's 1-based
     * selection index into view and redraws the given position.
     */
    private fun updateCount(
        items: List<GAMediaModel>,
        mediaList: List<GAMediaModel>,
        view: TextView?,
        position: Int
    ) {
        items.forEachIndexed { nowIndex, b ->
            mediaList.forEachIndexed { index, item ->
                if (b == item) {
                    view?.text = "${index + 1}"
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ScanMediaFileViewHolder, position: Int) {
        val mediaBean = getItem(position)
        val type = mediaBean.type
        val context = holder.binding.root.context
        val mItemBinding = holder.binding
        // Bound views are recycled, so the badge is reset to the unchecked look before the current
        // selection state is applied.
        mItemBinding.mediaItemCheck.text = ""
        mItemBinding.mediaItemCheck.background =
            context.resources.getDrawable(R.drawable.ga_image_uncheck_shape)
        val mediaList = GAMediaPick.instance.mediaList
        // A badge number is the model's order of selection, so removing an earlier pick lowers the
        // numbers of later ones, which is why notifyRightItem redraws all recorded cells.
        if (mediaList.contains(mediaBean)) {
            mItemBinding.mediaItemCheck.text = "${mediaList.indexOf(mediaBean) + 1}"
            val shape: GradientDrawable = ShapeHelper.getInstance().setShape(1)
                .setSolidColor(GAMediaPick.instance.themeConfig.themeColor).create()
            mItemBinding.mediaItemCheck.background = shape
        }
        // Resets the duration label and icon padding, because the audio branch changes both and a
        // recycled view would keep those changes.
        mItemBinding.mediaItemDuration.visibility = View.GONE
        mItemBinding.mediaItemDuration.setBackgroundColor(Color.TRANSPARENT)
        mItemBinding.mediaItemIcon.setPadding(0)
        // The selection toggle is on the inner layout, while the preview listeners below sit on
        // the item view.
        mItemBinding.mediaItemLayout.setOnClickListener {
            val mediaList = GAMediaPick.instance.mediaList
            JSON.toJSONString(mediaList)
            // mediaList is checked with contains/remove, so a tap on a model that is already
            // selected clears it.
            if (mediaList.contains(mediaBean)) {
                mediaBean.isCheck = false
                mediaBean.tag = position
                mediaList.remove(mediaBean)
                updateCount(
                    list,
                    mediaList,
                    mItemBinding.mediaItemCheck,
                    position
                )
                notifyRightItem(false, position)
            } else {
                // With 9 items already selected, a further tap only shows a toast and leaves the
                // list as it is.
                if (mediaList.size < 9) {
                    mediaBean.isCheck = true
                    mediaList.add(mediaBean)
                    mediaBean.tag = position
                    updateCount(
                        list,
                        mediaList,
                        mItemBinding.mediaItemCheck,
                        position
                    )
                    notifyRightItem(true, position)
                } else {
                    Toast.makeText(context, "最多选取9个", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            itemClickListener?.invoke(it, mediaBean, position)
        }
        when {
            // Types are matched by a case-insensitive prefix, so a type such as "video/mp4" takes
            // this branch. A type matching none of the three branches keeps the reset state and
            // gets no new preview listener.
            type.startsWith("video", true) -> {
                GAMediaPick.instance.imageLoadFrame?.displayImage(
                    mItemBinding.root.context,
                    mediaBean.path,
                    mItemBinding.mediaItemIcon,
                    360,
                    360
                )
                mItemBinding.mediaItemDuration.visibility = View.VISIBLE
                mItemBinding.mediaItemDuration.text = format(mediaBean.duration)
                holder.itemView.setOnClickListener {
                    mItemBinding.root.context.videoPreview(
                        mediaBean.path,
                        mediaBean.title
                    )
                }
            }
            type.startsWith("audio", true) -> {
                mItemBinding.mediaItemIcon.setImageResource(R.drawable.ga_audio_icon)
                // A padding of 100 px shrinks the audio icon within the cell.
                mItemBinding.mediaItemIcon.setPadding(25 * 4)
                mItemBinding.mediaItemDuration.visibility = View.VISIBLE
                // A half-transparent black background keeps the duration text readable over the
                // icon.
                mItemBinding.mediaItemDuration.setBackgroundColor(
                    Color.parseColor("#80000000"))
                mItemBinding.mediaItemDuration.text = format(mediaBean.duration)
                holder.itemView.setOnClickListener {
                    mItemBinding.root.context.audioPreview(
                        mediaBean.path,
                        mediaBean.title
                    )
                }
            }
            type.startsWith("image", true) -> {
                GAMediaPick.instance.imageLoadFrame?.displayImage(
                    mItemBinding.root.context,
                    mediaBean.path,
                    mItemBinding.mediaItemIcon,
                    360,
                    360
                )
                holder.itemView.setOnClickListener {
                    // The preview gets a one-element list that starts at index 0, so only this
                    // image is shown.
                    mItemBinding.root.context.imagePreview(
                        0,
                        arrayListOf(mediaBean)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScanMediaFileViewHolder {
        val binding =
            GaItemMediaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScanMediaFileViewHolder(binding)
    }

    inner class ScanMediaFileViewHolder(val binding: GaItemMediaLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    companion object {
        // 重写判断刷新方法
        val TASKS_COMPARATOR: DiffUtil.ItemCallback<GAMediaModel> =
            object : DiffUtil.ItemCallback<GAMediaModel>() {
                // Item identity relies on the model's equality.
                override fun areItemsTheSame(oldItem: GAMediaModel, newItem: GAMediaModel): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GAMediaModel,
                    newItem: GAMediaModel
                ): Boolean {
                    // Contents count as unchanged when the file path matches, so changes to other
                    // fields do not redraw the cell.
                    return oldItem.path == newItem.path
                }
            }
    }
}
