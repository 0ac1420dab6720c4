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

import e5.h_2;
import e5.i_2;

import h5.g_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import np.z_2;

import r5.a_2;

@GlideModule
public class PriberixGlideModule extends a_2 {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 30 * 1024 * 1024 = 31,457,280 bytes.
        builder.q(new i_2(30 * 1024 * 1024)); // 定义30M的内存缓存
        // 250 * 1024 * 1024 = 262,144,000 bytes, kept under the directory name
        // "glide_image_cache".
        builder.j(new h_2(context, "glide_image_cache", 250 * 1024 * 1024)); //定义250M的磁盘缓存
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The timeouts, the 3-retry interceptor and the TLS settings below reach image downloads
        // only through the OkHttpUrlLoader.Factory built from this client.
        z_2 client = new z_2.b_2()
            .g(30, TimeUnit.SECONDS)
            .E(30, TimeUnit.SECONDS)
            .y(30, TimeUnit.SECONDS)
            .a(new RetryIntercepter(3))
            .D(HttpsHelper.getSSLSocketFactory(), HttpsHelper.getX509TrustManager())
            .q(HttpsHelper.getHostnameVerifier())
            .d();
        registry.y(g_2.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
