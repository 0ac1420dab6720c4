/*
 * A started-only service that turns intents into commands on the DownloadDispatcher it gets in
 * onCreate. Each start intent carries a Types value under ACTION_TYPE. ADD, PAUSE, RESUME and
 * DELETE also read a serialized DownloadManager.Request under EXTRA_DOWNLOAD_REQUEST and pass it
 * to the matching dispatcher call. START and STOP act on the dispatcher as a whole. Binding is
 * refused by throwing.
 */
package com.df.module.mine.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.df.module.mine.manager.DownloadManager;

import app.download.DownloadDispatcher;

public class DownloadService extends Service {
    public static final String ACTION_TYPE = "action_type";
    public static final String EXTRA_DOWNLOAD_REQUEST = "download_request";

    public enum Types {
        START,
        ADD,
        PAUSE,
        RESUME,
        DELETE,
        STOP;

        /**
         * Returns a new array on each call, holding the six constants in declaration order.
         */
        public static Types[] getAllTypes() {
            return new Types[] {
                    START,
                    ADD,
                    PAUSE,
                    RESUME,
                    DELETE,
                    STOP
            };
        }
    }

    /**
     * Assigned in onCreate, which Android runs before any onStartCommand, so the switch below
     * always has a dispatcher.
     */
    public DownloadDispatcher dispatcher;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Cannot bind to Download Manager Service");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dispatcher = DownloadDispatcher.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android passes a null intent when it restarts a killed service. There is no command to
        // read then, so it only returns the default result.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        DownloadService.Types type = (DownloadService.Types) intent.getSerializableExtra(ACTION_TYPE);
        DownloadManager.Request request = (DownloadManager.Request) intent.getSerializableExtra(EXTRA_DOWNLOAD_REQUEST);

        // Callers must put a Types value under ACTION_TYPE, because switching on a null enum
        // throws NullPointerException.
        switch (type) {
            case START:
                // The first START starts the dispatcher. Later STARTs, while it is running, call
                // resumeAll instead.
                if (!dispatcher.isRunning()) {
                    dispatcher.start();
                } else {
                    dispatcher.resumeAll();
                }
                break;

            case ADD:
                // A per-request command with no request extra is dropped without any error.
                if (request != null) {
                    dispatcher.addRequest(request);
                }
                break;

            case PAUSE:
                if (request != null) {
                    dispatcher.pauseRequest(request);
                }
                break;

            case RESUME:
                if (request != null) {
                    dispatcher.resumeRequest(request);
                }
                break;

            case DELETE:
                if (request != null) {
                    dispatcher.deleteRequest(request);
                }
                break;

            case STOP:
                dispatcher.stopAll();
                break;

            default:
                break;
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
