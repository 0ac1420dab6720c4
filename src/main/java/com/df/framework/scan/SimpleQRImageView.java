/*
 * Image view that renders a string as a QR code bitmap. loadQrCode builds the bitmap on an IO
 * thread and sets it on the main thread, and setQrCode is the shortcut that uses a size of 500.
 */
package com.df.framework.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import app.media.QrCodeUtils;

import app.text.StringHelper;

/**
 * ImageView加载二维码图片
 */
public class SimpleQRImageView extends AppCompatImageView {

    public SimpleQRImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQrCode(String url) {
        loadQrCode(url, 500);
    }

    /**
     * 加载指定大小的二维码
     */
    public void loadQrCode(final String url, final int size) {
        // A blank string leaves the current image as it is.
        if (StringHelper.isBlank(url)) {
            return;
        }
        final Observable<Bitmap> observable = Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // The QR generation runs on the IO scheduler chosen below, so encoding never
                // blocks the UI thread.
                subscriber.onNext(QrCodeUtils.createQRCode(url, size, false));
            }
        });
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                // Delivered on the main thread, as view updates require.
                setImageBitmap(bitmap);
            }
        });
    }
}
