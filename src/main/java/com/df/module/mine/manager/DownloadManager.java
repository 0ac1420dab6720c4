/*
 * Keeps one process-wide download manager that drives DownloadService by sending it serviceIntent
 * with an action type and a Request extra. It records requests by URL in a map, which
 * DownloadBroadcaster and DownloadNotifier read for per-request flags. Status is not stored:
 * getStatus works it out from files on disk and from DownloadStore. startRequest merges flags into
 * a known request and then resumes it, restarts the service or re-adds it, depending on that
 * status. Building the manager sends START to the service before any request exists.
 */
package com.df.module.mine.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.df.module.mine.service.DownloadService;

import store.DownloadStore;
import app.util2.StorageUtils;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * APP下载管理器，全局只有一个实例
 */
public class DownloadManager {

    public static final String TAG = "DownloadManager";

    /**
     * Status values are distinct bit flags (1, 2, 4, 8, 16, 32), with -1 for unknown. The code
     * here only compares them with == and never combines them.
     */
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_START = 1;
    public static final int STATUS_DOWNLOADING = 1 << 1;
    public static final int STATUS_PAUSED = 1 << 2;
    public static final int STATUS_COMPLETED = 1 << 3;
    public static final int STATUS_FAILED = 1 << 4;
    public static final int STATUS_PROGRESS = 1 << 5;

    /**
     * Error codes sent under ERROR_EXTRA, which DownloadNotifier maps to notification text.
     */
    public static final int ERROR_DOWNLOAD = 1000;
    public static final int ERROR_NETWORK = 1001;
    public static final int ERROR_STORAGE = 1002;

    /**
     * Extra keys read by receivers of ACTION_STATE_CHANGED broadcasts. URL_EXTRA is also used by
     * the install intent in the notifier.
     */
    public static final String URL_EXTRA = "download_url";
    public static final String STATUS_EXTRA = "download_status";
    public static final String PROGRESS_EXTRA = "download_progress";
    public static final String ERROR_EXTRA = "download_error";

    public static final String ACTION_STATE_CHANGED = "downloadmanager.action.ACTION_DOWNLOAD_STATE_CHANGED";

    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    public static DownloadManager instance;

    public Context context;
    /**
     * Reused for most commands. Each command overwrites ACTION_TYPE and the request extra before
     * calling startService, so extras never mix between commands.
     */
    public Intent serviceIntent;
    /**
     * Keyed by URL, so a later request for the same URL replaces the earlier entry.
     */
    public Map<String, Request> requests;

    public DownloadManager(Context context) {
        // Keeping the application context stops the singleton from holding on to an activity.
        this.context = context.getApplicationContext();

        // The intent and this first startService use the caller's context, while the field keeps
        // the application context.
        serviceIntent = new Intent(context, DownloadService.class);
        serviceIntent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.START);
        context.startService(serviceIntent);

        requests = new HashMap<>(); // 记录所有下载任务请求
    }

    /**
     * 获取DownloadManager实例
     */
    public static synchronized DownloadManager getInstance(Context context) {
        // Synchronized so that two first callers cannot both build an instance and start the
        // service twice. Later calls ignore the context they pass.
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    /**
     * Sends ADD with the request to the service, then records the request under its URL.
     */
    public final void addRequest(Request request) {
        serviceIntent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.ADD);
        serviceIntent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, request);
        context.startService(serviceIntent);

        requests.put(request.getUrl(), request);
    }

    /**
     * A new URL is simply added. For a known URL, any flag that is true on the new request is
     * copied onto the stored one. Then PAUSED resumes the stored request, DOWNLOADING does
     * nothing, and COMPLETED or UNKNOWN drop the entry and re-add. For example, a paused request
     * stored without notifications, started again with showNotification true, resumes with
     * notifications on.
     */
    public void startRequest(Request request) {
        if (!requests.containsKey(request.getUrl())) {
            addRequest(request);
        } else {
            Request storedRequest = requests.get(request.getUrl());
            int status = getStatus(request.getUrl());
            // Flags only ever switch on here; a false value on the new request leaves the stored
            // flag as it was.
            if (request.isShowNotification()) storedRequest.setShowNotification(true);
            if (request.isAutoInstall()) storedRequest.setAutoInstall(true);
            if (request.isBroadcastProgress()) storedRequest.setBroadcastProgress(true);
            if (status == STATUS_PAUSED) {
                serviceIntent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.RESUME);
                serviceIntent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, storedRequest);
                context.startService(serviceIntent);
            } else if (status != STATUS_DOWNLOADING) {
                if (status == STATUS_START) {
                    serviceIntent = new Intent(context, DownloadService.class);
                    serviceIntent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.START);
                    context.startService(serviceIntent);
                } else {
                    // The new request object replaces the stored one, so only flags set on the new
                    // request carry over.
                    requests.remove(request.getUrl());
                    addRequest(request);
                }
            }

        }
    }

    /**
     * Shortcut with all flags false and no title. The Request constructor throws for a null or
     * non-HTTP(S) URL.
     */
    public void download(String url) {
        startRequest(new Request(url));
    }

    /**
     * Any exception from StorageUtils is printed and turned into null, so callers must check for
     * null.
     */
    public File getDownloadedFile(String url) {
        try {
            return StorageUtils.getDownloadFile(context, url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a URL that was never added or has been cancelled.
     */
    public Request getRequest(String url) {
        return requests.get(url);
    }

    /**
     * Sends PAUSE with a fresh Request for the URL. The map is left untouched, so the stored flags
     * survive the pause.
     */
    public void pause(String url) {
        Request request = new Request(url);

        serviceIntent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.PAUSE);
        serviceIntent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, request);
        context.startService(serviceIntent);
    }

    /**
     * Worked out from disk on each call, and the final file wins. A URL whose final file exists
     * reports COMPLETED even if a temp file remains. A temp file alone gives DOWNLOADING or
     * PAUSED, as DownloadStore says. With neither file the result is UNKNOWN.
     */
    public int getStatus(String url) {
        File downloadFile = StorageUtils.getDownloadFile(context, url);
        if (downloadFile != null && downloadFile.exists()) {
            return STATUS_COMPLETED;
        }
        File temp = StorageUtils.getTempDownloadFile(context, url);
        if (temp != null && temp.exists()) {
            boolean isDownloading = DownloadStore.getInstance(context).isDownloading(url);
            if (isDownloading) return STATUS_DOWNLOADING;
            else return STATUS_PAUSED;
        }
        return STATUS_UNKNOWN;
    }

    /**
     * Sends DELETE and forgets the URL. After that getRequest returns null, so notifications and
     * progress broadcasts for the URL stop.
     */
    public void cancel(String url) {
        Request request = new Request(url);

        serviceIntent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.DELETE);
        serviceIntent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, request);
        context.startService(serviceIntent);

        requests.remove(url);
    }

    /**
     * Sends RESUME with a fresh Request. This bare request is recorded only for an unknown URL, so
     * an existing entry keeps its flags.
     */
    public void resume(String url) {
        Request request = new Request(url);

        serviceIntent.putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.RESUME);
        serviceIntent.putExtra(DownloadService.EXTRA_DOWNLOAD_REQUEST, request);
        context.startService(serviceIntent);

        if (!requests.containsKey(request.getUrl())) requests.put(request.getUrl(), request);
    }

    /**
     * Serializable so that it can travel as an intent extra to the service.
     */
    public static class Request implements Serializable {
        private static final long serialVersionUID = 1L;
        public String url, title;
        public boolean showNotification = false, broadcastProgress = false, autoInstall = false;

        public Request(String url) {
            if (url == null) {
                throw new NullPointerException();
            }
            String scheme = Uri.parse(url).getScheme();
            if (scheme == null || !(scheme.equalsIgnoreCase("https") || scheme.equalsIgnoreCase("http"))) {
                throw new IllegalArgumentException("Can only download HTTP/HTTPS urls: " + url);
            }
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isAutoInstall() {
            return autoInstall;
        }

        public boolean isBroadcastProgress() {
            return broadcastProgress;
        }

        public boolean isShowNotification() {
            return showNotification;
        }

        /**
         * 设置下载完成后是否自动安装
         */
        public Request setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        /**
         * Setters return this so calls can be chained, for example new
         * Request(url).setTitle(t).setShowNotification(true).
         */
        public Request setBroadcastProgress(boolean broadcastProgress) {
            this.broadcastProgress = broadcastProgress;
            return this;
        }

        public Request setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Request setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
