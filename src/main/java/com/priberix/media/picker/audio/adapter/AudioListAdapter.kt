/*
 * Shows audio items as rows with a title, added date, duration and a numbered check badge, and
 * lets the user pick them into the shared list GAMediaPick.instance.audioList within the limits of
 * IVideoPickConfig. Binding reads that shared list to draw each badge, so a badge's number is the
 * item's 1-based position in the selection. A badge tap updates the shared list, calls updateCount
 * and notifyRightItem to rebind the affected rows, then calls itemClickListener. A tap elsewhere
 * on the row previews the audio.
 */
package com.priberix.media.picker.audio.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.priberix.media.picker.GAMediaPick
import com.priberix.media.picker.R
import com.priberix.media.picker.config.IVideoPickConfig
import com.priberix.media.picker.databinding.GaItemAudioLayoutBinding
import com.priberix.media.picker.model.GAVideoModel
import com.priberix.media.picker.util.dp2px
import com.priberix.media.picker.video.videoPreview
import com.vinpin.selectorhelper.ShapeHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Lists audio items with a check badge per row; the selection itself lives in
 * GAMediaPick.instance.audioList, not in this adapter.
 */
class AudioListAdapter(private val mContext: Context, private val list: List<GAVideoModel>, private val config: IVideoPickConfig) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private and never assigned in this class, so it stays false and getItemCount equals
     * list.size.
     */
    private var isShowRecordAudio: Boolean = false
    var itemClickListener: ((View, GAVideoModel, Int) -> Unit)? = null
    /**
     * Adapter positions picked through this adapter, in pick order, so every selected row can be
     * rebound when the numbering shifts.
     */
    private val selectPositionList = mutableListOf<Int>()

    inner class AudioListViewHolder(val binding: GaItemAudioLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Splits a duration in milliseconds into zero-padded hours, minutes and seconds; for example
     * 3725000 gives 1 hour, the 125000 ms left give 2 minutes and the 5000 ms left give 5 seconds,
     * so "01:02:05". Hours above 99 keep all their digits, and a null time yields an empty string.
     */
    private fun format(time: Long?): String? {
        if (time == null) return ""
        val date = Date(time)
        val hs = time / (1000 * 60 * 60)
        var hsString = "$hs"
        if (hs == 0L) {
            hsString = "00"
        } else if (hs < 10L) {
            hsString = "0$hs"
        }
        val ms = (time - (hs * 1000 * 60 * 60)) / (1000 * 60)  //ms：分
        var msString = "$ms"
        if (ms == 0L) {
            msString = "00"
        } else if (ms < 10L) {
            msString = "0$ms"
        }
        val s = (time - (hs * 1000 * 60 * 60) - (ms * 1000 * 60)) / 1000  //s：秒
        var sString = "$s"
        if (s == 0L) {
            sString = "00"
        } else if (s < 10L) {
            sString = "0$s"
        }
        return "$hsString:$msString:$sString"
    }

    /**
     * Multiplies by 1000, so time is taken as seconds since the epoch; the pattern is applied in
     * the device's default time zone and locale.
     */
    private fun formatDate(time: Long): String? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(Date(time * 1000))
    }

    override fun getItemCount(): Int {
        return if (isShowRecordAudio) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioListViewHolder(
            GaItemAudioLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is AudioListViewHolder) {
            val binding = holder.binding
            var position = i
            if (isShowRecordAudio) {
                position = i + 1
            }
            val audioModel = list[position]

            val layoutDrawable = ShapeHelper.getInstance().setSolidColor("#ffffff").setCornerRadius(8.dp2px).create()

            binding.apply {
                binding.audioItemLayout.background = layoutDrawable
                binding.audioItemTitle.setText(audioModel.displayName)
                binding.audioItemSubTitle.setText(formatDate(audioModel.dateAdded))
                binding.audioItemDuration.setText(format(audioModel.duration))
                // A recycled holder may still show a previous item's number, so the badge is reset
                // to the empty, unchecked look before the selection is checked.
                binding.audioItemCheck.text = ""
                binding.audioItemCheck.background =
                    mContext.resources.getDrawable(R.drawable.ga_image_uncheck_shape)
                if (GAMediaPick.instance.audioList.contains(audioModel)) {
                    // indexOf plus one turns pick order into the badge number: the third item
                    // picked shows 3.
                    val count = GAMediaPick.instance.audioList.indexOf(audioModel) + 1
                    binding.audioItemCheck.text = count.toString()
                    val checkDrawable = ShapeHelper.getInstance().setShape(1)
                        .setSolidColor(GAMediaPick.instance.themeConfig.themeColor).create()
                    binding.audioItemCheck.background = checkDrawable
                }
                // A tap toggles the item: a picked item is removed; any other item is added only
                // while fewer than config.count are picked and, unless both limits are -1, its
                // duration and size fit.
                binding.audioItemCheckLayout.setOnClickListener { v ->
                    val audioList = GAMediaPick.instance.audioList
                    if (audioList.contains(audioModel)) {
                        audioModel.isCheck = false
                        audioModel.tag = position
                        audioList.remove(audioModel)
                        // After the removal, updateCount and notifyRightItem rebind this row and
                        // every other row picked here, so the remaining badges renumber.
                        updateCount(list, audioList, binding.audioItemCheck, i)
                        notifyRightItem(false, i)
                    } else {
                        // For example, with config.count of 3 and three items already picked, a
                        // fourth tap shows the limit toast and adds nothing.
                        if (audioList.size < config.count) {
                            // -1 means no limit for duration or size; a limit set to -1 is not
                            // compared, and the item must fit within the other.
                            if (config.duration == -1L && config.size == -1L) {
                                audioModel.isCheck = true
                                audioModel.tag = i
                                audioList.add(audioModel)
                                updateCount(list, audioList, binding.audioItemCheck, i)
                                notifyRightItem(true, i)
                            } else {
                                if ((config.duration == -1L || audioModel.duration <= config.duration) &&
                                    (config.size == -1L || audioModel.size <= config.size)
                                ) {
                                    audioModel.isCheck = true
                                    audioList.add(audioModel)
                                    audioModel.tag = i
                                    updateCount(list, audioList, binding.audioItemCheck, i)
                                    notifyRightItem(true, i)
                                } else {
                                    Toast.makeText(
                                        mContext, "选取的音频大小或长度不符合规格", Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            Toast.makeText(
                                mContext, "音频最多选取${config.count}个", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Runs after every badge tap, including when the pick was refused with a
                    // toast.
                    itemClickListener?.invoke(v, audioModel, position)
                }

                holder.itemView.setOnClickListener { v ->
                    val flag = GAMediaPick.instance.audioLoadFrame
                    // Fall back to the built-in preview when no loader is set or it does not handle the audio
                    if (flag == null || !flag.previewAudio(
                            mContext, audioModel.path, audioModel.title
                        )
                    ) {
                        val file = File(audioModel.path)
                        val uri = Uri.fromFile(file)
                        mContext.videoPreview(uri.toString(), audioModel.title)
                    }

                }
            }
        }
    }

    // 通知 右侧
    private fun notifyRightItem(add: Boolean, position: Int) {
        // On add, the new position is stored first so it is among the rows refreshed; on removal,
        // all rows including the removed one are refreshed before it is dropped, so its badge
        // clears too. remove drops only the first matching entry.
        if (add) {
            selectPositionList.add(position)
            selectPositionList.forEach {
                notifyItemChanged(it)
            }
        } else {
            selectPositionList.forEach {
                notifyItemChanged(it)
            }
            selectPositionList.remove(position)
        }
    }

    /**
     * For each listed item found in the picked list, writes its 1-based rank into tv and asks for
     * a rebind of position; that rebind recomputes the badge from GAMediaPick.instance.audioList
     * in onBindViewHolder.
     */
    private fun updateCount(
        needDeleteList: List<GAVideoModel>,
        itemList: List<GAVideoModel>,
        tv: TextView?,
        position: Int
    ) {
        needDeleteList.forEach {
            itemList.forEachIndexed { index, audioModel ->
                if (it == audioModel) {
                    tv?.text = (index + 1).toString()
                    notifyItemChanged(position)
                }
            }
        }
    }

}
