/*
 * Wraps one process-wide OkHttp client behind static state and offers form, raw-text, query-string
 * and multipart requests, in blocking variants that return the body as a string and asynchronous
 * variants that report to a GAHttpListener. The nested Builder must exist before the client: its
 * constructor creates the shared OkHttpClient.Builder and applies the defaults, and the client
 * constructor then builds mOkHttpClient from it. Each request method assembles headers and a body,
 * then runs it on the shared client. The overloads that take a timeout and retry count run it
 * instead on a per-call copy when either value is above zero. Every started call is stored in one
 * static field, so cancel reaches only the most recent request.
 */
package com.priberix.ganetwork;

import android.text.TextUtils;

import com.priberix.ganetwork.http.cookie.GACookieHandler;
import com.priberix.ganetwork.http.dns.GADnsHanlder;
import com.priberix.ganetwork.http.interceptor.GAInterceptor;
import com.priberix.ganetwork.http.interceptor.GARetryIntercepter;
import com.priberix.ganetwork.http.respone.GAHttpListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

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
 * HTTP请求客户端，支持HTTP/HTTPS请求
 */
public class GAHttpClient {

    /**
     * Switch checked by log before it assembles any text; set through setLogAble or directly,
     * since it is public.
     */
    public static boolean LogAble = false;
    public static String TAG = "NetworkLog";

    /**
     * Singleton Builder returned by newBuilder and by every Builder setter, so chained calls all
     * act on the same object.
     */
    private static Builder mGABuilder;
    /**
     * Shared OkHttp configuration, created once by the Builder constructor and changed by Builder
     * setters; it is null until newBuilder has run, which is why the GAHttpClient constructor
     * depends on the Builder existing first.
     */
    private static OkHttpClient.Builder mOkBuilder;
    /**
     * Client used by requests; built from mOkBuilder by the constructor and rebuilt by the setters
     * that call build, and used as the template for per-call copies with custom timeout or retry.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Holds the call most recently started by any method; each new request overwrites it.
     */
    private static Call mCall;

    private static GAHttpClient _INST;

    /**
     * Lazily creates the client through newBuilder().build(), which first ensures mOkBuilder
     * exists with its defaults, so no setup call is needed before use.
     */
    public static GAHttpClient getHttpClient() {
        if (_INST == null) {
            _INST = newBuilder().build();
        }
        return _INST;
    }

    /**
     * Defaults applied once, from the Builder constructor: 10-second connect, read and write
     * timeouts, no automatic connection retry, the library's DNS and cookie handlers, a pool
     * keeping at most 1 idle connection for 1 second, and GAInterceptor as the first application
     * interceptor, ahead of any added later.
     */
    private static void init() {
        mOkBuilder.connectTimeout(10, TimeUnit.SECONDS);
        mOkBuilder.readTimeout(10, TimeUnit.SECONDS);
        mOkBuilder.writeTimeout(10, TimeUnit.SECONDS);
        mOkBuilder.retryOnConnectionFailure(false);
        mOkBuilder.dns(new GADnsHanlder());
        mOkBuilder.cookieJar(new GACookieHandler());
        mOkBuilder.connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS));

        mOkBuilder.addInterceptor(new GAInterceptor());
    }

    /**
     * When LogAble is true, assembles a text of method, URL, POST form fields, request headers and
     * response string; the blocking request methods call it after reading the body.
     */
    public static void log(Request req, String resString) {
        if (LogAble) {
            if (req != null) {
                StringBuffer param = new StringBuffer();
                // Only form-encoded POST bodies are listed, one name=value per line; JSON,
                // multipart or GET requests show empty braces, GET parameters being visible in the
                // URL instead.
                if ("POST".equals(req.method()) && req.body() instanceof FormBody) {
                    FormBody form = (FormBody) req.body();
                    for (int i = 0; i < form.size(); i++) {
                        param.append(form.name(i) + "=" + form.value(i) + "\n");
                    }
                }
                // 拼接日志内容
                new StringBuilder().append(req.method()).append("| ").append(req.url()).append("\n| RequestParams:{")
                        .append(param).append("} \n| RequestHeaders:{").append(req.headers().toString())
                        .append("} \n| Response:").append(resString);
            }
        }
    }

    /**
     * 获取Builder单例，不存在时创建
     */
    public static Builder newBuilder() {
        // Creates the Builder only on the first call; its constructor sets up mOkBuilder, so later
        // calls return the same object without resetting any settings.
        if (mGABuilder == null) {
            mGABuilder = new Builder();
        }
        return mGABuilder;
    }

    /**
     * 取消当前请求。
     */
    public void cancel() {
        // Cancels only the call held in mCall, the last one started by any method; earlier
        // requests still in flight keep running, and OkHttp fails the cancelled call with an
        // IOException.
        if (mCall != null)
            mCall.cancel();
    }

    /**
     * 发送GET请求，但没有重试、超时机制
     *
     * @param url      请求地址，仅支持HTTP/HTTPS
     * @param header   请求头信息
     * @param params   请求参数
     * @param listener 用于接收服务器的响应
     */
    public void get(String url, HashMap<String, String> header, HashMap<String, String> params, GAHttpListener listener) {
        get(url, header, params, listener, 0, 0);
    }

    /**
     * 获取OkHttpClient对象，仅供在必要时使用
     */
    @Deprecated
    public OkHttpClient getOkhttp3Client() {
        // Returns the current shared client; after a setter rebuilds it, a reference obtained
        // earlier keeps the old settings.
        return mOkHttpClient;
    }

    /**
     * 发送POST请求，但没有重试、超时机制
     *
     * @param url    请求地址，仅支持HTTP/HTTPS
     * @param header 请求头信息
     * @param params 请求参数
     */
    public String post(String url, HashMap<String, String> header, HashMap<String, String> params) {
        // Zero timeout and zero retries make the full overload use the shared client, so the
        // 10-second defaults or Builder-set timeouts apply.
        return post(url, header, params, 0, 0);
    }

    /**
     * 上传单个文件
     *
     * @param url      　请求地址，仅支持HTTP/HTTPS
     * @param header   请求头信息
     * @param filePath 　文件表单域名称，为空时使用file
     * @param listener 　用于接收服务器的响应
     */
    public void uploadFile(String url, HashMap<String, String> header, String filePath, File file, GAHttpListener listener) {
        // Empty keyName and keyValue mean no extra text field is added; filePath falls back to
        // "file" when empty.
        uploadFile(url, header, "", "", filePath, file, listener);
    }

    /**
     * 上传多个文件
     *
     * @param url      请求地址，仅支持HTTP/HTTPS
     * @param header   请求头信息
     * @param filePath 文件表单域名称，为空时使用files
     * @param files    文件列表
     * @param listener 用于接收服务器的响应
     */
    public void uploadFiles(String url, HashMap<String, String> header, String filePath, File[] files, GAHttpListener listener) {
        // Empty keyName and keyValue add no text field; filePath falls back to "files" when empty.
        uploadFiles(url, header, "", "", filePath, files, listener);
    }

    private GAHttpClient() {
        // Strips null entries from the shared interceptor list before building, because
        // OkHttpClient rejects a null interceptor when built; the removal edits mOkBuilder's own
        // modifiable list, so later rebuilds also see it cleaned.
        if (mOkBuilder.interceptors() != null && mOkBuilder.interceptors().size() > 0) {
            try {
                List<Interceptor> interceptors = mOkBuilder.interceptors();
                if (interceptors != null && interceptors.contains(null)) {
                    synchronized (interceptors) {
                        Iterator<Interceptor> iterator = interceptors.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                iterator.remove();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while cleaning is only printed; the client is still built below.
                e.printStackTrace();
            }
        }
        // A snapshot of the builder: later changes to mOkBuilder reach requests only when a setter
        // rebuilds this field.
        mOkHttpClient = mOkBuilder.build();
    }

    /**
     * 发送GET请求，通过该请求能超时、重试机制
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param header     请求头信息
     * @param params     请求参数
     * @param listener   用于接收服务器的响应
     * @param timeout    超时时间，单位：秒
     * @param retryCount 重试次数
     */
    public void get(String url, HashMap<String, String> header, HashMap<String, String> params, GAHttpListener listener, int timeout, int retryCount) {
        // Parses first so query parameters can be encoded onto the URL; an unparseable or
        // non-http/https URL is reported through onError with code "-1", and neither a request nor
        // onLoading follows.
        HttpUrl http = HttpUrl.parse(url);
        if (http == null) {
            listener.onError("-1", "invalid url");
            return;
        }
        HttpUrl.Builder build = http.newBuilder();
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                build.addQueryParameter(key, params.get(key));
            }
        }
        Request.Builder newBuilder = new Request.Builder().url(build.build());
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                // addHeader keeps earlier values of the same name rather than replacing them, but
                // a HashMap supplies one value per name.
                newBuilder.addHeader(key, header.get(key));
            }
        }
        Request request = newBuilder.get().build();
        // Either setting above zero makes a per-call copy through newBuilder, which shares the
        // shared client's pool and dispatcher but leaves its settings untouched; timeout 5 with
        // retryCount 0 gives 5-second timeouts and no retry interceptor, while 0 and 0 reuse the
        // shared client as is.
        if (timeout > 0 || retryCount > 0) {
            OkHttpClient.Builder cloneBuilder = mOkHttpClient.newBuilder();
            if (retryCount > 0) {
                // Appended after GAInterceptor and any interceptor added through the Builder, so
                // it runs inside their chain.proceed for each call.
                cloneBuilder.addInterceptor(new GARetryIntercepter(retryCount));
            }
            if (timeout > 0) {
                cloneBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.readTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
                // Connection-failure retry stays off so that only GARetryIntercepter, when added,
                // repeats a request.
                cloneBuilder.retryOnConnectionFailure(false);
            }
            mCall = cloneBuilder.build().newCall(request);
        } else {
            mCall = mOkHttpClient.newCall(request);
        }
        // The listener is passed directly as the OkHttp callback, so its response handling runs on
        // OkHttp's dispatcher thread.
        mCall.enqueue(listener);

        // Runs on the calling thread after the request is queued; the callback runs on a
        // dispatcher thread, with no ordering between the two.
        listener.onLoading();
    }

    /**
     * 发送POST请求，通过该请求能超时、重试机制
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param header     请求头信息
     * @param params     请求参数
     * @param timeout    超时时间，单位：秒
     * @param retryCount 重试次数
     */
    public String post(String url, HashMap<String, String> header, HashMap<String, String> params, int timeout, int retryCount) {
        // An empty string is returned for a non-success status, a missing body or an IOException,
        // as well as for an empty body.
        String outStr = "";
        // Request.Builder.url throws IllegalArgumentException for a string it cannot parse as
        // http/https, so here a bad URL throws to the caller rather than returning.
        Request.Builder newBuilder = new Request.Builder().url(url);

        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }

        // All params go into an application/x-www-form-urlencoded body; a null or empty map still
        // posts an empty form.
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                formBody.add(key, params.get(key));
            }
        }
        newBuilder.post(formBody.build());
        Request request = newBuilder.build();
        try {
            if (timeout > 0 || retryCount > 0) {
                OkHttpClient.Builder cloneBuilder = mOkHttpClient.newBuilder();
                if (retryCount > 0)
                    cloneBuilder.addInterceptor(new GARetryIntercepter(retryCount));
                if (timeout > 0) {
                    cloneBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.readTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.retryOnConnectionFailure(false);
                }
                mCall = cloneBuilder.build().newCall(request);
            } else {
                mCall = mOkHttpClient.newCall(request);
            }
            // execute blocks the calling thread until a response or failure, so this overload
            // cannot be called from Android's main thread.
            Response response = mCall.execute();
            // The body is read only for 2xx codes, and string() reads it fully and closes it;
            // other responses are closed unread and leave outStr empty.
            if (response != null && response.isSuccessful() && response.body() != null) {
                outStr = response.body().string();
            } else if (response != null) {
                response.close();
            }
            log(request, outStr);
        } catch (IOException e) {
            // IOException, which covers timeouts and cancellation, is only printed, and the empty
            // result is returned.
            e.printStackTrace();
        }
        return outStr;
    }

    /**
     * 上传单个文件
     *
     * @param url      　请求地址，仅支持HTTP/HTTPS
     * @param header   请求头信息
     * @param keyName  　隐藏域名称
     * @param keyValue 　隐藏域的值
     * @param filePath 　文件表单域名称，为空时使用file
     * @param file     　文件
     * @param listener 用于接收服务器的响应
     */
    public void uploadFile(String url, HashMap<String, String> header, String keyName, String keyValue, String filePath, File file, GAHttpListener listener) {
        Request.Builder newBuilder = new Request.Builder().url(url);

        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }

        // No parts are added when file is null and keyValue is empty, and
        // MultipartBody.Builder.build throws IllegalStateException on zero parts, so callers must
        // supply at least one.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        if (file != null) {
            // An empty field name falls back to "file"; the part's filename is the local file name
            // and its type octet-stream, with the file read when the body is written.
            if (TextUtils.isEmpty(filePath)) filePath = "file";
            multipartBuilder.addFormDataPart(filePath, file.getName(), RequestBody.create(
                    MediaType.parse("application/octet-stream; charset=utf-8"), file));
        }
        if (!TextUtils.isEmpty(keyValue)) {
            // The text field is added only when keyValue is non-empty, under "path" if no name is
            // given; e.g. keyName "" and keyValue "/a" add path=/a after the file part.
            if (TextUtils.isEmpty(keyName)) keyName = "path";
            multipartBuilder.addFormDataPart(keyName, keyValue);
        }
        newBuilder.post(multipartBuilder.build());
        Request request = newBuilder.build();
        // This upload uses the shared client, so the default or Builder-set timeouts apply and no
        // retry interceptor is added.
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * 上传多个文件
     *
     * @param url      请求地址，仅支持HTTP/HTTPS
     * @param header   请求头信息
     * @param keyName  隐藏域名称
     * @param keyValue 隐藏域的值
     * @param filePath 文件表单域名称，为空时使用files
     * @param files    文件列表
     * @param listener 用于接收服务器的响应
     */
    public void uploadFiles(String url, HashMap<String, String> header, String keyName, String keyValue, String filePath, File[] files, GAHttpListener listener) {
        Request.Builder newBuilder = new Request.Builder().url(url);
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // A null or empty array adds no file parts; if keyValue is also empty the body has no
        // parts and build throws.
        if (files != null && files.length > 0) {
            for (File f : files) {
                // Once defaulted, filePath stays set, so every file shares one field name; e.g.
                // two files with an empty name both go under "files".
                if (TextUtils.isEmpty(filePath)) filePath = "files";
                multipartBuilder.addFormDataPart(filePath, f.getName(), RequestBody.create(
                        MediaType.parse("application/octet-stream; charset=utf-8"), f));
            }
        }
        if (!TextUtils.isEmpty(keyValue)) {
            if (TextUtils.isEmpty(keyName)) keyName = "path";
            multipartBuilder.addFormDataPart(keyName, keyValue);
        }
        newBuilder.post(multipartBuilder.build());
        Request request = newBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * 上传单个文件
     *
     * @param url      　请求地址，仅支持HTTP/HTTPS
     * @param header   请求头信息
     * @param params   表单请求内容。值为File对象时，以键名作为文件表单域名称、以本地文件名称作为文件名上传该文件；
     *                 其他值按字符串作为普通表单域提交
     * @param listener 用于接收服务器的响应
     */
    public void uploadFile(String url, HashMap<String, String> header, HashMap<String, Object> params, GAHttpListener listener) {
        Request.Builder newBuilder = new Request.Builder().url(url);

        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        // Parts follow HashMap iteration order, not the order the caller inserted them.
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                Object dataValue = params.get(key);
                // File values become file parts named by their key; anything else is sent as text
                // through String.valueOf, so a null value is sent as the text "null".
                if (dataValue instanceof File) {
                    File file = (File) dataValue;
                    multipartBuilder.addFormDataPart(key, file.getName(), RequestBody.create(
                            MediaType.parse("application/octet-stream; charset=utf-8"), file));
                } else {
                    multipartBuilder.addFormDataPart(key, String.valueOf(dataValue));
                }
            }
        }
        newBuilder.post(multipartBuilder.build());
        Request request = newBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * Multipart upload that sends the text fields from params, then every file under fileKey with
     * one content type; an inline Callback turns the response into onSuccess or onError on the
     * listener.
     */
    public void uploadFiles(String url, HashMap<String, String> header, HashMap<String, String> params, String mediaType, String fileKey, File[] files, final GAHttpListener gaHttpListener) {
        Request.Builder newBuilder = new Request.Builder().url(url);
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                // Text fields are placed in the body before any file part.
                multipartBuilder.addFormDataPart(key, params.get(key));
            }
        }
        // One media type covers all files; MediaType.parse returns null for a string it cannot
        // parse, and the parts are then sent without a Content-Type.
        if (TextUtils.isEmpty(mediaType)) mediaType = "application/octet-stream; charset=utf-8";
        if (files != null && files.length > 0) {
            for (File f : files) {
                // fileKey is used as given, and every file shares it as the field name.
                multipartBuilder.addFormDataPart(fileKey, f.getName(), RequestBody.create(MediaType.parse(mediaType), f));
            }
        }
        newBuilder.post(multipartBuilder.build());
        Request request = newBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        // Unlike the listener-as-callback overloads, the listener is wrapped here so it receives
        // the body already decoded to a String.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures and cancellation report code "-1" with the exception message,
                // which may be null.
                gaHttpListener.onError("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 2xx response decodes the whole body as UTF-8 whatever charset it declares; a
                // 2xx with no body calls neither onSuccess nor onError.
                if (response != null && response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String jsonStr = new String(body.bytes(), "UTF-8");
                        gaHttpListener.onSuccess(jsonStr);
                    }
                } else if (response != null) {
                    // Non-2xx responses are closed unread; code and message stay available after
                    // closing, so e.g. a 404 gives onError("404", message).
                    response.close();
                    gaHttpListener.onError(String.valueOf(response.code()), response.message());
                }
            }
        });
        gaHttpListener.onLoading();
    }

    /**
     * 发送GET请求，但没有重试、超时机制
     *
     * @param url    请求地址，仅支持HTTP/HTTPS
     * @param header 请求头信息
     * @param params 请求参数
     */
    public String get(String url, HashMap<String, String> header, HashMap<String, String> params) {
        // Blocking GET on the shared client, with its timeouts and no retry.
        return get(url, header, params, 0, 0);
    }

    /**
     * 发送GET请求，通过该请求能超时、重试机制
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param header     请求头信息
     * @param params     请求参数
     * @param timeout    超时时间
     * @param retryCount 重试次数
     */
    public String get(String url, HashMap<String, String> header, HashMap<String, String> params, int timeout, int retryCount) {
        // Built the same way as the listener-based GET, but an unparseable URL just returns the
        // empty string without sending anything.
        String outStr = "";
        HttpUrl http = HttpUrl.parse(url);
        if (http == null) return outStr;
        HttpUrl.Builder build = http.newBuilder();
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                build.addQueryParameter(key, params.get(key));
            }
        }

        Request.Builder newBuilder = new Request.Builder().url(build.build());
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }
        Request request = newBuilder.get().build();
        try {
            if (timeout > 0 || retryCount > 0) {
                OkHttpClient.Builder cloneBuilder = mOkHttpClient.newBuilder();
                if (retryCount > 0) {
                    cloneBuilder.addInterceptor(new GARetryIntercepter(retryCount));
                }
                if (timeout > 0) {
                    cloneBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.readTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.retryOnConnectionFailure(false);
                }
                mCall = cloneBuilder.build().newCall(request);
            } else {
                mCall = mOkHttpClient.newCall(request);
            }

            // Blocks the calling thread until the response or a failure.
            Response response = mCall.execute();
            // The body is read for any status code, so an error response's text is returned the
            // same way as a success body.
            if (response != null && response.body() != null) {
                outStr = response.body().string();
            }
            log(request, outStr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outStr;
    }

    /**
     * 发送POST请求，但没有重试、超时机制
     *
     * @param url      请求地址，仅支持HTTP/HTTPS
     * @param header   请求头信息
     * @param params   请求参数
     * @param listener 用于接收服务器的响应
     */
    public void post(String url, HashMap<String, String> header, HashMap<String, String> params, GAHttpListener listener) {
        // Zero timeout and retry select the shared client in the full overload.
        post(url, header, params, listener, 0, 0);
    }

    /**
     * 发送POST请求，通过该请求能超时、重试机制
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param header     请求头信息
     * @param params     请求参数
     * @param listener   用于接收服务器的响应
     * @param timeout    超时时间
     * @param retryCount 重试次数
     */
    public void post(String url, HashMap<String, String> header, HashMap<String, String> params, GAHttpListener listener, int timeout, int retryCount) {
        Request.Builder newBuilder = new Request.Builder().url(url);
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }

        // Params are form-encoded; a null or empty map posts an empty form.
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                formBody.add(key, params.get(key));
            }
        }
        newBuilder.post(formBody.build());
        Request request = newBuilder.build();

        // Same per-call copy rules as the GET overloads: either value above zero builds a copy,
        // both zero reuse the shared client.
        if (timeout > 0 || retryCount > 0) {
            OkHttpClient.Builder cloneBuilder = mOkHttpClient.newBuilder();

            if (retryCount > 0) {
                cloneBuilder.addInterceptor(new GARetryIntercepter(retryCount));
            }
            if (timeout > 0) {
                cloneBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.readTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.retryOnConnectionFailure(false);
            }
            mCall = cloneBuilder.build().newCall(request);
        } else {
            mCall = mOkHttpClient.newCall(request);
        }
        // The listener receives the raw OkHttp callbacks on a dispatcher thread.
        mCall.enqueue(listener);

        listener.onLoading();
    }

    /**
     * 发送POST上传请求
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param header     请求头信息
     * @param params     请求参数
     * @param mediaType  类型
     * @param fileKey    文件表单域名称
     * @param file       文件
     * @param gaHttpListener 用于接收服务器的响应
     */
    public void uploadFile(String url, HashMap<String, String> header, HashMap<String, String> params, final String mediaType, String fileKey, File file, final GAHttpListener gaHttpListener) {
        Request.Builder newBuilder = new Request.Builder().url(url);
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                multipartBuilder.addFormDataPart(key, params.get(key));
            }
        }
        // An empty mediaType falls back to octet-stream for the file part.
        String finalMediaType = TextUtils.isEmpty(mediaType) ? "application/octet-stream; charset=utf-8" : mediaType;
        // A null file leaves only the params parts; with params also empty, the multipart build
        // throws.
        if (file != null) {
            multipartBuilder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(finalMediaType), file));
        }
        newBuilder.post(multipartBuilder.build());
        Request request = newBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        // Same response mapping as the multi-file overload: a 2xx body as UTF-8 text to onSuccess,
        // other codes to onError with the status code, transport failures to onError with "-1".
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                gaHttpListener.onError("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String jsonStr = new String(body.bytes(), "UTF-8");
                        gaHttpListener.onSuccess(jsonStr);
                    }
                } else if (response != null) {
                    response.close();
                    gaHttpListener.onError(String.valueOf(response.code()), response.message());
                }
            }
        });
        gaHttpListener.onLoading();
    }

    public String post(String url, HashMap<String, String> header, String data) {
        // A null media type makes the full overload send the text as application/json;
        // charset=utf-8.
        return post(url, null, header, data, 0, 0);
    }

    /**
     * 通过该请求能超时、重试机制
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param header     请求头信息
     * @param data       请求参数
     * @param timeout    超时时间短
     * @param retryCount 重试次数
     */
    public String post(String url, HashMap<String, String> header, String data, int timeout, int retryCount) {
        // Passes a null media type, so the data goes out as JSON text.
        return post(url, null, header, data, timeout, retryCount);
    }

    /**
     * 发送POST请求，通过该请求能超时、重试机制
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param mediaType  类型
     * @param header     请求头信息
     * @param data       请求参数
     * @param timeout    超时时间短
     * @param retryCount 重试次数
     */
    public String post(String url, final String mediaType, HashMap<String, String> header, String data, int timeout, int retryCount) {
        String strResult = "";
        Request.Builder newBuilder = new Request.Builder().url(url);
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }
        // data is sent as the raw body text with the given content type, or application/json;
        // charset=utf-8 when mediaType is empty.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mediaType) ? "application/json; charset=utf-8" :
                mediaType), data);
        newBuilder.post(body);
        Request request = newBuilder.build();

        try {
            if (timeout > 0 || retryCount > 0) {

                OkHttpClient.Builder cloneBuilder = mOkHttpClient.newBuilder();
                if (retryCount > 0) {
                    cloneBuilder.addInterceptor(new GARetryIntercepter(retryCount));
                }
                if (timeout > 0) {
                    cloneBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.readTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
                    cloneBuilder.retryOnConnectionFailure(false);
                }
                mCall = cloneBuilder.build().newCall(request);
            } else {
                mCall = mOkHttpClient.newCall(request);
            }
            // Blocks until the response arrives or the call fails.
            Response rspnse = mCall.execute();
            // As in the blocking GET, the body is returned for any status code; IOException leaves
            // the empty string.
            if (rspnse != null && rspnse.body() != null) {
                strResult = rspnse.body().string();
            }
            log(request, strResult);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strResult;
    }

    public void post(String url, HashMap<String, String> header, String data, GAHttpListener listener) {
        // Null media type and zero timeout and retry: JSON text on the shared client.
        post(url, null, header, data, listener, 0, 0);
    }

    public void post(String url, HashMap<String, String> header, String data, GAHttpListener listener, int timeout, int retryCount) {
        post(url, null, header, data, listener, timeout, retryCount);
    }

    /**
     * 发送POST请求，通过该请求能超时、重试机制
     *
     * @param url        请求地址，仅支持HTTP/HTTPS
     * @param mediaType  类型
     * @param header     请求头信息
     * @param data       请求参数
     * @param listener   用于接收服务器的响应
     * @param timeout    超时时间短
     * @param retryCount 重试次数
     */
    public void post(String url, final String mediaType, HashMap<String, String> header, String data, GAHttpListener listener, int timeout, int retryCount) {
        Request.Builder newBuilder = new Request.Builder().url(url);
        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }
        // Same content-type rule as the blocking overload: JSON with UTF-8 unless mediaType is
        // given.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mediaType) ? "application/json; charset=utf-8" :
                mediaType), data);
        newBuilder.post(body);
        Request request = newBuilder.build();

        if (timeout > 0 || retryCount > 0) {
            OkHttpClient.Builder cloneBuilder = mOkHttpClient.newBuilder();
            if (retryCount > 0) {
                cloneBuilder.addInterceptor(new GARetryIntercepter(retryCount));
            }
            if (timeout > 0) {
                cloneBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.readTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
                cloneBuilder.retryOnConnectionFailure(false);
            }
            mCall = cloneBuilder.build().newCall(request);
        } else {
            mCall = mOkHttpClient.newCall(request);
        }
        // The listener is the OkHttp callback directly, as in the async GET and form POST.
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * Sends the file itself as the whole POST body, typed octet-stream, rather than as a multipart
     * form, on the shared client.
     */
    public void post(String url, HashMap<String, String> header, File file, GAHttpListener listener) {
        Request.Builder newBuilder = new Request.Builder().url(url);

        if (header != null && !header.isEmpty()) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                newBuilder.addHeader(key, header.get(key));
            }
        }
        newBuilder.post(RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), file));
        Request request = newBuilder.build();
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(listener);
        listener.onLoading();
    }

    /**
     * Static, so it switches the log text assembly for every request at once.
     */
    public static void setLogAble(boolean logAble) {
        LogAble = logAble;
    }

    /**
     * Changes the shared static mOkBuilder rather than fields of its own; each setter returns the
     * singleton builder for chaining, and the timeout and interceptor setters also rebuild
     * mOkHttpClient when it already exists.
     */
    public static class Builder {
        /**
         * 为客户端请求添加拦截器
         *
         * @param interceptor 拦截器
         */
        public Builder addInterceptor(Interceptor interceptor) {
            // Skips null and any interceptor already present by equals, so adding the same
            // instance twice registers it once; new ones are appended after GAInterceptor and
            // earlier additions.
            if (interceptor != null && !mOkBuilder.interceptors().contains(interceptor)) {
                mOkBuilder.addInterceptor(interceptor);
            }
            // Rebuilds only if a client exists, so later calls through the client pick up the
            // interceptor; before the first build, the constructor picks it up instead.
            if (mOkHttpClient != null)
                mOkHttpClient = mOkBuilder.build();
            return mGABuilder;
        }

        /**
         * 创建GAHttpClient实例，创建后的GAHttpClient实例为单例<br>
         * 如果当前已有GAHttpClient实例，会直接返回
         *
         * @return GAHttpClient实例
         */
        public GAHttpClient build() {
            // Returns an existing instance unchanged; settings changed since then reach it only
            // through the setters that rebuild mOkHttpClient.
            if (_INST == null)
                _INST = new GAHttpClient();
            return _INST;
        }

        /**
         * 设置连接超时
         *
         * @param timeoutMs 超时时间，单位：毫秒
         */
        public Builder setConnectTimeout(long timeoutMs) {
            // Takes milliseconds, while the per-request overloads take seconds; e.g. 5000 here
            // equals a timeout of 5 in get or post.
            mOkBuilder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            if (mOkHttpClient != null)
                mOkHttpClient = mOkBuilder.build();
            return mGABuilder;
        }

        /**
         * 设置COOKIE拦截器
         *
         * @param cookieHandler HTTP Cookie拦截器
         */
        public Builder setCookieHandler(GACookieHandler cookieHandler) {
            // No rebuild follows, so once a client exists the new cookie handler takes effect only
            // when another setter rebuilds mOkHttpClient.
            mOkBuilder.cookieJar(cookieHandler);
            return mGABuilder;
        }

        /**
         * 设置DNS解析器
         *
         * @param gaDnsHanlder DNS解析器
         */
        public Builder setDnsHandler(GADnsHanlder gaDnsHanlder) {
            // As with the cookie setter, the new resolver reaches an existing client only at its
            // next rebuild.
            mOkBuilder.dns(gaDnsHanlder);
            return mGABuilder;
        }

        /**
         * 设置域名过滤器，在进行HTTPS请求时，只有请求的域名在此列表中（忽略大小写）且证书与该域名相符才能通过验证
         *
         * @param hosts 域名列表
         */
        public Builder setHostVerifier(final List<String> hosts) {
            // Also not followed by a rebuild, so an existing client keeps its verifier until
            // another setter rebuilds it.
            mOkBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    if (hostname == null) return false;
                    // A host passes only if it is in the list, compared ignoring case, and the
                    // platform's default verifier accepts the certificate for it; an empty list
                    // rejects every HTTPS host, and e.g. ["a.example"] accepts A.EXAMPLE with a
                    // matching certificate but rejects b.example.
                    if (hosts.size() > 0) {
                        for (String s : hosts) {
                            if (hostname.equalsIgnoreCase(s)) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        }
                    }
                    return false;
                }
            });
            return mGABuilder;
        }

        /**
         * 设置读取超时
         *
         * @param timeoutMs 超时时间，单位：毫秒
         */
        public Builder setReadTimeout(long timeoutMs) {
            // Milliseconds; rebuilds an existing client so new calls use the value.
            mOkBuilder.readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            if (mOkHttpClient != null)
                mOkHttpClient = mOkBuilder.build();
            return mGABuilder;
        }

        /**
         * 设置写入超时
         *
         * @param timeoutMs 超时时间，单位：毫秒
         */
        public Builder setWriteTimeout(long timeoutMs) {
            // Milliseconds; rebuilds an existing client, like the other timeout setters.
            mOkBuilder.writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);
            if (mOkHttpClient != null)
                mOkHttpClient = mOkBuilder.build();
            return mGABuilder;
        }

        private Builder() {
            // Only the first Builder creates mOkBuilder and applies init; since newBuilder keeps a
            // single Builder, the defaults are set once and never reset.
            if (mOkBuilder == null) {
                mOkBuilder = new OkHttpClient.Builder();
                init();
            }
        }
    }

}
