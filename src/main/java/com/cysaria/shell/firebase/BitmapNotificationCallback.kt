/*
 * Builds and posts the notification for a push whose picture is fetched asynchronously, acting as
 * the callback handed to the image loader. On success it creates the one-shot pending intent and
 * the channel, builds a base notification, swaps in a custom layout chosen by the type string, and
 * posts it under the id the service reserved beforehand. On failure it hands the same title,
 * content and intent back to the service's text-only notification path.
 */
package com.cysaria.shell.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.cysaria.shell.R
import image.ImageLoader
import app.util.PendingIntentFlags
import app.util.ResourceTint

internal class BitmapNotificationCallback(
    private val context: Context, private val notificationId: Int,
    private val intent: Intent, private val content: String?,
    private val type: String,
    private val title: String,
    private val service: MyFirebaseMessagingService,
) :
    ImageLoader.ImageLoadCallback<Bitmap> {
    override fun onSuccess(res: Bitmap?) {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The reserved notification id doubles as the request code, so each push gets its own
        // PendingIntent instead of matching an earlier one built from an equal intent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntentFlags.compatFlags(PendingIntent.FLAG_ONE_SHOT)
        )
        val notification: Notification
        // From API 26 a notification must belong to a channel. Creating a channel whose id already
        // exists keeps it registered, so repeating this on every post is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val messageChannel = MyFirebaseMessagingService.CHANNEL_ID
            val channelName = MyFirebaseMessagingService.CHANNEL_NAME
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(messageChannel, channelName, importance)
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            mNotificationManager.createNotificationChannel(channel)
            // Only ticker, colour, icon and intent are set here. The visible title and text come
            // from the custom views applied below.
            val builder = Notification.Builder(context, MyFirebaseMessagingService.CHANNEL_ID)
                .setAutoCancel(true)
                .setColor(ResourceTint.Companion.getColor(R.color.color_notification_background))
                .setColorized(true)
                .setSmallIcon(R.drawable.icon_notification_foreground)
                .setTicker(content)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
            notification = builder.build()
        } else {
            val builder = NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setColor(ResourceTint.Companion.getColor(R.color.color_notification_background))
                .setColorized(true)
                .setSmallIcon(R.drawable.icon_notification_foreground)
                .setTicker(content)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
            notification = builder.build()
        }
        // Type "1" shows only the bitmap, and type "2" adds title and content text beside it. Any
        // other value keeps the builder's default view. The service only takes this path for a
        // non-empty type other than "0".
        if (type == "1") {
            val contentView1 = RemoteViews(context.packageName, R.layout.notifycation_layout1)
            contentView1.setImageViewBitmap(R.id.notify_img, res)
            notification.contentView = contentView1
        } else if (type == "2") {
            val contentView2 = RemoteViews(context.packageName, R.layout.notifycation_layout2)
            contentView2.setTextViewText(R.id.notify_text_01, title)
            contentView2.setTextViewText(R.id.notify_text_02, content)
            contentView2.setImageViewBitmap(R.id.notify_img, res)
            notification.contentView = contentView2
        }
        mNotificationManager.notify(notificationId, notification)
    }

    /**
     * Falls back to the text notification with the same title, content and intent. That path draws
     * a fresh id from the shared counter rather than reusing the reserved one.
     */
    override fun onFailure() {
        service.showNotification(context, title, content, intent)
    }
}
