/*
 * Wraps one shared OkHttp client for GET, form POST, raw-body POST and multipart uploads. Each
 * comes as an asynchronous method that reports to a GAHttpListener, and GET and POST also come as
 * blocking methods that return the response text. All state sits in static fields: the nested
 * Builder creates one OkHttpClient.Builder that init configures, and its setters change that
 * builder and rebuild the client once it exists. Builder.build creates the single GAHttpsClient,
 * whose constructor builds mOkHttpClient, so getHttpClient or newBuilder().build() must run before
 * any request method. A positive timeout or retry count makes a request use a one-off client
 * derived from the shared one, and every started request stores its Call in mCall for cancel.
 */
package com.priberix.ganetwork;

import android.text.TextUtils;

import com.priberix.ganetwork.http.cookie.GACookieHandler;
import com.priberix.ganetwork.http.dns.GADnsHanlder;
import com.priberix.ganetwork.http.interceptor.GAInterceptor;
import com.priberix.ganetwork.http.interceptor.GARetryIntercepter;
import com.priberix.ganetwork.http.respone.GAHttpListener;
import com.priberix.ganetwork.http.ssl.GAHostVerifier;
import com.priberix.ganetwork.http.ssl.GASslSocketFactory;
import com.priberix.ganetwork.http.ssl.GATrustCert;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Description: HTTPS 请求能力 引入 okhttp3
 */

public class GAHttpsClient {

    /**
     * OkHttp builder shared by the whole class. The Builder constructor creates it once and init
     * configures it; the setters mutate it and rebuild mOkHttpClient from it.
     */
    private static OkHttpClient.Builder mOkBuilder;

    /**
     * The one Builder handed out by newBuilder. Its setters return this field, so a chain of
     * setter calls always works on the same instance.
     */
    private static Builder mGABuilder;

    /**
     * Client built from mOkBuilder by the constructor. It stays null until the first build, which
     * is why the setters rebuild only when it is non-null. Request methods use it directly or
     * derive a per-call client from it.
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * Most recent Call started by any request method. Each new request overwrites it, so cancel
     * reaches only the last one started.
     */
    private static Call mCall;

    /**
     * The single client instance, created lazily by Builder.build and returned by it on every
     * later call.
     */
    private static GAHttpsClient _INST;


    /**
     * Builds a TLS SSLContext whose only trust manager is a GATrustCert, seeded with a new
     * SecureRandom, and returns that context's socket factory. Any exception from getInstance or
     * init leaves the result null.
     */
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key-manager array makes SSLContext fall back to its default key managers, so
            // no client certificate is configured here.
            sc.init(null, new TrustManager[]{new GATrustCert()},
                    new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    /**
     * 获取实例
     */
    public static GAHttpsClient getHttpClient() {
        // Creation goes through newBuilder so that mOkBuilder exists and init has run before the
        // private constructor reads the builder's interceptors.
        if (_INST == null) {
            _INST = newBuilder().build();
        }
        return _INST;
    }


    /**
     * Applies the baseline configuration to mOkBuilder: 10-second timeouts, no automatic retry on
     * connection failure, the custom DNS, cookie jar, hostname verifier and socket factory with
     * its matching X509 trust manager, and the base interceptor. It is called only from the
     * Builder constructor, right after mOkBuilder is created, so it runs once.
     */
    private static void init() {
        mOkBuilder.connectTimeout(10, TimeUnit.SECONDS);
        mOkBuilder.writeTimeout(10, TimeUnit.SECONDS);
        mOkBuilder.readTimeout(10, TimeUnit.SECONDS);
        //连接不能被重试
        mOkBuilder.retryOnConnectionFailure(false);
        //dns预解析
        mOkBuilder.dns(new GADnsHanlder());
        //cookie
        mOkBuilder.cookieJar(new GACookieHandler());
        //Host验证
        mOkBuilder.hostnameVerifier(new GAHostVerifier());
        //ssl 验证
        mOkBuilder.sslSocketFactory(GASslSocketFactory.getSSLSocketFactoryForPay(), GASslSocketFactory.getX509TrustManager());

        // The pool keeps at most one idle connection, and only for one second, so a connection is
        // reused only by requests that follow each other closely.
        mOkBuilder.connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS));
        // GAInterceptor is the first application interceptor, so interceptors added later through
        // Builder.addInterceptor or per-call retry run after it in the chain.
        mOkBuilder.addInterceptor(new GAInterceptor());
    }

    /**
     * 开启构造者
     */
    public static Builder newBuilder() {
        // Lazy creation also triggers, on the first call only, the Builder constructor that
        // creates and initialises mOkBuilder.
        if (mGABuilder == null) {
            mGABuilder = new Builder();
        }
        return mGABuilder;
    }

    /**
     * Called only from Builder.build. It strips null entries from the builder's live interceptor
     * list, because OkHttpClient refuses to build with a null interceptor. It then builds the
     * shared client.
     */
    private GAHttpsClient() {
        // 不允许有 null的拦截器， 过滤
        List<Interceptor> interceptors = mOkBuilder.interceptors();
        if (interceptors != null && interceptors.size() > 0) {
            try {
                // The contains check skips iteration in the usual case where no null is present.
                if (interceptors != null && interceptors.contains(null)) {
                    synchronized (interceptors) {
                        Iterator<Interceptor> iterator = interceptors.iterator();
                        while (iterator.hasNext()) {
                            Interceptor temp = iterator.next();
                            if (null == temp) {
                                // Removing through the iterator edits the builder's own modifiable
                                // list in place, avoiding a ConcurrentModificationException.
                                iterator.remove();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while filtering is only printed, and the client is still built from
                // whatever the list holds.
                e.printStackTrace();
            }

        }
        mOkHttpClient = mOkBuilder.build();

    }

    /**
     * Cancels only the call held in mCall, which is the last request started by any method;
     * earlier calls still in flight continue. Before any request it does nothing.
     */
    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }


    /**
     * Zero timeout and zero retry count make the full overload use mOkHttpClient unchanged.
     */
    public void get(String url, HashMap<String, String> headers, HashMap<String, String> urlParams, GAHttpListener listener) {
        get(url, headers, urlParams, listener, 0, 0);
    }

    public void get(String url, HashMap<String, String> headers, HashMap<String, String> params, GAHttpListener listener, int connectTimeOut, int retryCnt) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A URL that HttpUrl cannot parse is reported to the listener as error "-1". No call is
        // made and onLoading is not invoked.
        if (null == httpUrl) {
            listener.onError("-1", "invalid url");
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (null != params && !params.isEmpty()) {
            for (String key : params.keySet()) {
                // Parameter order follows HashMap iteration order, not the order the caller
                // inserted them.
                urlBuilder.addQueryParameter(key, params.get(key));
            }
        }

        Request.Builder requesBuilder = new Request.Builder()
                .url(urlBuilder.build());

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                // addHeader keeps any earlier value with the same name instead of replacing it.
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        Request request = requesBuilder.get().build();
        // Either override needs a derived client. newBuilder copies mOkHttpClient's settings and
        // interceptors and shares its connection pool and dispatcher, so the base setup still
        // applies.
        if (connectTimeOut > 0 || retryCnt > 0) {
            OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
            if (retryCnt > 0) {
                // The retry interceptor is appended after the base interceptors and exists only on
                // this one-off client.
                builder.addInterceptor(new GARetryIntercepter(retryCnt));

            }
            if (connectTimeOut > 0) {
                // The single value is in seconds and applies to connect, write and read alike; for
                // example, 5 gives a 5-second limit on each. The Builder setters take milliseconds
                // instead.
                builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.writeTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.readTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.retryOnConnectionFailure(false);
            }
            mCall = builder.build().newCall(request);
        } else {
            mCall = mOkHttpClient.newCall(request);
        }

        // enqueue runs the call on OkHttp's dispatcher threads, so the listener receives results
        // off the calling thread.
        mCall.enqueue(listener);
        // onLoading runs on the caller's thread after the call has been queued.
        listener.onLoading();
    }

    /**
     * Zero timeout and zero retry count select the shared client unchanged.
     */
    public String get(String url, HashMap<String, String> headers, HashMap<String, String> urlParams) {
        return get(url, headers, urlParams, 0, 0);
    }

    /**
     * Builds the same request as the asynchronous GET but executes it on the calling thread, so it
     * must not run where blocking is disallowed. It returns the body text.
     */
    public String get(String url, HashMap<String, String> headers, HashMap<String, String> params, int connectTimeOut, int retryCnt) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (null == httpUrl) {
            // An unparseable URL yields "", the same result as an empty body or a failed request.
            return "";
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (null != params && !params.isEmpty()) {
            for (String key : params.keySet()) {
                urlBuilder.addQueryParameter(key, params.get(key));
            }
        }

        Request.Builder requesBuilder = new Request.Builder()
                .url(urlBuilder.build());

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        Request request = requesBuilder.get().build();
        try {
            if (connectTimeOut > 0 || retryCnt > 0) {
                OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
                if (retryCnt > 0) {
                    builder.addInterceptor(new GARetryIntercepter(retryCnt));
                }
                if (connectTimeOut > 0) {
                    builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.writeTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.readTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.retryOnConnectionFailure(false);
                }
                mCall = builder.build().newCall(request);
            } else {
                mCall = mOkHttpClient.newCall(request);
            }
            Response response = mCall.execute();
            String resultStr = "";
            // The body is read for any status code, so an error page's text is returned like a
            // normal result.
            if (null != response && null != response.body()) {
                resultStr = response.body().string();
            }
            GAHttpClient.log(request, resultStr);
            return resultStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Zero timeout and zero retry count select the shared client unchanged.
     */
    public void post(String url, HashMap<String, String> headers, HashMap<String, String> params, GAHttpListener listener) {
        post(url, headers, params, listener, 0, 0);
    }


    /**
     * The URL is not parsed beforehand, so a malformed URL makes Request.Builder.url throw
     * IllegalArgumentException to the caller instead of reaching the listener. The params are sent
     * as a url-encoded form body.
     */
    public void post(String url, HashMap<String, String> headers, HashMap<String, String> params, GAHttpListener listener, int connectTimeOut, int retryCnt) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        // With null or empty params the form body is empty, and the request is still sent as a
        // POST.
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                formBuilder.add(key, params.get(key));
            }
        }
        requesBuilder.post(formBuilder.build());

        Request request = requesBuilder.build();

        if (connectTimeOut > 0 || retryCnt > 0) {
            OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
            if (retryCnt > 0) {
                builder.addInterceptor(new GARetryIntercepter(retryCnt));
            }
            if (connectTimeOut > 0) {
                builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.readTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.writeTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.retryOnConnectionFailure(false);
            }
            mCall = builder.build().newCall(request);
        } else {
            mCall = mOkHttpClient.newCall(request);
        }

        mCall.enqueue(listener);
        listener.onLoading();
    }


    public String post(String url, HashMap<String, String> headers, HashMap<String, String> params) {
        return post(url, headers, params, 0, 0);
    }

    /**
     * Blocking form POST on the calling thread. It returns the body text of a successful response
     * and "" otherwise.
     */
    public String post(String url, HashMap<String, String> headers, HashMap<String, String> params, int connectTimeOut, int retryCnt) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                formBuilder.add(key, params.get(key));
            }
        }
        requesBuilder.post(formBuilder.build());

        Request request = requesBuilder.build();
        try {
            if (connectTimeOut > 0 || retryCnt > 0) {
                OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
                if (retryCnt > 0) {
                    builder.addInterceptor(new GARetryIntercepter(retryCnt));
                }
                if (connectTimeOut > 0) {
                    builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.writeTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.readTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.retryOnConnectionFailure(false);
                }
                mCall = builder.build().newCall(request);
            } else {
                mCall = mOkHttpClient.newCall(request);
            }

            Response response = mCall.execute();
            String resultStr = "";
            // Unlike the blocking GET, only a 2xx response's body is read. Any other status
            // returns "".
            if (null != response && response.isSuccessful() && null != response.body()) {
                resultStr = response.body().string();
            } else if (null != response) {
                // The unread response is closed so its connection is released back to the pool.
                response.close();
            }
            GAHttpClient.log(request, resultStr);
            return resultStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null media type selects the JSON default in the full overload.
     */
    public void post(String url, HashMap<String, String> headers, String json, GAHttpListener listener) {
        post(url, null, headers, json, listener, 0, 0);
    }


    public void post(String url, HashMap<String, String> headers, String json, GAHttpListener listener, int connectTimeOut, int retryCnt) {
        post(url, null, headers, json, listener, connectTimeOut, retryCnt);
    }

    /**
     * Sends the string as a raw POST body with the given media type. A null or empty mediaType
     * falls back to "application/json; charset=utf-8".
     */
    public void post(String url, String mediaType, HashMap<String, String> headers, String json, GAHttpListener listener, int connectTimeOut, int retryCnt) {
        Request.Builder requesBuilder = new Request.Builder().url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }
        // The string is encoded with the media type's charset, which is UTF-8 for the default.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mediaType) ? "application/json; charset=utf-8" : mediaType), json);
        requesBuilder.post(body);
        Request request = requesBuilder.build();

        if (connectTimeOut > 0 || retryCnt > 0) {
            OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
            if (retryCnt > 0) {
                builder.addInterceptor(new GARetryIntercepter(retryCnt));
            }
            if (connectTimeOut > 0) {
                builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.writeTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.readTimeout(connectTimeOut, TimeUnit.SECONDS);
                builder.retryOnConnectionFailure(false);
            }
            mCall = builder.build().newCall(request);
        } else {
            mCall = mOkHttpClient.newCall(request);
        }

        mCall.enqueue(listener);
        listener.onLoading();
    }


    public String post(String url, HashMap<String, String> headers, String json) {
        return post(url, null, headers, json, 0, 0);
    }

    public String post(String url, HashMap<String, String> headers, String json, int connectTimeOut, int retryCnt) {
        return post(url, null, headers, json, connectTimeOut, retryCnt);
    }

    /**
     * Blocking variant of the raw-body POST. It uses the same media-type default and the same
     * per-call client rules.
     */
    public String post(String url, String mediaType, HashMap<String, String> headers, String json, int connectTimeOut, int retryCnt) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mediaType) ? "application/json; charset=utf-8" : mediaType), json);
        requesBuilder.post(body);

        Request request = requesBuilder.build();
        try {
            if (connectTimeOut > 0 || retryCnt > 0) {
                OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
                if (retryCnt > 0) {
                    builder.addInterceptor(new GARetryIntercepter(retryCnt));
                }
                if (connectTimeOut > 0) {
                    builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.writeTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.readTimeout(connectTimeOut, TimeUnit.SECONDS);
                    builder.retryOnConnectionFailure(false);
                }
                mCall = builder.build().newCall(request);
            } else {
                mCall = mOkHttpClient.newCall(request);
            }

            Response response = mCall.execute();
            String resultStr = "";
            // As in the blocking GET, the body is read whatever the status code, unlike the
            // blocking form POST.
            if (null != response && null != response.body()) {
                resultStr = response.body().string();
            }
            GAHttpClient.log(request, resultStr);
            return resultStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sends one file as a multipart part named fileKey, or "file" when fileKey is empty. The
     * part's filename comes from the File, and the call uses the shared client with no per-call
     * timeout or retry.
     */
    public void uploadFile(String url, HashMap<String, String> headers, String fileKey, File json, GAHttpListener listener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        // Without setType the builder keeps OkHttp's default multipart/mixed type, whereas the
        // uploadFiles methods set FORM.
        MultipartBody.Builder multiPartBody = new MultipartBody.Builder();
        // With a null file no part is added, and MultipartBody.Builder.build throws
        // IllegalStateException because a multipart body needs at least one part.
        if (json != null) {
            multiPartBody.addFormDataPart(TextUtils.isEmpty(fileKey) ? "file" : fileKey, json.getName(), RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), json));
        }
        requesBuilder.post(multiPartBody.build());


        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * Unlike the other upload methods, the params map is sent as request headers, not form fields.
     */
    public void uploadFile(String url, HashMap<String, String> params, String fileName, String fileToSize, String fileKey, File json, GAHttpListener listener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != params && !params.isEmpty()) {
            for (String key : params.keySet()) {
                requesBuilder.addHeader(key, params.get(key));
            }
        }

        MultipartBody.Builder multiPartBody = new MultipartBody.Builder();
        if (json != null) {
            multiPartBody.addFormDataPart(TextUtils.isEmpty(fileKey) ? "file" : fileKey, json.getName(), RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), json));
        }
        if (!TextUtils.isEmpty(fileToSize)) {
            // A non-empty fileToSize is added as a text field named fileName, or "path" when
            // fileName is empty.
            multiPartBody.addFormDataPart(TextUtils.isEmpty(fileName) ? "path" : fileName, fileToSize);
        }
        requesBuilder.post(multiPartBody.build());


        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * 多个文件上传
     */
    public void uploadFiles(String url, HashMap<String, String> headers, String fileKey, File[] json, GAHttpListener listener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        MultipartBody.Builder multiPartBody = new MultipartBody.Builder();
        multiPartBody.setType(MultipartBody.FORM);
        // Each file becomes its own part under the same field name. For example, two files with an
        // empty fileKey give two parts both named "files". A null or empty array adds no part, so
        // build throws.
        if (json != null && json.length > 0) {
            for (File file : json) {
                multiPartBody.addFormDataPart(TextUtils.isEmpty(fileKey) ? "files" : fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), file));
            }
        }
        requesBuilder.post(multiPartBody.build());


        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * 多个文件上传
     */
    public void uploadFiles(String url, HashMap<String, String> params, String fileName, String fileToSize, String fileKey, File[] json, GAHttpListener listener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != params && !params.isEmpty()) {
            for (String key : params.keySet()) {
                requesBuilder.addHeader(key, params.get(key));
            }
        }

        MultipartBody.Builder multiPartBody = new MultipartBody.Builder();
        multiPartBody.setType(MultipartBody.FORM);
        if (json != null && json.length > 0) {
            for (File file : json) {
                multiPartBody.addFormDataPart(TextUtils.isEmpty(fileKey) ? "files" : fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), file));
            }
        }
        // A non-empty fileToSize becomes a text field after the file parts, named fileName or
        // "path".
        if (!TextUtils.isEmpty(fileToSize)) {
            multiPartBody.addFormDataPart(TextUtils.isEmpty(fileName) ? "path" : fileName, fileToSize);
        }
        requesBuilder.post(multiPartBody.build());

        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * Builds the form from one map. A File value becomes a file part named by its key, and any
     * other value becomes a text field via String.valueOf, so a null value is sent as "null". For
     * example, {avatar=a.png file, uid=7} gives a file part "avatar" with filename "a.png" and a
     * text field "uid" with value "7".
     */
    public void uploadFile(String url, HashMap<String, String> headers, HashMap<String, Object> params, GAHttpListener listener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }

        MultipartBody.Builder multiPartBody = new MultipartBody.Builder();
        multiPartBody.setType(MultipartBody.FORM);
        if (null != params && !params.isEmpty()) {
            for (String key : params.keySet()) {
                Object object = params.get(key);
                if (object instanceof File) {
                    File json = (File) object;
                    multiPartBody.addFormDataPart(key, json.getName(), RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), json));
                } else {
                    multiPartBody.addFormDataPart(key, String.valueOf(object));
                }
            }
        }
        requesBuilder.post(multiPartBody.build());
        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * Text params are added first, then every file under fileKey with the given media type, which
     * defaults to "application/octet-stream; charset=utf-8" when empty.
     */
    public void uploadFiles(String url, HashMap<String, String> headers, HashMap<String, String> params, String mediaType, String fileKey,
                            File[] files, GAHttpListener gaHttpListener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }
        MultipartBody.Builder multiPartBody = new MultipartBody.Builder();
        multiPartBody.setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                multiPartBody.addFormDataPart(key, params.get(key));
            }
        }
        if (TextUtils.isEmpty(mediaType)) {
            mediaType = "application/octet-stream; charset=utf-8";
        }
        if (files != null && files.length > 0) {
            for (File file : files) {
                // fileKey is used as given with no default, and OkHttp rejects a null part name
                // with NullPointerException.
                multiPartBody.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
            }
        }
        requesBuilder.post(multiPartBody.build());

        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        // Instead of passing the listener to OkHttp, this Callback translates results. A transport
        // failure becomes onError("-1", message), a 2xx response with a body becomes onSuccess
        // with the body decoded as UTF-8, and any other status becomes onError with the status
        // code and message.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                gaHttpListener.onError("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != response && response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A successful response without a body produces no listener callback.
                    if (body != null) {
                        String responseStr = new String(body.bytes(), "UTF-8");
                        gaHttpListener.onSuccess(responseStr);
                    }
                } else if (null != response) {
                    // Closing first does not affect code and message, because both come from the
                    // status line, not the body.
                    response.close();
                    gaHttpListener.onError(String.valueOf(response.code()), response.message());
                }
            }
        });
        gaHttpListener.onLoading();
    }

    /**
     * Single-file form of the media-typed upload. It uses the same field order, media-type default
     * and result translation.
     */
    public void uploadFile(String url, HashMap<String, String> headers, HashMap<String, String> params, String mediaType, String fileKey,
                           File file, final GAHttpListener gaHttpListener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }
        MultipartBody.Builder multiPartBody = new MultipartBody.Builder();
        multiPartBody.setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                multiPartBody.addFormDataPart(key, params.get(key));
            }
        }

        if (TextUtils.isEmpty(mediaType)) {
            mediaType = "application/octet-stream; charset=utf-8";
        }

        if (file != null) {
            // A null file adds no part, so with no params either, build throws
            // IllegalStateException.
            multiPartBody.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
        }
        requesBuilder.post(multiPartBody.build());

        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                gaHttpListener.onError("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != response && response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String responseStr = new String(body.bytes(), "UTF-8");
                        gaHttpListener.onSuccess(responseStr);
                    }
                } else if (null != response) {
                    response.close();
                    gaHttpListener.onError(String.valueOf(response.code()), response.message());
                }
            }
        });
        gaHttpListener.onLoading();
    }

    /**
     * Posts the file itself as a raw octet-stream body, with no multipart wrapping, through the
     * shared client.
     */
    public void post(String url, HashMap<String, String> headers, File json, GAHttpListener listener) {
        Request.Builder requesBuilder = new Request.Builder()
                .url(url);

        if (null != headers && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                requesBuilder.addHeader(key, headers.get(key));
            }
        }
        MediaType media = MediaType.parse("application/octet-stream; charset=utf-8");

        // OkHttp 3 throws NullPointerException here when the file is null. The file is read only
        // when the body is written, so a missing file fails inside the call.
        RequestBody body = RequestBody.create(media, json);
        requesBuilder.post(body);
        Request request = requesBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }


    /**
     * Configuration front end whose only state is GAHttpsClient's static fields. Its constructor
     * is private, so newBuilder is the only way to reach it.
     */
    public static class Builder {

        private Builder() {
            // The guard makes the first Builder create and initialise the OkHttp builder. init
            // therefore never runs twice on the same builder.
            if (mOkBuilder == null) {
                mOkBuilder = new OkHttpClient.Builder();
                GAHttpsClient.init();
            }
        }

        /**
         * 设置连接超时时间
         */
        public Builder setConnectTimeout(long timeout) {
            // Setter timeouts are in milliseconds; for example, 15000 means 15 seconds. The
            // request methods take seconds instead.
            mOkBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
            // Before build, the value is only stored and picked up by the constructor. After
            // build, the client is rebuilt so later requests see it, while calls already started
            // keep the old client.
            if (mOkHttpClient != null) {
                mOkHttpClient = mOkBuilder.build();
            }
            return mGABuilder;
        }

        /**
         * 设置读取超时时间
         */
        public Builder setReadTimeout(long timeout) {
            mOkBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
            if (mOkHttpClient != null) {
                mOkHttpClient = mOkBuilder.build();
            }
            return mGABuilder;
        }

        /**
         * 设置写入超时时间
         */
        public Builder setWriteTimeout(long timeout) {
            mOkBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
            if (mOkHttpClient != null) {
                mOkHttpClient = mOkBuilder.build();
            }
            return mGABuilder;
        }


        /**
         * 对DNS预解析进行扩展
         */
        public Builder setDnsHandler(GADnsHanlder hanlder) {
            // The DNS and cookie setters do not rebuild the client. After build, their change
            // reaches mOkHttpClient only when another setter or build rebuilds it.
            mOkBuilder.dns(hanlder);
            return mGABuilder;
        }

        /**
         * 对cookie再进行扩展
         */
        public Builder setCookieHandler(GACookieHandler handler) {
            mOkBuilder.cookieJar(handler);
            return mGABuilder;
        }


        /**
         * 添加拦截器
         */
        public Builder addInterceptor(Interceptor interceptor) {
            // A null interceptor is ignored, and an instance already in the list is not added a
            // second time.
            if (null != interceptor) {
                if (!mOkBuilder.interceptors().contains(interceptor)) {
                    mOkBuilder.addInterceptor(interceptor);
                }
            }
            // The client is rebuilt even when nothing was added, so it always reflects mOkBuilder
            // at this point.
            if (mOkHttpClient != null) {
                mOkHttpClient = mOkBuilder.build();
            }
            return mGABuilder;
        }


        public GAHttpsClient build() {
            // Only the first build constructs the client. Later calls return the same instance,
            // and later configuration arrives through the setters' rebuilds.
            if (_INST == null) {
                _INST = new GAHttpsClient();
            }

            return _INST;
        }


    }

    /**
     * Returns null before build. A reference kept by the caller keeps the configuration from when
     * it was fetched, because the setters replace mOkHttpClient.
     */
    public OkHttpClient getOkhttp3Client() {
        return mOkHttpClient;
    }

}
