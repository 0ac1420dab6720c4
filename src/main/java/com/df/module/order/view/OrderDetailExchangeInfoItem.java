/*
 * Shows a redemption block for an order: an exchange code, an order-number label with copy-on-tap,
 * and a QR image. bindFrontOrder fills the views only when the order asks for the QR block, then
 * starts generating the QR bitmap. The bitmap is built on an I/O thread and set on the image view
 * on the main thread. The copy listener is wired in the constructor and reads whichever order was
 * bound last.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.media.QrCodeUtils;
import app.ui.toast.CommonToast;
import app.text.StringHelper;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.module.order.R;

import order.binding.OrderDetailExchangeInfoBinding;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情核销码区域子组件
 * <p>
 * 对应布局：item_order_detail_exchange_info.xml
 * <p>
 * 功能：
 * 1. 显示核销码
 * 2. 显示订单号并支持一键复制
 * 3. 生成并显示核销二维码
 */
public class OrderDetailExchangeInfoItem extends FrameLayout {

    /**
     * 订单号前缀文案
     */
    public static final String ORDER_NUMBER_PREFIX = "订单号码：";

    /**
     * 当前关联的订单数据
     */
    public FrontOrderVO frontOrder;

    /**
     * DataBinding 绑定对象
     */
    public OrderDetailExchangeInfoBinding binding;

    public OrderDetailExchangeInfoItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_order_detail_exchange_info, this, true);
        setupCopyListener();
    }

    /**
     * 绑定订单数据
     *
     * @param frontOrder 订单数据对象
     */
    public void bindFrontOrder(FrontOrderVO frontOrder) {
        // A null order hides the component and keeps the order from any earlier bind.
        if (frontOrder == null) {
            setVisibility(GONE);
            return;
        }
        this.frontOrder = frontOrder;

        // When the order does not ask for a QR code, the method returns before touching
        // visibility, so the view keeps its current state.
        if (!frontOrder.showExchangeQRCode) {
            return;
        }
        setVisibility(VISIBLE);
        //核销码
        binding.exchangeStatus.setText(this.frontOrder.exchangeCode);

        //订单号
        String orderId = this.frontOrder.orderId;
        // A blank order id hides the whole order-number row, not just the label.
        if (StringHelper.isBlank(orderId)) {
            binding.exchangeRoot.setVisibility(GONE);
        } else {
            binding.exchangeRoot.setVisibility(VISIBLE);
            binding.exchangeLabel.setText(ORDER_NUMBER_PREFIX + orderId);
        }

        //生成二维码
        loadQRCode(frontOrder);
    }

    /**
     * 设置订单号复制监听器
     */
    public final void setupCopyListener() {
        // The tap target is exchangeValue, while the text is set on exchangeLabel. The order id is
        // copied under the clip label "orderId", and a success toast follows.
        binding.exchangeValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StringHelper.copyToClipboard(getContext(), "orderId", frontOrder.orderId);
                CommonToast.showSuccess(getContext(), getContext().getString(R.string.order_copy_suc), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 生成并加载核销二维码
     */
    public final void loadQRCode(FrontOrderVO frontOrder) {
        // Runs on the I/O scheduler, so QR generation stays off the main thread. The second
        // argument passed to the QR helper is 500.
        Observable<Bitmap> qrBitmapObservable = Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                subscriber.onNext(
                        QrCodeUtils.createQRCode(frontOrder.qRCodeInfo, 500, false));
            }
        });

        // Results come back on the main thread, where the image view can be updated; errors leave
        // the image unchanged.
        qrBitmapObservable.subscribeOn(Schedulers.io())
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
                binding.iconImage.setImageBitmap(bitmap);
            }
        });
    }
}
