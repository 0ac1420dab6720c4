/*
 * Sends download state changes as local broadcasts with the action ACTION_STATE_CHANGED, each
 * intent carrying the URL and a DownloadManager status code. Error broadcasts add an error code.
 * Progress broadcasts add a percentage and go out only when the request registered in the shared
 * DownloadManager asked for progress. LocalBroadcastManager keeps all of these broadcasts inside
 * the app.
 */
package com.df.module.mine.manager;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 下载过程中的广播发送器
 */
public class DownloadBroadcaster {

    public Context context;
    public DownloadManager downloadManager;

    public DownloadBroadcaster(Context context) {
        this.context = context;
        // Getting the shared manager starts DownloadService if this is the first time the
        // singleton is built.
        downloadManager = DownloadManager.getInstance(context);
    }

    /**
     * 向某个Url的下载任务发送一次错误状态通知
     *
     * @param url   下载url
     * @param error 错误码
     */
    public void sendErrorBroadcast(String url, int error) {
        Intent intent = createStatusIntent(url, DownloadManager.STATUS_FAILED);
        intent.putExtra(DownloadManager.ERROR_EXTRA, error);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 向某个Url的下载任务发送一次进度更新通知
     *
     * @param url      下载url
     * @param progress 进度
     */
    public void sendProgressBroadcast(String url, int progress) {
        // Sends nothing when the URL has no registered request, for example after it was
        // cancelled, or when its broadcastProgress flag is false.
        if (downloadManager.getRequest(url) == null ||
                !downloadManager.getRequest(url).isBroadcastProgress()) {
            return;
        }
        Intent intent = createStatusIntent(url, DownloadManager.STATUS_PROGRESS);
        intent.putExtra(DownloadManager.PROGRESS_EXTRA, progress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 向某个Url的下载任务发送一次状态更新通知
     */
    public void sendStatusBroadcast(String url, int status) {
        Intent intent = createStatusIntent(url, status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Shared by all three senders, so every intent has the same action and the same URL and status
     * extra keys.
     */
    public final Intent createStatusIntent(String url, int status) {
        Intent intent = new Intent(DownloadManager.ACTION_STATE_CHANGED);
        intent.putExtra(DownloadManager.URL_EXTRA, url);
        intent.putExtra(DownloadManager.STATUS_EXTRA, status);
        return intent;
    }
}
