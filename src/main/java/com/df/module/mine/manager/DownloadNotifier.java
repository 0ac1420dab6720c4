/*
 * Shows one system notification per download, and only for URLs whose stored request in
 * DownloadManager has showNotification set. notifyProgress picks the content text and a tap action
 * from the task status. The action is pause while downloading or starting, resume when paused or
 * failed, and an InstallAppService call when completed. The notification id comes from the URL
 * hash, so updates for one URL replace a single notification. On Android O and later a channel and
 * Notification.Builder are used; earlier versions use NotificationCompat.Builder, and the same
 * builder is reused on every call.
 */
package com.df.module.mine.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.df.module.mine.R;
import com.df.module.mine.service.DownloadService;
import com.df.module.mine.service.InstallAppService;

import download.DownloadTask;
import app.util2.StorageUtils;
import app.util.AppInfoUtil;
import app.util.PendingIntentFlags;

/**
 * 下载任务通知管理类
 */
public class DownloadNotifier {
    public Context context;
    public NotificationManager notificationManager;
    /**
     * Only one of the two builders is created, chosen by SDK level. The same check in
     * notifyProgress picks which builder to use.
     */
    public NotificationCompat.Builder compatBuilder;
    public Notification.Builder builder;

    public DownloadManager downloadManager;

    public DownloadNotifier(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id does not duplicate it, so each new
            // notifier can make this call.
            NotificationChannel channel = new NotificationChannel("channel_id",
                    AppInfoUtil.getAppName(context) + " download",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, "channel_id");
        } else {
            compatBuilder = new NotificationCompat.Builder(this.context);
        }
        // Shared manager whose stored requests decide whether a URL gets notifications.
        downloadManager = DownloadManager.getInstance(this.context);
    }

    /**
     * Returns false when the URL has no stored request, for example after cancel removed it.
     */
    public final boolean isNotificationEnabled(DownloadTask task) {
        DownloadManager.Request request = downloadManager.getRequest(task.getUrl());
        if (request != null) {
            return request.isShowNotification();
        }
        return false;
    }

    /**
     * Passes -1 as the error, which matches no error code, so a failed task shown this way gets
     * empty content text.
     */
    public void notifyDefault(DownloadTask task) {
        if (!isNotificationEnabled(task)) {
            return;
        }
        notifyProgress(task, -1);
    }

    /**
     * 更新进度
     *
     * @param task  下载任务信息
     * @param error 错误码
     */
    public void notifyProgress(DownloadTask task, int error) {
        if (!isNotificationEnabled(task)) {
            return;
        }
        String tickerText = "";
        String title = "";
        String content = "";
        String info = task.getProgress() + "%";
        // Math.abs keeps the id non-negative except for Integer.MIN_VALUE, which stays negative.
        // The same id is used for the notification and as the PendingIntent request code.
        int id = Math.abs(task.getUrl().hashCode());
        // A bare Request holding only the URL goes into the tap intents. Its constructor throws
        // for a non-HTTP(S) URL.
        DownloadManager.Request request = new DownloadManager.Request(task.getUrl());
        PendingIntent pi = null;

        title = task.getTitle();
        // Falls back to the file name taken from the URL when the task has no title.
        if (TextUtils.isEmpty(title)) {
            title = StorageUtils.getFileName(task.getUrl());
        }

        // Only COMPLETED and FAILED keep autoCancel true. Every other status makes the
        // notification ongoing, so the user cannot swipe it away.
        boolean autoCancel = true;

        // The ticker text says the download has started, whatever the status.
        tickerText = String.format("开始下载%1$s", title);
        switch (task.getStatus()) {
            case DownloadManager.STATUS_DOWNLOADING:
            case DownloadManager.STATUS_START: {
                content = "下载中，点击暂停";
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.PAUSE);
                intent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, request);
                // FLAG_UPDATE_CURRENT, together with the URL-based request code, replaces the
                // extras of an earlier PendingIntent for the same URL, so the tap action follows
                // the latest status.
                pi = PendingIntent.getService(context, id, intent,
                        PendingIntentFlags.instance.withFlags(PendingIntent.FLAG_UPDATE_CURRENT));
                autoCancel = false;
                break;
            }
            case DownloadManager.STATUS_PAUSED: {
                content = "已暂停，点击继续";
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.RESUME);
                intent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, request);
                autoCancel = false;
                pi = PendingIntent.getService(context, id, intent,
                        PendingIntentFlags.instance.withFlags(PendingIntent.FLAG_UPDATE_CURRENT));
                break;
            }
            case DownloadManager.STATUS_COMPLETED: {
                content = "已完成，点击安装";

                // Tapping a finished download sends its URL to InstallAppService instead of
                // DownloadService.
                Intent i = new Intent(context, InstallAppService.class);
                i.putExtra(DownloadManager.URL_EXTRA, task.getUrl());
                pi = PendingIntent.getService(context, id, i,
                        PendingIntentFlags.instance.withFlags(PendingIntent.FLAG_UPDATE_CURRENT));
                break;
            }
            case DownloadManager.STATUS_FAILED: {
                // An error code outside the three known ones leaves the content empty, but tapping
                // still resumes.
                switch (error) {
                    case DownloadManager.ERROR_DOWNLOAD:
                        content = "下载错误，点击重试";
                        break;
                    case DownloadManager.ERROR_STORAGE:
                        content = "存储空间不足，请清理后重试";
                        break;
                    case DownloadManager.ERROR_NETWORK:
                        content = "网络错误，点击重试";
                        break;
                }
                Intent intent = new Intent(context, DownloadService.class);
                intent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.RESUME);
                intent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, request);
                pi = PendingIntent.getService(context, id, intent,
                        PendingIntentFlags.instance.withFlags(PendingIntent.FLAG_UPDATE_CURRENT));
                break;
            }
            // Unknown statuses get no tap action, because pi stays null, and the notification is
            // ongoing.
            default: {
                autoCancel = false;
                break;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setSmallIcon(R.drawable.app_icon);
            builder.setTicker(tickerText).setContentTitle(title);
            builder.setContentText(content);
            builder.setSubText(info);
            // Progress is drawn against a maximum of 100, so getProgress is treated as a
            // percentage, matching the info text.
            builder.setProgress(100, task.getProgress(), false);
            builder.setContentIntent(pi);
            builder.setOngoing(!autoCancel);
            builder.setAutoCancel(autoCancel);
            notificationManager.notify(id, builder.build());
        } else {
            compatBuilder.setSmallIcon(R.drawable.app_icon);
            compatBuilder.setTicker(tickerText).setContentTitle(title);
            compatBuilder.setContentText(content);
            // The compat path shows the percentage with setContentInfo, where the O path uses
            // setSubText.
            compatBuilder.setContentInfo(info);
            compatBuilder.setProgress(100, task.getProgress(), false);
            compatBuilder.setContentIntent(pi);
            compatBuilder.setOngoing(!autoCancel);
            compatBuilder.setAutoCancel(autoCancel);
            notificationManager.notify(id, compatBuilder.build());
        }
    }
}
