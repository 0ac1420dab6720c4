/*
 * A started service that, given a download URL extra, looks up the matching file through
 * StorageUtils. If that file is null or does not exist, it shows a short alert toast. onBind
 * returns null, so the service cannot be bound.
 */
package com.df.module.mine.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import app.ui.toast.CommonToast;

import app.util2.StorageUtils;

import java.io.File;

public class InstallAppService extends Service {
    public static final String EXTRA_DOWNLOAD_URL = "download_url";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
            File file = StorageUtils.getDownloadFile(InstallAppService.this,downloadUrl);
            // The null check comes first, so exists() is only called on a real File.
            if (file == null || !file.exists()) {
                CommonToast.showAlert(InstallAppService.this, "安装包不存在，请重新下载", Toast.LENGTH_SHORT);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
