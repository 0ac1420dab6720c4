package com.priberix.media.picker.loadframe.impl

import android.content.Context
import android.view.View
import com.priberix.media.picker.callback.OnResultCallBack
import com.priberix.media.picker.loadframe.MediaLoadFrame
import com.priberix.media.picker.model.GAMediaModel
import com.priberix.media.picker.view.GAImageView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 图片加载框架接口
 */
interface ImageLoadFrame : MediaLoadFrame {

    /**
     * 显示图片
     *
     * @param context
     * @param url 图片的路径地址或 uri 字符串
     * @param imageView [GAImageView]容器
     * @param width 目标缩略图的宽
     * @param height 目标缩略图的高
     */
    fun displayImage(context: Context, url: String, imageView: GAImageView, width: Int, height: Int)

    /**
     * 链接下载图片，获取下载后文件地址
     *
     * @param context
     * @param fileName 文件名称
     * @param callBack 结果回调
     */
    fun downloadImage(context: Context, url: String, fileName: String, callBack: OnResultCallBack<String>)

    /**
     * 通过链接进行下载
     *
     * @param context
     * @param url 链接
     */
    @Deprecated("方法已弃用")
    @Throws(IOException::class)
    fun downloadImage(
        context: Context,
        url: String,
        saveImageName: String
    )

    /**
     * 拿到图片预览外层容器的布局Activity的根部局View、Dialog的DecorView、Fragment的根部View
     *
     * @param context
     * @param model
     * @return
     */
    fun getPreviewRootView(context: Context, model: GAMediaModel): View?

    /**
     * 自定义下载
     *
     * @param context
     * @param downloadUrl
     * @param itemListener
     */
    fun download(
        context: Context,
        downloadUrl: String,
        itemListener: OnResultCallBack<String>
    )

    /**
     * 创建一个带有日期值名称的文件
     *
     * @param folder
     * @param prefix
     * @param suffix
     * @return
     */
     fun createFile(folder: File, prefix: String, suffix: String): File {
        // mkdirs also creates missing parents. Only a path is returned; nothing is written to disk
        // here.
        if (!folder.exists() || !folder.isDirectory) {
            folder.mkdirs()
        }
        // The timestamp has one-second resolution, so two calls in the same second with the same
        // prefix and suffix give the same name. Locale.CHINA keeps the digits ASCII whatever the
        // device locale is.
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date(System.currentTimeMillis()))
        // The name is prefix, then 8 date digits, an underscore, 6 time digits, then suffix.
        val imageName = prefix + timeStamp + suffix
        return File(folder, imageName)
    }

    /**
     * 新建一个文件
     *
     * @param folder 路径
     * @param fileName 名称
     * @return
     */
    fun createFile(folder: File, fileName: String, ): File {
        // An existing file with this name is neither removed nor truncated here; the same File
        // path is returned.
        if (!folder.exists() || !folder.isDirectory) {
            folder.mkdirs()
        }
        return File(folder, fileName)
    }

}
