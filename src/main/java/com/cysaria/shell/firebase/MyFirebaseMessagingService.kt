/*
 * Receives FCM tokens and messages and turns each data payload into launch extras, a system
 * notification and, when the app is in front, an in-app dialog. onMessageReceived parses the
 * "payload" JSON through PushHelper. PushHelper fills the MainActivity intent with extras and
 * records reach tracking. If parsing yields no bean, a plain notification is built from the
 * message's notification block instead. Accepted beans are handled on the UI thread, where an
 * action URL may trigger a store request, a text or image notification is posted, and a
 * CommonDialog may be shown. All calls share a static id counter and a weak reference to the
 * current dialog.
 */
package com.cysaria.shell.firebase

import app.analytics2.TrackerUtils
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import tracking.BuryPointStore
import com.df.framework.module.bean.app.PushBean
import com.priberix.gacommon.base.ThreadUtils
import com.priberix.gacommon.base.UrlDecoder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.cysaria.shell.R
import com.wm.priberix.PriberixApplication
import com.wm.priberix.MainActivity
import com.wm.priberix.base.BaseActivity
import com.wm.priberix.main.Main
import config.AppConfigHolder
import app.core.StoreBusinessManager
import image.ImageLoader
import app.UserSessionManager
import app.track.PushTracker
import app.dialog3.CommonDialog
import app.util.ClientIdSync
import app.util.PendingIntentFlags
import app.util.ResourceTint
import java.lang.ref.WeakReference

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Runs whenever FCM issues or rotates the token. The token is cached in the application and
     * also passed, together with the current client id, to the client-id sync.
     */
    override fun onNewToken(token: String) {
        PriberixApplication.getPriberixApplication().setFcmToken(token)
        ClientIdSync.bindClientIdIfChanged(AppConfigHolder.getInstance().getCartPageView().getClientId(), token)
    }

    override fun onMessageReceived(remoteMsg: RemoteMessage) {

        remoteMsg.data.let {
            // An absent payload becomes "". Gson returns null for an empty string, and assigning
            // that to the non-null bean throws inside parsePushMessage. That exception is caught,
            // so the message falls through to the notification-block branch.
            val data = remoteMsg.data["payload"] ?: ""
            val intent = Intent(applicationContext, MainActivity::class.java)
            // The helper writes its extras into this same intent object, so the notification and
            // dialog below launch with them. appId and taskId are passed empty.
            val bean = HELPER.parsePushMessage(
                applicationContext,
                intent,
                "",
                "",
                remoteMsg.messageId ?: "",
                data
            )
            // A null bean means the payload failed to parse or its type checks rejected it. Only a
            // message that carries a notification block with a non-null body is then shown, and
            // its title defaults to "".
            if (bean == null) {
                val notification = remoteMsg.notification ?: return
                val body = notification.body
                if (body != null) {
                    val context = applicationContext
                    val title = remoteMsg.notification?.title ?: ""
                    showNotification(context, title, body, intent)
                }
            } else {
                // Posted to the UI thread because handling reads activity state and may show a
                // dialog.
                ThreadUtils.postOnUIThread {
                    handlePush(applicationContext, bean, intent)
                }
            }
        }
    }

    private fun handlePush(context: Context, bean: PushBean, intent: Intent) {
        val activity = Main.getInstance()
        // Type 907 skips the action-URL store request and is also excluded from the dialog below.
        // Its notification is still posted.
        if (bean.type != 907) {
            handleActionUrl(intent)
        }
        var needShowDialog = false
        // The in-app branch applies only when the Main instance exists, its context is a
        // MainActivity, and the app is in the foreground. Type 906 with autoAction "true" opens
        // the store info directly and returns before any notification is posted.
        if (activity != null && activity.context is MainActivity && BaseActivity.isAppForeground) {
            val autoRequest = intent.getStringExtra("autoAction")
            if (bean.type == 906
                && "true" == autoRequest // 自动跳转过去
            ) {
                (activity.context as MainActivity).parsePushStoreInfo(intent)
                return
            }
            if (bean.type != 907) {
                // A new dialog is needed if none was ever stored, its reference was collected, or
                // it is no longer showing. A dialog that is still visible suppresses a second one.
                if (dialogRef != null) {
                    val dialog = dialogRef!!.get()
                    if (dialog == null || !dialog.isShowing) {
                        needShowDialog = true
                    }
                } else {
                    needShowDialog = true
                }
            }
        }
        // Every push that reaches here gets a notification. Its id is kept so the dialog's
        // positive button can cancel it.
        val notificationId = showPushNotification(context, bean, intent)
        // The dialog is skipped when the user has disabled notifications for the app.
        if (needShowDialog && NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            if (activity != null && activity.context != null) {

                showPushDialog(activity.context, bean, intent, notificationId)
            }
        }
    }

    private fun showPushDialog(
        context: Context,
        bean: PushBean,
        intent: Intent,
        notificationId: Int
    ) {
        // Any earlier dialog is dismissed first. The new one is then stored in the shared weak
        // reference, so later pushes can find and dismiss it.
        HELPER.dismissCurrentDialog()
        val dialog = CommonDialog(context)
        dialogRef = WeakReference(dialog)
        if (!bean.name.isNullOrEmpty()) {
            dialog.setTitleText(bean.name)
        } else {
            dialog.hideTitle()
        }
        dialog.setContentText(if (bean.params == null) "" else bean.params.get("content"))
        dialog.setNegativeButton(context.getString(R.string.common_ignore)) {
            dialog.dismiss()
        }
        // The positive button opens the store info, saves the params for UTM and push tracking,
        // and dismisses the dialog. It then cancels the matching notification so the same push is
        // not left in the shade.
        dialog.setPositiveButton(context.getString(R.string.common_lookup)) {
            (context as MainActivity).parsePushStoreInfo(intent)
            TrackerUtils.saveUtmParams(bean.params)
            BuryPointStore.savePushParams(bean.params)
            dialog.dismiss()
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val notificationManager = systemService as NotificationManager
            notificationManager.cancel(notificationId)
        }
        dialog.show()
    }

    private fun showPushNotification(context: Context, pushBean: PushBean, intent: Intent): Int {
        // The title falls back to the app name when the bean's name is empty. The image path is
        // chosen only when both imageUrl and notificationType are non-empty and the type is not
        // "0". For example, {imageUrl:"x", notificationType:"2"} goes to the image path, while
        // {notificationType:"0"} goes to the text path.
        val messageTitle = if (TextUtils.isEmpty(pushBean.name)
        ) context.resources
            .getString(com.cysaria.sdk.R.string.app_name) else pushBean.name
        val messageContent = if (pushBean.params == null) "" else pushBean.params.get("content")
        val imgUrl = if (pushBean.params == null) "" else pushBean.params.get("imageUrl")
        val type = if (pushBean.params == null) "" else pushBean.params.get("notificationType")
        val id: Int = if (imgUrl == null || imgUrl.isEmpty() || type == null ||
            type.isEmpty() || type == "0"
        ) {
            showNotification(
                context,
                messageTitle ?: "",
                messageContent,
                intent
            )
        } else {
            showImageNotification(
                context,
                type,
                imgUrl,
                messageTitle ?: "",
                messageContent,
                intent
            )
        }
        return id
    }

    /**
     * This is internal so BitmapNotificationCallback can fall back to it. Both this method and
     * showImageNotification take ids under a lock on Companion, so calls from the FCM worker and
     * the UI thread never receive the same id.
     */
    internal fun showNotification(
        context: Context,
        title: String,
        content: String?,
        intent: Intent
    ): Int {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val id = synchronized(Companion) { notificationId++ }
        // Using the id as the request code keeps the PendingIntents of separate pushes distinct.
        // FLAG_ONE_SHOT lets each one fire once.
        val pendingIntent = PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntentFlags.compatFlags(PendingIntent.FLAG_ONE_SHOT)
        )
        val notify: Notification
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val messageChannel = CHANNEL_ID
            val channelName = CHANNEL_NAME
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                messageChannel,
                channelName,
                importance
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            manager.createNotificationChannel(channel)
            val builder = Notification.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification_foreground)
                .setColor(ResourceTint.Companion.getColor(R.color.color_notification_background))
                .setColorized(true)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
            notify = builder.build()
        } else {
            // Below API 26 there is no channel. BigTextStyle lets long content expand, and
            // PRIORITY_MAX with DEFAULT_ALL supplies the sound, vibration and lights that the
            // channel provides on newer versions.
            val style = NotificationCompat.BigTextStyle()
            style.bigText(content)
            style.setBigContentTitle(title)
            val builder = NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification_foreground)
                .setColor(ResourceTint.Companion.getColor(R.color.color_notification_background))
                .setColorized(true)
                .setStyle(style)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(content)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
            notify = builder.build()
        }
        manager.notify(id, notify)
        // Post-increment at the start: the id just posted is returned and the counter has moved
        // on. For example, the first call posts and returns 1, and the next call uses 2.
        return id
    }

    /**
     * Reserves an id and returns it immediately, before the bitmap arrives. The actual post
     * happens later in the callback under that id, or through the text fallback on failure.
     */
    private fun showImageNotification(
        context: Context,
        type: String,
        imgUrl: String,
        title: String,
        content: String?,
        intent: Intent
    ): Int {
        val id = synchronized(Companion) { notificationId++ }
        ImageLoader.getInstance().loadBitmap(imgUrl, BitmapNotificationCallback(context, id, intent, content, type, title, this))
        return id
    }

    private fun handleActionUrl(intent: Intent) {
        // Among the types that reach this method, only type 906 writes the "action" extra. If the
        // decoded URL has query params, venderBrandIds and flowDeliveryTimeType are forwarded to
        // the store manager, and either of them may be null.
        val action = intent.getStringExtra("action")
        if (TextUtils.isEmpty(action)) {
            return
        }
        val urlInfo = UrlDecoder.decodeUrl(action)
        if (urlInfo != null && urlInfo.params != null && !urlInfo.params.isEmpty()) {
            val venderBrandIds = urlInfo.params.get("venderBrandIds")
            val flowDeliveryTimeType =
                urlInfo.params.get("flowDeliveryTimeType")
            StoreBusinessManager.getInstance().requestWithBannerIds(venderBrandIds, flowDeliveryTimeType)
        }
    }

    /**
     * Turns payload JSON into a PushBean and launch-intent extras, and also owns dismissal of the
     * shared dialog.
     */
    class PushHelper {
        /**
         * Reports reach once per call through PushTracker. A parse failure reports blank fields,
         * an accepted bean reports its type, d_business, d_source and tdc, and a rejected bean
         * reports only d_business and tdc. A bean is returned only when accepted.
         */
        fun parsePushMessage(
            context: Context?, intent: Intent,
            appId: String?,
            taskId: String?,
            messageid: String,
            body: String?
        ): PushBean? {
            val bean: PushBean
            try {
                bean = Gson().fromJson(body, PushBean::class.java)
            } catch (e: Exception) {
                PushTracker(context, null, "", "").trackPushReach(
                    appId,
                    taskId, messageid,
                    "",
                    "",
                    "",
                    ""
                )
                return null
            }
            val needProcess = applyTypeExtras(bean, intent)
            // tdc is resolved before branching so that both tracking calls report it.
            val tdc = BuryPointStore.resolveTdc(getTdc(bean), false)
            if (needProcess) {
                putCommonExtras(appId, taskId, messageid, bean, intent)

                PushTracker(context, null, "", "").trackPushReach(
                    appId,
                    taskId, messageid,
                    bean.type.toString(),
                    getDBusiness(bean),
                    getDSource(bean), tdc
                )

                return bean
            }
            PushTracker(context, null, "", "").trackPushReach(
                appId,
                taskId, messageid,
                "",
                getDBusiness(bean),
                "",
                tdc
            )
            return null
        }

        /**
         * Returns false to reject the push. Types 5, 906 and 907 are rejected when params are
         * null, and 906 and 907 also need a logged-in user when login is required (always for
         * 907). Type 905 is rejected when params are null or the user is logged out. Every other
         * type, including unknown ones, is accepted, with extras added only where params exist.
         */
        private fun applyTypeExtras(bean: PushBean, intent: Intent): Boolean {
            if (bean.type == 5) {
                if (bean.params == null) return false
                intent.putExtra("sku", bean.params.get("sku"))
                intent.putExtra("actId", bean.params.get("actId"))
                intent.putExtra(
                    "isPresale",
                    bean.params.get("isPresale")
                )
                intent.putExtra("tpc", bean.params.get("tpc"))
            } else if (bean.type == 906) {
                if (bean.params == null) return false
                val needLogin = bean.params.get("needLogin")
                if (!isAllowed(needLogin)) {
                    return false
                }
                intent.putExtra("needLogin", bean.params.get("needLogin"))
                intent.putExtra("action", bean.params.get("action"))
                intent.putExtra("autoAction", bean.params.get("autoAction"))
            } else if (bean.type == 6) {
                if (bean.params != null) {
                    intent.putExtra("url", bean.params.get("url"))
                }
                intent.putExtra("venderId", bean.venderId)
            } else if (bean.type == 111) {
                if (bean.params != null) {
                    intent.putExtra("idAesStr", bean.params.get("idAesStr"))
                }
                intent.putExtra("InWebType", 4)
            } else if (bean.type == 112) {
                if (bean.params != null) {
                    intent.putExtra("url", bean.params.get("url"))
                }
                intent.putExtra("venderId", bean.venderId)
            } else if (bean.type == 311) {
                if (bean.params != null) {
                    // A null or non-"true" popup value (case ignored) converts to false, so no
                    // content extra is added.
                    val popup = bean.params.get("popup").toBoolean()
                    if (popup) {
                        intent.putExtra("content", bean.params.get("content"))
                    }
                }
            } else if (bean.type == 411) {
                if (bean.params != null) {
                    intent.putExtra("orderId", bean.params.get("orderId"))
                }
            } else if (bean.type == 907) {
                if (bean.params == null) return false
                if (!isAllowed("true")) {
                    return false
                }
                intent.putExtra("needLogin", "true")
                intent.putExtra("action", bean.params.get("action"))
            } else if (bean.type == 905) {
                if (bean.params == null || !UserSessionManager.getInstance().user.isLoggedIn()) {
                    return false
                }
                intent.putExtra(
                    "message_categroy_id",
                    bean.params.get("message_categroy_id")
                )
            }
            return true
        }

        /**
         * Only the exact string "true" requires a logged-in user. Null or any other value is
         * allowed.
         */
        private fun isAllowed(needLogin: String?): Boolean {
            // 默认允许
            return if ("true" == needLogin) {
                // 需要用户才允许
                UserSessionManager.getInstance().user.isLoggedIn()
            } else true
        }

        private fun putCommonExtras(
            appId: String?,
            taskId: String?,
            messageid: String,
            bean: PushBean,
            intent: Intent
        ) {
            // business_code becomes "" when the param is missing or empty, but is not written at
            // all when params are null. The remaining extras are always written and mark the
            // intent as coming from a push.
            if (bean.params != null) {
                val code = bean.params.get("businessCode")
                val businessCode = if (TextUtils.isEmpty(code)) {
                    ""
                } else {
                    code
                }
                intent.putExtra("business_code", businessCode)
            }
            intent.putExtra("from_push", true)
            intent.putExtra("app_id", appId)
            intent.putExtra("task_id", taskId)
            intent.putExtra("message_id", messageid)
            intent.putExtra("push_type", bean.type)
            intent.putExtra("storeId", bean.storeId)
            intent.putExtra("venderId", bean.venderId)
            intent.putExtra("utm_source", getUtmSource(bean))
            intent.putExtra("utm_id", getUtmId(bean))
            intent.putExtra("d_source", getDSource(bean))
            intent.putExtra("d_business", getDBusiness(bean))
            intent.putExtra("needJumpOffline", getNeedJumpOffline(bean))
            intent.putExtra("tdc", getTdc(bean))
        }

        /**
         * Dialog dismissal must run on the main thread, so calls from other threads are posted
         * there.
         */
        fun dismissCurrentDialog() {
            if (ThreadUtils.isMainThread()) {
                dismissDialog()
            } else {
                ThreadUtils.postOnUIThread {
                    dismissDialog()
                }
            }
        }

        private fun getParam(bean: PushBean?, key: String?): String? {
            // A null bean or null params yields "". A missing key yields whatever params.get
            // returns for an absent key.
            return if (bean != null && bean.params != null) bean.params.get(key)
            else
                ""
        }

        private fun getUtmSource(bean: PushBean?): String? {
            return getParam(bean, "utm_source")
        }

        private fun getUtmId(bean: PushBean?): String? {
            return getParam(bean, "utm_id")
        }

        private fun getDBusiness(bean: PushBean?): String? {
            return getParam(bean, "d_business")
        }

        private fun getDSource(bean: PushBean?): String? {
            return getParam(bean, "d_source")
        }

        private fun getNeedJumpOffline(bean: PushBean?): String? {
            return getParam(bean, "needJumpOffline")
        }

        private fun getTdc(bean: PushBean?): String? {
            return getParam(bean, "tdc")
        }

        companion object {
            private fun dismissDialog() {
                // If the dialog's context is a destroyed or finishing Activity, the method returns
                // early and leaves the reference set. Otherwise a showing dialog is dismissed and
                // the reference cleared, so handlePush treats the next push as needing a dialog.
                val context = dialogRef?.get()?.context
                //	context.isFinishing() 是用于判断Activity是否结束了
                if (context is Activity) {
                    if (context.isDestroyed || context.isFinishing) {
                        return
                    }
                }
                val curDialog = dialogRef?.get()
                if (curDialog != null && curDialog.isShowing) {
                    curDialog.dismiss()
                }
                dialogRef?.clear()
                dialogRef = null
            }
        }
    }

    companion object {
        const val TAG = "MyFirebaseMsgService"
        const val CHANNEL_ID = "channel_id"
        const val CHANNEL_NAME = "Example Store"

        private val HELPER = PushHelper()
        /**
         * Held weakly so the dialog and its activity can still be collected. It is read by
         * handlePush and cleared by dismissDialog.
         */
        private var dialogRef: WeakReference<CommonDialog>? = null
        /**
         * Starts at 1 and is incremented under the Companion lock for every text or image
         * notification. Each post therefore gets a new id and does not replace an earlier
         * notification.
         */
        var notificationId = 1 // 避免覆盖之前的通知
    }
}
