package com.df.framework.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import jq.c_2;
import jq.d_2;
import jq.i_2;

import mq.a_2;

import media.QRCodeUtils;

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
        if (StringHelper.isBlank(url)) {
            return;
        }
        final c_2<Bitmap> observable = c_2.w0(new c_2.a_2<Bitmap>() {
            @Override
            public void call(i_2<? super Bitmap> subscriber) {
                subscriber.onNext(QRCodeUtils.createQRCode(url, size, false));
            }
        });
        observable.y4(xq.c_2.e());
        observable.M2(a_2.c());
        observable.s4(new d_2<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                setImageBitmap(bitmap);
            }
        });
    }
}
