package app.download;

import android.content.Context;

import com.df.module.mine.manager.DownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util2.StorageUtils;
import callback.DownloadListener;
import download.DownloadTask;
import store.DownloadStore;

/**
 * The download engine DownloadService drives: one FileDownloadTask per URL, which writes into the
 * URL's temp file and resumes from it. Each change is reported through DownloadController (status
 * broadcast and notification) and marked in DownloadStore.
 */
public class DownloadDispatcher implements DownloadListener {

    private static DownloadDispatcher instance;

    private final Context context;
    private final DownloadController controller;
    /** Every request handed in, by URL, until it is deleted. */
    private final Map<String, DownloadManager.Request> requests = new HashMap<>();
    /** The task fetching each URL now. */
    private final Map<String, FileDownloadTask> tasks = new HashMap<>();
    private boolean running;

    private DownloadDispatcher(Context context) {
        this.context = context.getApplicationContext();
        controller = new DownloadController(this.context);
    }

    public static synchronized DownloadDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDispatcher(context);
        }
        return instance;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts taking requests and runs those handed in before. */
    public void start() {
        running = true;
        resumeAll();
    }

    /** Runs every request handed in that is not being fetched now. */
    public void resumeAll() {
        for (DownloadManager.Request request : new ArrayList<>(requests.values())) {
            resumeRequest(request);
        }
    }

    public void addRequest(DownloadManager.Request request) {
        requests.put(request.getUrl(), request);
        controller.onQueued(toTask(request.getUrl(), DownloadManager.STATUS_START, 0));
        if (running && !tasks.containsKey(request.getUrl())) {
            run(request.getUrl());
        }
    }

    /** Stops fetching; the temp file stays, so a resume goes on from there. */
    public void pauseRequest(DownloadManager.Request request) {
        String url = request.getUrl();
        FileDownloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel(false);
        }
        DownloadStore.getInstance(context).setDownloading(url, false);
        controller.onPaused(toTask(url, DownloadManager.STATUS_PAUSED, task == null ? 0 : task.getPercent()));
    }

    public void resumeRequest(DownloadManager.Request request) {
        String url = request.getUrl();
        if (!requests.containsKey(url)) {
            requests.put(url, request);
        }
        if (!tasks.containsKey(url)) {
            run(url);
        }
    }

    /** Stops fetching, forgets the request and drops what was fetched so far. */
    public void deleteRequest(DownloadManager.Request request) {
        String url = request.getUrl();
        FileDownloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel(false);
        }
        requests.remove(url);
        DownloadStore.getInstance(context).setDownloading(url, false);
        StorageUtils.getTempDownloadFile(context, url).delete();
    }

    /** Pauses every running download and stops taking requests. */
    public void stopAll() {
        for (String url : new ArrayList<>(tasks.keySet())) {
            pauseRequest(new DownloadManager.Request(url));
        }
        running = false;
    }

    private void run(String url) {
        FileDownloadTask task = new FileDownloadTask(context, url, this);
        tasks.put(url, task);
        DownloadStore.getInstance(context).setDownloading(url, true);
        task.execute();
    }

    /** Drops a task that has ended, unless a newer one already took its URL. */
    private void finish(FileDownloadTask task) {
        if (tasks.get(task.getUrl()) == task) {
            tasks.remove(task.getUrl());
            DownloadStore.getInstance(context).setDownloading(task.getUrl(), false);
        }
    }

    private DownloadTask toTask(String url, int status, int progress) {
        DownloadTask task = new DownloadTask();
        task.url = url;
        task.status = status;
        task.progress = progress;
        DownloadManager.Request request = requests.get(url);
        if (request != null) {
            task.title = request.getTitle();
        }
        return task;
    }

    @Override
    public void onStart(FileDownloadTask task) {
        controller.onDownloading(toTask(task.getUrl(), DownloadManager.STATUS_DOWNLOADING, task.getPercent()));
    }

    @Override
    public void onProgressChanged(FileDownloadTask task) {
        controller.onProgress(toTask(task.getUrl(), DownloadManager.STATUS_DOWNLOADING, task.getPercent()));
    }

    @Override
    public void onCompleted(FileDownloadTask task) {
        finish(task);
        controller.onInstalled(toTask(task.getUrl(), DownloadManager.STATUS_COMPLETED, 100));
    }

    @Override
    public void onFailed(FileDownloadTask task, Throwable error) {
        finish(task);
        controller.onFailed(toTask(task.getUrl(), DownloadManager.STATUS_FAILED, task.getPercent()), error);
    }
}
