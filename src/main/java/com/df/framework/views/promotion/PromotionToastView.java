/*
 * A self-hiding toast banner with an icon and a message. showToast sets the content, makes the
 * view visible and posts a hide message to a main-looper handler 3.5 seconds later. Calling it
 * again before then cancels the pending hide and starts the delay over. The handler holds the view
 * weakly, so a queued message does not keep the view alive and does nothing once the view is
 * collected.
 */
package com.df.framework.views.promotion;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import java.lang.ref.WeakReference;

import app.databinding.PromotionToastViewBinding;

public class PromotionToastView extends FrameLayout {
    public Context context;
    public PromotionToastViewBinding binding;
    public ImageView iconView;
    public TextView messageText;
    public CountDownTimer hideTimer;
    public ToastHandler innerHandler;

    public PromotionToastView(@NonNull Context context) {
        this(context, null);
    }


    public PromotionToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.promotion_toast_view, this, true);
        iconView = binding.toastIcon;
        messageText = binding.toastText;
        innerHandler = new ToastHandler(this);
    }


    public void showToast(@DrawableRes int iconResId, String message) {
        iconView.setImageResource(iconResId);
        // TextUtils.isEmpty is true for null, so a null message shows as empty text.
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        messageText.setText(message);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        scheduleHide();
    }

    public final void scheduleHide() {
        // Each call replaces any pending hide message with a new one.
        innerHandler.removeMessages(ToastHandler.MSG_HIDE);
        innerHandler.sendEmptyMessageDelayed(ToastHandler.MSG_HIDE, 3500);
    }

    /**
     * Bound to the main looper, so handleMessage changes visibility on the UI thread whichever
     * thread scheduled the hide.
     */
    public static class ToastHandler extends Handler {
        public static final int MSG_HIDE = 0;

        public final WeakReference<PromotionToastView> viewRef;

        public ToastHandler(PromotionToastView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            PromotionToastView view = viewRef.get();
            if(view == null) {
                return;
            }
            Handler handler = view.getInnerHandler();
            // Clears any hide message still queued before hiding, so a leftover one cannot fire
            // later.
            if(handler != null && handler.hasMessages(MSG_HIDE)) {
                handler.removeMessages(MSG_HIDE);
            }
            switch (msg.what) {
                case MSG_HIDE:
                    // In this class only showToast makes the view visible again.
                    view.setVisibility(GONE);
                    break;
            }
        }
    }

    public ToastHandler getInnerHandler() {
        return innerHandler;
    }
}
