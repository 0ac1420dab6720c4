/*
 * Sends HTTP requests through one OkHttpClient kept in static fields: GETs with query parameters,
 * form and JSON POSTs, and multipart or raw file uploads, either synchronously returning the body
 * as a String or by enqueueing the call for a listener. Setup goes ensureBuilder, then
 * ClientBuilder.build: the first ClientBuilder creates the static OkHttpClient.Builder and applies
 * configureClient defaults, and the NetworkClient constructor builds client from it. Request
 * methods read the static client, so a NetworkClient must have been constructed before a request
 * is sent. A timeout or retry count above zero builds a per-call copy of client. Each sent request
 * overwrites currentCall, which cancel() uses.
 */
package app.net;

import android.text.TextUtils;

import com.priberix.ganetwork.GAHttpClient;
import com.priberix.ganetwork.http.cookie.GACookieHandler;
import com.priberix.ganetwork.http.dns.GADnsHanlder;
import com.priberix.ganetwork.http.interceptor.GAInterceptor;
import com.priberix.ganetwork.http.interceptor.GARetryIntercepter;
import com.priberix.ganetwork.http.respone.GAHttpListener;
import com.priberix.ganetwork.http.ssl.GAHostVerifier;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

public class NetworkClient {

    /**
     * Set by ClientBuilder.build or getOrCreateInstance only when still null; both leave an
     * existing instance in place.
     */
    public static NetworkClient instance;
    public static String LOG_TAG = "NetworkLog";
    /**
     * While false, logResponse returns before building anything.
     */
    public static boolean logEnabled = false;//是否开启log

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Created once by ensureBuilder; every ClientBuilder setter returns this shared object rather
     * than the receiver.
     */
    public static ClientBuilder builder;
    /**
     * Holds all client settings; created by the first ClientBuilder constructor and mutated in
     * place by every later ClientBuilder setter.
     */
    public static OkHttpClient.Builder clientBuilder;

    /**
     * Used by every request method; assigned by each NetworkClient constructor and rebuilt by
     * addInterceptor and setProxyEnabled only once it is non-null.
     */
    public static OkHttpClient client;
    /**
     * Only the most recent call from any request method is kept here; each new request overwrites
     * it.
     */
    public static Call currentCall;

    /**
     * Its setters change the static OkHttpClient.Builder, so two ClientBuilder objects configure
     * the same shared settings.
     */
    public static class ClientBuilder {

        public ClientBuilder() {
            // Only the first ClientBuilder sets up clientBuilder, so configureClient's defaults,
            // including its GAInterceptor, are applied once. setClientBuilder must run before
            // initClient, because configureClient reads the static field.
            if (getClientBuilder() == null) {
                setClientBuilder(new OkHttpClient.Builder());
                initClient();
            }
        }

        public ClientBuilder addInterceptor(Interceptor interceptor) {
            // Skips null, and skips an interceptor that getClientBuilder().interceptors() already contains,
            // so registering the same one again adds nothing.
            if (interceptor != null && !getClientBuilder().interceptors().contains(interceptor)) {
                getClientBuilder().addInterceptor(interceptor);
            }
            // Rebuilds client only when it already exists, so the interceptor reaches calls
            // created after this point; before the first build, the NetworkClient constructor
            // picks it up.
            if (getClient() != null) {
                setClient(getClientBuilder().build());
            }
            // Returns the stored builder from getBuilder(), which is null if no ensureBuilder call
            // has stored one, as when this ClientBuilder was constructed directly.
            return getBuilder();
        }

        /**
         * 设置为 true 时不使用代理（Proxy.NO_PROXY），false 时恢复默认代理设置
         */
        public ClientBuilder setProxyEnabled(boolean isOpen) {
            if (isOpen) {
                getClientBuilder().proxy(Proxy.NO_PROXY);
            } else {
                // A null proxy lets OkHttp go back to its ProxySelector.
                getClientBuilder().proxy(null);
            }
            if (getClient() != null) {
                setClient(getClientBuilder().build());
            }
            return getBuilder();
        }

        /**
         * This and the timeout setters below do not rebuild client, so they affect only a client
         * built afterwards, such as by the next addInterceptor or setProxyEnabled call or a
         * NetworkClient constructor.
         */
        public ClientBuilder setDnsHandler(GADnsHanlder dns) {
            getClientBuilder().dns(dns);
            return getBuilder();
        }

        public ClientBuilder setCookieHandler(GACookieHandler cookie) {
            getClientBuilder().cookieJar(cookie);
            return getBuilder();
        }

        /**
         * Takes milliseconds, unlike configureClient and the per-call overrides, which use
         * seconds; the 10-second default equals 10000 here.
         */
        public ClientBuilder setReadTimeout(long time) {
            getClientBuilder().readTimeout(time, TimeUnit.MILLISECONDS);
            return getBuilder();
        }

        public ClientBuilder setConnectTimeout(long time) {
            getClientBuilder().connectTimeout(time, TimeUnit.MILLISECONDS);
            return getBuilder();
        }

        public ClientBuilder setWriteTimeout(long time) {
            getClientBuilder().writeTimeout(time, TimeUnit.MILLISECONDS);
            return getBuilder();
        }

        /**
         * Constructs NetworkClient only while no instance exists, and that constructor builds
         * client; later calls return the same instance without rebuilding.
         */
        public NetworkClient build() {
            if (getInstance() == null) {
                setInstance(new NetworkClient());
            }

            return getInstance();
        }
    }

    public static NetworkClient getInstance() {
        return instance;
    }

    public static ClientBuilder getBuilder() {
        return builder;
    }

    public static OkHttpClient.Builder getClientBuilder() {
        return clientBuilder;
    }


    public static OkHttpClient getClient() {
        return client;
    }

    public static void setInstance(NetworkClient instance) {
        NetworkClient.instance = instance;
    }

    public static void setClientBuilder(OkHttpClient.Builder clientBuilder) {
        NetworkClient.clientBuilder = clientBuilder;
    }

    public static void setClient(OkHttpClient client) {
        NetworkClient.client = client;
    }

    /**
     * Delegates to configureClient; the ClientBuilder constructor calls it right after creating
     * clientBuilder.
     */
    public static void initClient() {
        configureClient();
    }

    /**
     * ensureBuilder runs first so the configured OkHttpClient.Builder exists before build()
     * constructs the instance that reads it.
     */
    public static NetworkClient getOrCreateInstance() {
        if (instance == null) {
            instance = ensureBuilder().build();
        }
        return instance;
    }

    public static void configureClient() {
        // Needs clientBuilder already set. Sets 10-second connect, read and write timeouts, the
        // GADnsHanlder, GACookieHandler, GAHostVerifier and GAInterceptor, and a pool keeping at
        // most 1 idle connection alive for 1 second; each call appends another GAInterceptor.
        OkHttpClient.Builder b = clientBuilder;
        b.connectTimeout(10, TimeUnit.SECONDS);
        b.readTimeout(10, TimeUnit.SECONDS);
        b.writeTimeout(10, TimeUnit.SECONDS);
        // OkHttp will not silently retry a failed connection; the per-call overrides set this to
        // false as well.
        b.retryOnConnectionFailure(false);
        b.dns(new GADnsHanlder());
        b.cookieJar(new GACookieHandler());
        b.hostnameVerifier(new GAHostVerifier());
        b.connectionPool(new ConnectionPool(1, 1, TimeUnit.SECONDS));
        b.addInterceptor(new GAInterceptor());
    }

    public static void logResponse(Request request, String response) {
        if (!logEnabled || request == null) return;
        StringBuffer bodyParams = new StringBuffer();
        // Only a POST with a FormBody lists its fields, one name=value per line; other methods or
        // body types give empty RequestParams.
        if ("POST".equals(request.method())) {
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    bodyParams.append(body.name(i) + "=" + body.value(i) + "\n");
                }
            }
        }
        StringBuilder result = new StringBuilder();
        result.append(request.method()).append("| ").append(request.url()).append("\n")
                .append("| RequestParams:{").append(bodyParams).append("} \n")
                .append("| RequestHeaders:{").append(request.headers().toString()).append("} \n")
                .append("| Response:").append(response);
    }

    /**
     * A null mediaType lets postJsonAsyncCore choose the JSON default; a timeout or retry count
     * above 0 sends the call through a per-call client copy.
     */
    public void postJsonAsync(String url, HashMap<String, String> headers, String jsonString, GAHttpListener httpListener, int timeOutSeconds, int retryTimes) {
        this.postJsonAsyncCore(url, null, headers, jsonString, httpListener, timeOutSeconds, retryTimes);
    }

    /**
     * With 0 timeout and 0 retries, the call goes through the shared client unchanged.
     */
    public void postJsonAsync(String url, HashMap<String, String> headers, String jsonString, GAHttpListener httpListener) {
        this.postJsonAsyncCore(url, null, headers, jsonString, httpListener, 0, 0);
    }

    /**
     * A GET with params in the URL's query, as getAsyncSimple.
     */
    public void getAsync(String url, HashMap<String, String> headers, HashMap<String, String> params, GAHttpListener httpListener) {
        this.getAsyncWithRetry(url, headers, params, httpListener, 0, 0);
    }

    /**
     * Sends params as a form-encoded POST body, an empty form when params is null or empty, unlike
     * getAsync which puts them in the query string.
     */
    public void requestAsync(String url, HashMap<String, String> headers, HashMap<String, String> params, GAHttpListener httpListener, int timeOutSeconds, int retryTimes) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                // addHeader keeps earlier values of the same name instead of replacing them.
                builder.addHeader(thisKey, headers.get(thisKey));
            }
        }
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (String thisKey : params.keySet()) {
                bodyBuilder.add(thisKey, params.get(thisKey));
            }
        }
        builder.post(bodyBuilder.build());
        Request request = builder.build();
        // newBuilder copies client's settings and shares its connection pool, so the retry
        // interceptor and timeouts go only to this call's client; e.g. timeOutSeconds 5 with
        // retryTimes 0 changes just the three timeouts to 5 s.
        if (timeOutSeconds > 0 || retryTimes > 0) {
            OkHttpClient.Builder callClientBuilder = client.newBuilder();
            if (retryTimes > 0) {
                callClientBuilder.addInterceptor(new GARetryIntercepter(retryTimes));
            }
            if (timeOutSeconds > 0) {
                callClientBuilder.connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                        .writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
                        .readTimeout(timeOutSeconds, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false);
            }
            currentCall = callClientBuilder.build().newCall(request);
        } else {
            currentCall = client.newCall(request);
        }
        currentCall.enqueue(httpListener);
        // onLoading runs after enqueue, so for a fast response the listener's result callback may
        // run on an OkHttp thread before onLoading.
        httpListener.onLoading();
    }

    /**
     * Empty pathKey and path mean no path part, so the body holds only the file part.
     */
    public void uploadFileAsync(String url, HashMap<String, String> headers, String fileKey, File file, GAHttpListener httpListener) {
        this.uploadFileParts(url, headers, "", "", fileKey, file, httpListener);
    }

    public void uploadFileParts(String url, HashMap<String, String> headers, String pathKey, String path, String fileKey, File file, GAHttpListener httpListener) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                requestBuilder.addHeader(thisKey, headers.get(thisKey));
            }
        }
        // Sets MultipartBody.FORM, like the other multipart methods.
        MultipartBody.Builder bodyBilder = new MultipartBody.Builder();
        bodyBilder.setType(MultipartBody.FORM);
        // With a null file no file part is added; an empty fileKey names the part "file".
        if (file != null) {
            bodyBilder.addFormDataPart(TextUtils.isEmpty(fileKey) ? "file" : fileKey, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), file));
        }
        // The path part is sent only for a non-empty path, named "path" when pathKey is empty.
        if (!TextUtils.isEmpty(path)) {
            bodyBilder.addFormDataPart(TextUtils.isEmpty(pathKey) ? "path" : pathKey, path);
        }
        // If file is null and path is empty, no part exists and MultipartBody.Builder.build()
        // throws IllegalStateException here.
        requestBuilder.post(bodyBilder.build());
        Request request = requestBuilder.build();
        currentCall = client.newCall(request);
        currentCall.enqueue(httpListener);
        httpListener.onLoading();
    }

    /**
     * Builds one multipart part per params entry and enqueues it with the listener; empty or null
     * params leave no part, so build() throws IllegalStateException.
     */
    public void uploadFormAsync(String url, HashMap<String, String> headers, HashMap<String, Object> params, GAHttpListener httpListener) {

        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                builder.addHeader(thisKey, headers.get(thisKey));
            }
        }
        MultipartBody.Builder bodyBilder = new MultipartBody.Builder();
        bodyBilder.setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            for (String thisKey : params.keySet()) {
                Object object = params.get(thisKey);
                // A File becomes an octet-stream file part named by its key; any other value is
                // cast to String, so a value of another type throws ClassCastException before
                // sending.
                if (object instanceof File) {
                    File file = (File) object;
                    bodyBilder.addFormDataPart(thisKey, file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), file));
                } else {
                    bodyBilder.addFormDataPart(thisKey, (String) object);
                }
            }
        }
        builder.post(bodyBilder.build());
        Request request = builder.build();
        currentCall = client.newCall(request);
        currentCall.enqueue(httpListener);
        httpListener.onLoading();
    }

    /**
     * Unlike the uploads that enqueue the listener itself, this wraps it in a Callback that turns
     * failures and non-2xx codes into onError and a 2xx body into onSuccess.
     */
    public void uploadFileWithType(String url, HashMap<String, String> headers, HashMap<String, String> params, String mediaType, String fileKey,
                                   File file, final GAHttpListener listener) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                builder.addHeader(thisKey, headers.get(thisKey));
            }
        }

        MultipartBody.Builder bodyBilder = new MultipartBody.Builder();
        bodyBilder.setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            for (String thisKey : params.keySet()) {
                bodyBilder.addFormDataPart(thisKey, params.get(thisKey));
            }
        }
        if (TextUtils.isEmpty(mediaType)) {
            mediaType = "application/octet-stream; charset=utf-8";
        }
        if (file != null) {
            // The file part is named exactly fileKey, with no default name, and uses the chosen
            // media type.
            bodyBilder.addFormDataPart(fileKey, file.getName(),
                    RequestBody.create(MediaType.parse(mediaType), file));
        }
        builder.post(bodyBilder.build());
        Request request = builder.build();
        currentCall = client.newCall(request);
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, timeouts and cancellation all report the code "-1" with the
                // exception's message.
                listener.onError("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功
                if (response != null && response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A 2xx response with no body calls neither onSuccess nor onError.
                    if (body != null) {
                        // bytes() reads the whole body into memory and closes it; it is then
                        // decoded as UTF-8 whatever charset the server declared.
                        String result = new String(body.bytes(), "UTF-8");
                        listener.onSuccess(result);
                    }
                } else if (response != null) {
                    // Closing first frees the connection; code and message stay readable because
                    // they are not part of the body.
                    response.close();
                    listener.onError(String.valueOf(response.code()), response.message());
                }

            }
        });
        listener.onLoading();
    }

    /**
     * Each file becomes its own part under the same name, "files" when fileKey is empty; e.g. two
     * files with fileKey "img" give two parts both named img. A null or empty array with an empty
     * path leaves no part, and build() throws IllegalStateException.
     */
    public void uploadFilesAsync(String url, HashMap<String, String> headers, String pathKey, String path, String fileKey, File[] file, GAHttpListener httpListener) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                requestBuilder.addHeader(thisKey, headers.get(thisKey));
            }
        }

        MultipartBody.Builder bodyBilder = new MultipartBody.Builder();
        bodyBilder.setType(MultipartBody.FORM);
        if (file != null && file.length > 0) {
            for (File f : file) {
                bodyBilder.addFormDataPart(TextUtils.isEmpty(fileKey) ? "files" : fileKey, f.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), f));
            }
        }

        if (!TextUtils.isEmpty(path)) {
            bodyBilder.addFormDataPart(TextUtils.isEmpty(pathKey) ? "path" : pathKey, path);
        }
        requestBuilder.post(bodyBilder.build());
        Request request = requestBuilder.build();
        currentCall = client.newCall(request);
        currentCall.enqueue(httpListener);
        httpListener.onLoading();
    }

    /**
     * Empty pathKey and path send only the file parts.
     */
    public void uploadFilesSimple(String url, HashMap<String, String> headers, String fileKey, File[] files, GAHttpListener httpListener) {
        this.uploadFilesAsync(url, headers, "", "", fileKey, files, httpListener);
    }

    /**
     * Same Callback handling as uploadFileWithType, but with one part per file, each named fileKey
     * and typed mediaType.
     */
    public void uploadFilesWithType(String url, HashMap<String, String> headers, HashMap<String, String> params, String mediaType, String fileKey,
                                    File[] files, final GAHttpListener listener) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                builder.addHeader(thisKey, headers.get(thisKey));
            }
        }

        MultipartBody.Builder bodyBilder = new MultipartBody.Builder();
        bodyBilder.setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            for (String thisKey : params.keySet()) {
                bodyBilder.addFormDataPart(thisKey, params.get(thisKey));
            }
        }
        if (TextUtils.isEmpty(mediaType)) {
            mediaType = "application/octet-stream; charset=utf-8";
        }
        if (files != null && files.length > 0) {
            for (File file : files) {
                bodyBilder.addFormDataPart(fileKey, file.getName(),
                        RequestBody.create(MediaType.parse(mediaType), file));
            }
        }
        builder.post(bodyBilder.build());
        Request request = builder.build();
        currentCall = client.newCall(request);
        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功
                if (response != null && response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String result = new String(body.bytes(), "UTF-8");
                        listener.onSuccess(result);
                    }
                } else if (response != null) {
                    response.close();
                    listener.onError(String.valueOf(response.code()), response.message());
                }

            }
        });
        listener.onLoading();
    }

    /**
     * Sends the file's raw bytes as the whole POST body, not multipart, so the server gets no
     * field name or file name.
     */
    public void uploadFile(String url, HashMap<String, String> headers, File file, GAHttpListener httpListener) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                requestBuilder.addHeader(thisKey, headers.get(thisKey));
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), file);
        requestBuilder.post(body);

        Request request = requestBuilder.build();
        currentCall = client.newCall(request);
        currentCall.enqueue(httpListener);
        httpListener.onLoading();
    }

    /**
     * Reads the static clientBuilder, so a ClientBuilder must have been constructed before this
     * constructor runs.
     */
    public NetworkClient() {
        // 移除拦截器列表中的空元素，再创建 client
        if (this.clientBuilder.interceptors() != null
                && this.clientBuilder.interceptors().size() > 0) {
            try {
                List<Interceptor> interceptors = this.clientBuilder.interceptors();
                if (interceptors != null && interceptors.contains(null)) {
                    // OkHttp's interceptors() returns the builder's own modifiable list, so
                    // removing nulls through the iterator changes what build() uses.
                    synchronized (interceptors) {
                        for (Iterator iterator = interceptors.iterator();
                             iterator.hasNext(); ) {
                            Interceptor temp = (Interceptor) iterator.next();
                            if (null == temp) {
                                iterator.remove();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while pruning is only printed; the client is still built below.
                e.printStackTrace();
            }
        }
        // Writes the static client, so each new NetworkClient replaces the client used by every
        // existing instance.
        client = clientBuilder.build();
    }

    public static ClientBuilder ensureBuilder() {
        // Creates the ClientBuilder at most once; its constructor is what gives clientBuilder its
        // defaults.
        if (builder == null) {
            builder = new ClientBuilder();
        }
        return builder;
    }


    public void cancel() {
        // currentCall is static and overwritten by every request, so this cancels only the latest
        // call made by any instance; earlier calls keep running.
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    public String getSync(String url, HashMap<String, String> headers, HashMap<String, String> params) {
        // Zero timeout and retries use the shared client unchanged.
        return this.getSyncWithRetry(url, headers, params, 0, 0);
    }

    public String getSyncWithRetry(String url, HashMap<String, String> headers, HashMap<String, String> params, int timeoutSeconds, int retryCount) {
        // When HttpUrl.parse returns null, nothing is sent and the result is "".
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) return "";
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
        // Query parameters are encoded and appended after any query already in url; e.g. a url
        // ending in "?a=1" with params {b=2} ends in "?a=1&b=2".
        if (params != null && !params.isEmpty()) {
            for (String thisKey : params.keySet()) {
                httpBuilder.addQueryParameter(thisKey, params.get(thisKey));
            }
        }
        Request.Builder requestBuilder = new Request.Builder().url(httpBuilder.build());
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                requestBuilder.addHeader(thisKey, headers.get(thisKey));
            }
        }
        Request request = requestBuilder.get().build();
        try {
            // Same per-call client copy as the async methods; the overrides apply only to this
            // request.
            if (timeoutSeconds > 0 || retryCount > 0) {
                OkHttpClient.Builder builder = client.newBuilder();
                if (retryCount > 0) {
                    builder.addInterceptor(new GARetryIntercepter(retryCount));
                }
                if (timeoutSeconds > 0) {
                    builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(false);
                }
                currentCall = builder.build().newCall(request);
            } else {
                currentCall = client.newCall(request);
            }
            // execute() blocks the calling thread until a response arrives or an IOException is
            // thrown; the exception is printed and turned into "", so a failure looks like an
            // empty body.
            Response response = currentCall.execute();
            // The body is returned for any status code, error responses included; string() reads
            // it fully and closes it.
            String json = response != null && response.body() != null ? response.body().string() : "";
            GAHttpClient.log(request, json);
            return json;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Identical to getAsync: no timeout or retry override.
     */
    public void getAsyncSimple(String url, HashMap<String, String> headers, HashMap<String, String> params, GAHttpListener httpListener) {
        this.getAsyncWithRetry(url, headers, params, httpListener, 0, 0);
    }

    public void getAsyncWithRetry(String url, HashMap<String, String> headers, HashMap<String, String> params, GAHttpListener httpListener, int timeoutSeconds, int retryCount) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // When HttpUrl.parse returns null, this returns without calling the listener, not even
        // onLoading.
        if (httpUrl == null) return;
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
        if (params != null && !params.isEmpty()) {
            for (String thisKey : params.keySet()) {
                httpBuilder.addQueryParameter(thisKey, params.get(thisKey));
            }
        }
        Request.Builder requestBuilder = new Request.Builder().url(httpBuilder.build());

        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                requestBuilder.addHeader(thisKey, headers.get(thisKey));
            }
        }
        Request request = requestBuilder.get().build();
        // Overrides apply to this call's client copy only; e.g. retryCount 3 with timeoutSeconds 0
        // keeps the default 10-second timeouts and adds GARetryIntercepter(3).
        if (timeoutSeconds > 0 || retryCount > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (retryCount > 0) {
                builder.addInterceptor(new GARetryIntercepter(retryCount));
            }
            if (timeoutSeconds > 0) {
                builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false);
            }
            currentCall = builder.build().newCall(request);
        } else {
            currentCall = client.newCall(request);
        }
        currentCall.enqueue(httpListener);
        httpListener.onLoading();
    }

    /**
     * Returns the static client, the same object for every instance, or null before the first
     * NetworkClient is constructed.
     */
    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public String postJsonSync(String url, String mediaType, HashMap<String, String> headers, String jsonString, int timeoutSeconds, int retryCount) {

        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                builder.addHeader(thisKey, headers.get(thisKey));
            }
        }
       // An empty or null mediaType becomes JSON with UTF-8; RequestBody.create(MediaType, String)
       // encodes the string in that media type's charset.
       if(TextUtils.isEmpty(mediaType)){
           mediaType = "application/json; charset=utf-8";
       }
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), jsonString);
        builder.post(body);

        Request request = builder.build();
        try {
            if (timeoutSeconds > 0 || retryCount > 0) {
                OkHttpClient.Builder callClientBuilder = client.newBuilder();
                if (retryCount > 0) {
                    callClientBuilder.addInterceptor(new GARetryIntercepter(retryCount));
                }
                if (timeoutSeconds > 0) {
                    callClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(false);
                }
                currentCall = callClientBuilder.build().newCall(request);
            } else {
                currentCall = client.newCall(request);
            }
            Response response = currentCall.execute();
            // Like getSyncWithRetry, the body is returned for any status code, and an IOException
            // yields "".
            String json = response != null && response.body() != null ? response.body().string() : "";
            GAHttpClient.log(request, json);
            return json;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String postJsonSync(String url, HashMap<String, String> headers, String jsonString) {
        // A null mediaType selects the JSON default; 0 and 0 mean no per-call client.
        return this.postJsonSync(url, null, headers, jsonString, 0, 0);
    }

    public String postJsonSync(String url, HashMap<String, String> headers, String jsonString, int timeoutSeconds, int retryCount) {
        // Passes null mediaType so the JSON default applies.
        return this.postJsonSync(url, null, headers, jsonString, timeoutSeconds, retryCount);
    }

    public String postSync(String url, HashMap<String, String> headers, HashMap<String, String> params) {
        // Zero timeout and retries use the shared client as is.
        return this.postSyncWithRetry(url, headers, params, 0, 0);
    }

    public String postSyncWithRetry(String url, HashMap<String, String> headers, HashMap<String, String> params, int timeoutSeconds, int retryCount) {

        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                builder.addHeader(thisKey, headers.get(thisKey));
            }
        }
        // Each params entry becomes a form-encoded field; null or empty params send an empty form.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (String thisKey : params.keySet()) {
                bodyBuilder.add(thisKey, params.get(thisKey));
            }
        }
        builder.post(bodyBuilder.build());

        Request request = builder.build();
        try {
            if (timeoutSeconds > 0 || retryCount > 0) {
                OkHttpClient.Builder callClientBuilder = client.newBuilder();
                if (retryCount > 0) {
                    callClientBuilder.addInterceptor(new GARetryIntercepter(retryCount));
                }
                if (timeoutSeconds > 0) {
                    callClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(false);
                }
                currentCall = callClientBuilder.build().newCall(request);
            } else {
                currentCall = client.newCall(request);
            }
            Response response = currentCall.execute();
            // Unlike getSyncWithRetry, this returns the body only when response.isSuccessful() is true, and
            // "" otherwise.
            String json = (response != null && response.isSuccessful() && response.body() != null) ? response.body().string() : "";
            // Closes the response even when the body was not read, such as for a non-2xx status,
            // so its connection is released.
            if (response != null) {
                response.close();
            }
            GAHttpClient.log(request, json);
            return json;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Core of the async JSON posts. An empty mediaType defaults to JSON with UTF-8. The stored call
     * is enqueued, and onLoading runs after enqueue.
     */
    public void postJsonAsyncCore(String url, String mediaType, HashMap<String, String> headers, String jsonString, GAHttpListener httpListener, int timeOutSeconds, int retryTimes) {

        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null && !headers.isEmpty()) {
            for (String thisKey : headers.keySet()) {
                builder.addHeader(thisKey, headers.get(thisKey));
            }
        }
        if(TextUtils.isEmpty(mediaType)){
            mediaType = "application/json; charset=utf-8";
        }
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), jsonString);
        builder.post(body);

        Request request = builder.build();
        // e.g. timeOutSeconds 15 and retryTimes 2 give a copy of client with 15-second timeouts
        // and an added GARetryIntercepter(2); client itself keeps its settings.
        if (timeOutSeconds > 0 || retryTimes > 0) {
            OkHttpClient.Builder callClientBuilder = client.newBuilder();
            if (retryTimes > 0) {
                callClientBuilder.addInterceptor(new GARetryIntercepter(retryTimes));
            }
            if (timeOutSeconds > 0) {
                callClientBuilder.connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                        .readTimeout(timeOutSeconds, TimeUnit.SECONDS)
                        .writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false);
            }

            currentCall = callClientBuilder.build().newCall(request);
        } else {
            currentCall = client.newCall(request);
        }
        currentCall.enqueue(httpListener);
        httpListener.onLoading();
    }

}
