/*
 * Turns the lifecycle events of one download task into two outputs: a broadcast keyed by the task
 * URL through DownloadBroadcaster, and a notification through DownloadNotifier. Both helpers are
 * built once from the context passed to the constructor and are shared by every callback. Queued,
 * downloading, paused and installed events send a status code, progress sends the task's progress
 * value, and a failure sends an error code. On install, it also starts InstallAppService when the
 * DownloadManager request for that URL asks for auto install.
 */
package app.download;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;

import com.df.module.mine.manager.DownloadBroadcaster;
import com.df.module.mine.manager.DownloadManager;
import com.df.module.mine.manager.DownloadNotifier;
import com.df.module.mine.other.error.NoMemoryException;
import com.df.module.mine.service.InstallAppService;

import download.DownloadTask;

/**
 * 下载任务控制类
 */
public class DownloadController {

  public Context context;

  public DownloadNotifier taskNotifier;
  public DownloadBroadcaster statusStore;

  public DownloadController(Context context) {
    this.context = context;
    this.taskNotifier = new DownloadNotifier(context);
    this.statusStore = new DownloadBroadcaster(context);
  }

  /**
   * Status codes sent to listeners are DownloadManager's: 1 queued, 2 downloading, 4 paused and 8 installed.
   */
  public void onQueued(DownloadTask task) {
    statusStore.sendStatusBroadcast(task.getUrl(), DownloadManager.STATUS_START);
    taskNotifier.notifyDefault(task);
  }

  /**
   * 下载apk成功后后需要广播的属性有：url
   */
  public void onInstalled(DownloadTask task) {
    statusStore.sendStatusBroadcast(task.getUrl(), DownloadManager.STATUS_COMPLETED);
    taskNotifier.notifyDefault(task);
    // 此处要注意任务状态为INSTALLED对应存储的是apk的下载地址
    DownloadManager.Request request =
        DownloadManager.getInstance(context).getRequest(task.getUrl());
    // getRequest can return null when the manager holds no request for this URL; in that case, or
    // when auto install is off, the callback does not start the install service.
    if (null != request && request.isAutoInstall()) {
      Intent service = new Intent(context, InstallAppService.class);
      // The service is given the download URL under the "download_url" extra, so the service must
      // read the same key.
      service.putExtra("download_url",
          task.getUrl());
      context.startService(service);
    }
  }

  public void onPaused(DownloadTask task) {
    statusStore.sendStatusBroadcast(task.getUrl(), DownloadManager.STATUS_PAUSED);
    taskNotifier.notifyDefault(task);
  }

  /**
   * 下载失败后需要广播有个属性：url、错误编码
   */
  public void onFailed(DownloadTask task, Throwable e) {
    // Other throwables fall through to the generic ERROR_DOWNLOAD, and a null throwable gives -1.
    // For example, a plain IOException reports ERROR_DOWNLOAD, and a NetworkErrorException reports
    // ERROR_NETWORK.
    int errorCode = DownloadManager.ERROR_DOWNLOAD;
    if (null == e) {
      errorCode = -1;
    } else if (e instanceof NetworkErrorException) {
      errorCode = DownloadManager.ERROR_NETWORK;
    } else if (e instanceof NoMemoryException) {
      errorCode = DownloadManager.ERROR_STORAGE;
    }

    statusStore.sendErrorBroadcast(task.getUrl(), errorCode);
    // Failure uses notifyProgress with the error code, unlike the other events, which all call
    // notifyDefault.
    taskNotifier.notifyProgress(task, errorCode);
  }

  public void onDownloading(DownloadTask task) {
    statusStore.sendStatusBroadcast(task.getUrl(), DownloadManager.STATUS_DOWNLOADING);
    taskNotifier.notifyDefault(task);
  }

  public void onProgress(DownloadTask task) {
    // Progress sends the task's progress value in place of a status code.
    statusStore.sendProgressBroadcast(task.getUrl(), task.getProgress());
    taskNotifier.notifyDefault(task);
  }
}
