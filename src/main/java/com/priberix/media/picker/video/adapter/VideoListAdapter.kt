/*
 * Shows a grid of videos, three to a row, with an optional record tile in front, and lets the user
 * tick videos into the shared list GAMediaPick.instance.videoList up to config.count items.
 * onBindViewHolder turns an adapter position into an index in list, subtracting one when the
 * record tile is shown, and reads selection state from that shared list, so the badge number is
 * the video's 1-based order in it. Ticking or unticking a video edits the shared list, rebinds
 * every stored selected position so all badge numbers are recomputed, then tells
 * onChooseVideoChangeListener and itemClickListener. selectVideoList is a separate list driven by
 * notifyItem and selectFirstOne.
 */
package com.priberix.media.picker.video.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.util.dp2px
import com.priberix.media.picker.util.screenwidth
import com.priberix.media.picker.video.videoPreview
import com.priberix.media.picker.view.CompatImageView
import com.priberix.media.picker.view.GAImageView
import com.vinpin.selectorhelper.ShapeHelper

import java.io.File
import java.util.Date

/**
 * mContext must be an Activity, because the width lookup below casts it and throws a
 * ClassCastException for any other Context.
 */
class VideoListAdapter(
    private val mContext: Context, private val list: List<GAVideoModel>,
    private val config: IVideoPickConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = VideoListAdapter::class.java.simpleName
    private val ITEM_TYPE_CAMERT = 2000
    private val ITEM_TYPE_VIDEO = 3000

    /**
     * Read once when the adapter is built; it decides the extra row in getItemCount and the
     * one-row shift between adapter positions and indexes in list.
     */
    private var isShowCamera: Boolean = config.isRecordVideo

    private val line = 3

    private var SCREEN_WIDTH = screenwidth(mContext as Activity)
    /**
     * Square cell size for three columns after 4 dp of gaps; for example, a 1080 px screen where 4
     * dp is 12 px gives (1080 - 12) / 3 = 356 px.
     */
    private var ITEM_WIDTH = ((SCREEN_WIDTH - 4.dp2px) / 3).toInt()

    /**
     * Adapter positions, including the record tile offset, of the videos ticked through this
     * adapter, in tick order.
     */
    private val selectPositionList = arrayListOf<Int>()

    /**
     * One shared params instance, ITEM_WIDTH square, given to the record tile in onBindViewHolder.
     */
    private var LAYOUTPARAMS: RelativeLayout.LayoutParams? = RelativeLayout.LayoutParams(
        ITEM_WIDTH,
        ITEM_WIDTH
    )
    private var ONE_DP = 0

    /**
     * Assigning a new list rebinds every row, but adding to or removing from the current list does
     * not, so notifyItem and selectFirstOne send their own notifications.
     */
    var selectVideoList: ArrayList<GAVideoModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Called after every tap on a check area, whichever of the three branches ran, with the index
     * in list rather than the adapter position.
     */
    var itemClickListener: ((View, GAVideoModel, Int) -> Unit)? = null

    /**
     * Told only when a tap really adds or removes a video, with the index in list and the new
     * checked state.
     */
    private var onChooseVideoChangeListener: OnChooseVideoChangeListener? = null

    fun setOnChooseVideoChangeListener(onChooseVideoChangeListener: OnChooseVideoChangeListener) {
        this.onChooseVideoChangeListener = onChooseVideoChangeListener
    }

    /**
     * Turns a duration in milliseconds into zero-padded hours:minutes:seconds, and a null duration
     * into an empty string.
     */
    private fun format(time: Long?): String {
        if (time == null) return ""
        Date(time)
        var format = StringBuilder()

        // Worked example: 3723500 ms gives second 3500 / 1000 = 3, minute 123500 / 60000 = 2 and
        // hour 1, so the result is "01:02:03"; hours above 99 print in full.
        val second = time % (60 * 1000) / 1000
        val minute = time % (60 * 1000 * 60) / (60 * 1000)
        val hour = time / (60 * 1000 * 60)
        format.append(if (hour == 0L) "00" else if (hour >= 10) hour else "0$hour")
            .append(":")
            .append(if (minute == 0L) "00" else if (minute >= 10) minute else "0$minute")
            .append(":")
            .append(if (second == 0L) "00" else if (second >= 10) second else "0$second")

        return format.toString()
    }

    /**
     * Rebinds every stored selected position because removing or adding one selection can shift
     * the order numbers of all the others.
     */
    private fun notifyRightItem(isAdd: Boolean, position: Int) {
        var count = 0
        if (isAdd) {
            // On add, the position is stored first so the newly ticked row is rebound together
            // with the others.
            selectPositionList.add(position)
            selectPositionList.forEach {
                count++
                notifyItemChanged((it))
            }
        } else {
            selectPositionList.forEach {
                count++
                notifyItemChanged((it))
            }
            // On removal the rows are rebound before the position is dropped, so the unticked row
            // also refreshes. With a MutableList<Int>, remove takes the stored value, not an
            // index.
            selectPositionList.remove(position)
        }
    }

    /**
     * For each video in data that is also in selectData, writes its 1-based order into the given
     * badge and asks for the row at position to be rebound. The rebind recomputes the badge from
     * the shared list anyway.
     */
    private fun updateCount(
        data: List<GAVideoModel>,
        selectData: List<GAVideoModel>,
        tv_check_num: TextView?,
        position: Int
    ) {
        // Compares every pair of items, so the cost grows with list size times selection size.
        data.forEachIndexed { index, media ->
            selectData.forEachIndexed { selectedIndex, selected ->
                if (media == selected) {
                    tv_check_num?.text = (selectedIndex + 1).toString()
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * With the record tile shown, 20 videos give 21 rows.
     */
    override fun getItemCount(): Int {
        return if (isShowCamera) list.size + 1 else list.size
    }

    /**
     * isExistItem true removes the video from selectVideoList and false adds it; then the rows of
     * the videos still in that list are rebound.
     */
    fun notifyItem(video: GAVideoModel, isExistItem: Boolean) {
        if (isExistItem) {
            selectVideoList.remove(video)
        } else {
            selectVideoList.add(video)
        }

        selectVideoList.forEachIndexed { index, GAVideoModel ->
            notifyItemChangedPosition(list.indexOf(GAVideoModel))
        }
    }

    /**
     * Turns an index in list into an adapter position, so index 4 becomes row 5 when the record
     * tile is shown.
     */
    fun notifyItemChangedPosition(position: Int) {
        val realPosition = if (isShowCamera) {
            position + 1
        } else {
            position
        }

        notifyItemChanged(realPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PickerListViewHolder) {
            // Reverses the record tile offset, so adapter position 1 maps to list[0] when the tile
            // is shown.
            val realPosition = if (isShowCamera) {
                position - 1
            } else {
                position
            }

            val data = list[realPosition]


            holder.run {
                // Holders are recycled, so the badge is first reset to the unticked look and then
                // set again only if this video is selected.
                videoItemCheck.text = ""
                videoItemCheck.background =
                    mContext.resources.getDrawable(R.drawable.ga_image_uncheck_shape)

                // Selection is read from the shared picker list, not from selectVideoList, and a
                // ticked video shows its 1-based place in that list.
                var selectedList = GAMediaPick.instance.videoList

                if (selectedList.contains(data)) {
                    videoItemCheck.text = (selectedList.indexOf(data) + 1).toString()
                    var defaultBg =
                        ShapeHelper.getInstance().setShape(1)
                            .setSolidColor(GAMediaPick.instance.themeConfig.themeColor)
                            .create()
                    videoItemCheck.background = defaultBg
                }

                // The recycled layout is forced to the computed square size on every bind.
                val layoutParams =
                    layoutItemPickerList.layoutParams
                layoutParams?.width = ITEM_WIDTH
                layoutParams?.height = ITEM_WIDTH

                mnItemDuration.text = format(data.duration)

                // fall back to the image loader when no video frame loader handled the thumbnail
                if (GAMediaPick.instance.videoLoadFrame?.previewVideoImage(
                        mContext,
                        data.path,
                        mnItemPickerList,
                        ITEM_WIDTH,
                        ITEM_WIDTH
                    ) != true
                ) {
                    GAMediaPick.instance.imageLoadFrame?.displayImage(
                        mContext,
                        data.path,
                        mnItemPickerList,
                        ITEM_WIDTH,
                        ITEM_WIDTH
                    )
                }


                // Tapping the cell previews the video; if no video loader is set or it returns
                // anything but true, the path is wrapped in a file URI and passed to the built-in
                // preview.
                holder.itemView.setOnClickListener {
                    if (GAMediaPick.instance.videoLoadFrame?.previewVideo(
                            mContext,
                            data.path,
                            data.title
                        ) != true
                    ) {
                        var file = File(data?.path)
                        var uri = Uri.fromFile(file)
                        mContext.videoPreview(uri.toString(), data.title)
                    }
                }

                // Tapping the check area either unticks the video, ticks it if limits allow, or
                // shows the max-count message.
                videoItemCheckLayout.setOnClickListener { v ->
                    var data = data
                    var picList = GAMediaPick.instance.videoList

                    //3种情况处理
                    when {
                        picList.contains(data) -> {
                            data?.isCheck = false
                            // When unticking, tag gets the index in list, while both tick branches
                            // below store the adapter position.
                            data?.tag = realPosition
                            picList.remove(data)
                            //移除数据更新数字
                            updateCount(list, picList, videoItemCheck, position)
                            //是否九宫格UI更新
                            notifyRightItem(false, position)
                            onChooseVideoChangeListener?.onChooseVideoChangeListener(data, realPosition, false)
                        }
                        // A new video can be ticked only while fewer than config.count videos are
                        // selected; for example, with count 9, the tenth tap falls to the else
                        // branch.
                        picList.size < config.count -> {
                            // -1 means "no limit" for duration or size; a limit set to -1 is not
                            // compared.
                            if (config.duration == -1L && config.size == -1L) {
                                // With both limits at -1 the video is accepted without reading its
                                // duration or size.
                                data?.isCheck = true
                                data?.tag = position
                                picList.add(data)

                                //添加数据更新数字
                                updateCount(list, picList, videoItemCheck, position)
                                //是否九宫格UI更新
                                notifyRightItem(true, position)
                                onChooseVideoChangeListener?.onChooseVideoChangeListener(data, realPosition, true)
                            } else if ((config.duration == -1L || data.duration <= config.duration) &&
                                (config.size == -1L || data.size <= config.size)
                            ) {
                                data?.isCheck = true
                                picList.add(data)
                                data?.tag = position

                                //添加数据更新数字
                                updateCount(list, picList, videoItemCheck, position)
                                //是否九宫格UI更新
                                notifyRightItem(true, position)
                                onChooseVideoChangeListener?.onChooseVideoChangeListener(data, realPosition, true)
                            } else {
                                // Reached when a set duration or size limit is exceeded; nothing
                                // is added and no listener except itemClickListener is told.
                                Toast.makeText(
                                    mContext,
                                    mContext.getText(R.string.tips_photo),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                        else -> {
                            // The limit is already reached, so config.count is put into the
                            // message and the selection stays unchanged.
                            Toast.makeText(
                                mContext,
                                mContext.getString(R.string.tips_max, config.count), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    itemClickListener?.invoke(v, data, realPosition)
                }
            }
        } else if (holder is CameraViewHolder) {
            // Sets the record tile's right padding to ONE_DP, which is 0 as set above, and gives
            // it the shared square params.
            holder.run {
                layoutItemPickerCamera.setPadding(0, 0, ONE_DP, 0)
                layoutItemPickerCamera.layoutParams = LAYOUTPARAMS

                // Recording uses config.duration as its limit, so -1 is passed through unchanged
                // when there is no duration limit.
                holder.itemView.setOnClickListener {
                    GAMediaPick.instance.videoLoadFrame?.recordVideo(
                        mContext,
                        config.duration,
                        config.recordMessage
                    )
                }
            }
        }
    }

    /**
     * Any view type other than the record tile gets the video cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_CAMERT -> {
                val itemView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.ga_item_take_photo_layout, parent, false)
                return CameraViewHolder(itemView)
            }
            ITEM_TYPE_VIDEO -> {
                val itemView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.ga_item_video_picker_list_layout, parent, false)
                return PickerListViewHolder(itemView)
            }
            else -> {
                val itemView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.ga_item_video_picker_list_layout, parent, false)
                return PickerListViewHolder(itemView)
            }
        }
    }

    inner class CameraViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The ids must exist in the inflated layout; otherwise the !! throws a
         * NullPointerException when the holder is created.
         */
        var layoutItemPickerCamera: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rippleTakePhotoLayout)!!
        var mnItemPickerCamera: GAImageView = itemView.findViewById<GAImageView>(R.id.rippleTakePhoto)!!
    }


    inner class PickerListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val layoutItemPickerList: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.layoutItemPickerList)!!
        val mnItemPickerList: CompatImageView = itemView.findViewById<CompatImageView>(R.id.mnItemPickerList)!!
        val mnItemDuration: TextView = itemView.findViewById<TextView>(R.id.mnItemDuration)!!
        val videoItemCheckLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.videoItemCheckLayout)!!
        val videoItemCheck: TextView = itemView.findViewById<TextView>(R.id.videoItemCheck)!!
    }

    /**
     * Makes the first video the only entry in selectVideoList; list must not be empty, or list[0]
     * throws.
     */
    fun selectFirstOne() {
        selectVideoList.clear()
        selectVideoList.add(list[0])
        selectVideoList.forEachIndexed { _, video ->
            notifyItemChangedPosition(list.indexOf(video))
        }
    }

    /**
     * Only position 0, and only when the record tile is shown, is the record tile; every other row
     * is a video.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowCamera) {
            if (position == 0) {
                ITEM_TYPE_CAMERT
            } else {
                ITEM_TYPE_VIDEO
            }
        } else {
            ITEM_TYPE_VIDEO
        }
    }

    /**
     * Called from the check-area tap with the video, its index in list and true when added or
     * false when removed.
     */
    interface OnChooseVideoChangeListener {
        fun onChooseVideoChangeListener(video: GAVideoModel, position: Int, isCheck: Boolean)
    }
}
