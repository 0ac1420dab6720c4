/*
 * Configures Glide for the whole app through the annotation-processed module: a 30 MB LRU memory
 * cache, a 250 MB disk cache named "glide_image_cache" in the app's internal cache directory, and
 * network fetching through an OkHttp client. Glide calls applyOptions while building its instance
 * and registerComponents to set up its loader registry.
 */
package com.priberix.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.priberix.image.okhttp.HttpsHelper;
import com.priberix.image.okhttp.RetryIntercepter;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class PriberixGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(30 * 1024 * 1024)); // 定义30M的内存缓存
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide_image_cache", 250 * 1024 * 1024)); //定义250M的磁盘缓存
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Every Glide network fetch shares this client: 30-second connect, read and write
        // timeouts, a RetryIntercepter built with 3, and the socket factory, trust manager and
        // hostname verifier from HttpsHelper.
        OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new RetryIntercepter(3))
            .sslSocketFactory(HttpsHelper.getSSLSocketFactory(), HttpsHelper.getX509TrustManager())
            .hostnameVerifier(HttpsHelper.getHostnameVerifier())
            .build();
        // replace swaps Glide's default GlideUrl to InputStream loader for the OkHttp one, so URL
        // images go through the client above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
