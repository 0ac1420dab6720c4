/*
 * Downloads over HTTP(S) with one shared OkHttp client, either writing the body to a file while
 * reporting percent progress or handing the open body stream to the caller. The single instance is
 * built on first getInstance call; every download call stores its Call in one static field, so
 * cancel() reaches only the latest request. Requests are enqueued, so response callbacks run on
 * OkHttp's worker threads, while setup errors are reported on the calling thread.
 */
package com.priberix.ganetwork;

import com.priberix.ganetwork.http.ssl.GATrustCert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GADownloadManager {

    private static GADownloadManager instance;

    /**
     * Overwritten by each download call; earlier requests can no longer be cancelled through it.
     */
    private static Call mCall;
    private final OkHttpClient mOkHttpClient;

    private GADownloadManager() {
        // Connect timeout is 60 seconds, read and write 120 seconds each.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates to the platform's default hostname verifier.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .sslSocketFactory(createSSLSocketFactory(), new GATrustCert())
                .build();
    }

    public static GADownloadManager getInstance() {
        if (instance == null) {
            instance = new GADownloadManager();
        }
        return instance;
    }

    /**
     * Any exception while building the context is swallowed and null is returned.
     */
    private static SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{new GATrustCert()}, new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    /**
     * Does nothing if no download has started yet.
     */
    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    public void download(final String url, final String destFileDir, final String destFileName, final DownloadListener listener) {
        // Same as the header overload with no extra headers.
        download(url, null, destFileDir, destFileName, listener);
    }

    public void download(final String url, HashMap<String, String> header, final String destFileDir, final String destFileName, final DownloadListener listener) {

        try {
            Request.Builder builder = new Request.Builder();
            if (header != null && header.size() > 0) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            // A malformed URL throws here, which the outer catch reports through onFailed on the
            // calling thread.
            Request request = builder.url(url).build();

            //异步请求
            mCall = mOkHttpClient.newCall(request);
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (listener != null) {
                        listener.onFailed(e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    InputStream is = null;
                    byte[] buf = new byte[4096];
                    FileOutputStream fos = null;

                    // Creates the target directory tree if missing before the file is opened.
                    File file = new File(destFileDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File destFile = new File(file, destFileName);

                    try {
                        is = response.body().byteStream();
                        // A non-2xx status is reported as e.g. "HTTP 404" through onFailed, and no
                        // file is opened.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // contentLength is -1 when unknown, and then no progress is reported. With
                        // 10000 bytes, after the first 4096 progress is (int)(0.4096*100) = 40.
                        long total = response.body().contentLength();
                        // Any existing file with this name is overwritten.
                        fos = new FileOutputStream(destFile);
                        long sum = 0;
                        int len = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (listener != null && total > 0) {
                                listener.onProgress((int) ((sum * 1.0f / total) * 100));
                            }
                        }

                        fos.flush();

                        //回调
                        if (listener != null) {
                            // Called after flush but before the streams are closed in finally.
                            listener.onSuccess(destFile);
                        }
                    } catch (Exception e) {
                        //回调
                        if (listener != null) {
                            listener.onFailed(e);
                        }
                    } finally {
                        // Errors while closing are ignored, so they never replace an earlier
                        // success or failure callback.
                        try {
                            if (is != null) {
                                is.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            //回调
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    /**
     * The callbacks use the listener without a null check, so it must be non-null; only the setup
     * catch checks it.
     */
    public void download(final String url, final DownloadStreamListener listener) {
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            //异步请求
            mCall = mOkHttpClient.newCall(request);
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    InputStream is = null;

                    try {
                        is = response.body().byteStream();
                        // The response is closed only on failure; on success the listener receives
                        // the open stream and is responsible for closing it.
                        if (!response.isSuccessful()) {
                            response.close();
                            throw new IOException("HTTP " + response.code());
                        }
                        listener.onSuccess(is);
                    } catch (Exception e) {
                        //回调
                        listener.onFailed(e);
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    /**
     * The URL is set first and the headers are then added one per map entry.
     */
    public void download(final String url, HashMap<String, String> header, final DownloadStreamListener listener) {
        try {
            Request.Builder builder = new Request.Builder()
                    .url(url);

            if (header != null && header.size() > 0) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            Request request = builder.build();

            //异步请求
            mCall = mOkHttpClient.newCall(request);
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    InputStream is = null;

                    try {
                        is = response.body().byteStream();
                        if (!response.isSuccessful()) {
                            // As in the header-less variant, only a failed response is closed
                            // here.
                            response.close();
                            throw new IOException("HTTP " + response.code());
                        }
                        listener.onSuccess(is);
                    } catch (Exception e) {
                        //回调
                        listener.onFailed(e);
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    /**
     * onProgress gives 0 to 100 and only when the body length is known; a download ends in either
     * onSuccess with the written file or onFailed.
     */
    public interface DownloadListener {
        public void onSuccess(File file);

        public void onFailed(Exception e);

        public void onProgress(int progress);
    }

    /**
     * onSuccess receives the still-open response body stream, which the receiver must close.
     */
    public interface DownloadStreamListener {
        public void onSuccess(InputStream is);

        public void onFailed(Exception e);
    }
}
