/*
 * Shows an order submission confirmation with store, address and remark text, then slides three
 * icons sideways one after another. onCreate inflates the data-binding layout and maps its views
 * onto the public fields, so bindOrder must run after the dialog is created. bindOrder fills the
 * texts, picks the time title from the fulfillment type and starts the chain. Each icon's
 * animation end hides that icon and starts the next one, and the third icon ends the chain.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;

import trade.databinding.DialogOrderConfirmSubmitBinding;

/**
 * 提交订单确认弹窗：展示门店、地址和备注，并依次播放三个图标的滑出动画
 */
public class OrderConfirmDialog extends Dialog {

    public TextView storeText;
    public TextView addressText;
    public TextView remarkText;
    public View topView;
    public TextView timeTitle;
    public View middleView;
    public View bottomView;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;

    /**
     * Slide distance in pixels, read from a dimension resource in the constructor. It is the end X
     * offset of every icon animation.
     */
    public int width;
    public DialogOrderConfirmSubmitBinding binding;

    public OrderConfirmDialog(Context context) {
        super(context, R.style.ConfirmDialog);
        width = context.getResources().getDimensionPixelSize(R.dimen.order_confirm_dialog_width);

    }

    public final TranslateAnimation createSlideAnim() {
        // Moves the view from where it is to width pixels to the right over 800 ms, with no
        // vertical change. A new instance per icon gives each run its own listener.
        TranslateAnimation anim = new TranslateAnimation(0, width, 0, 0);
        anim.setDuration(800);
        return anim;
    }

    public void bindOrder(String store, String address, String fulfillType, String remark) {
        storeText.setText(store);
        addressText.setText(address);
        remarkText.setText(remark);
        // Type "2" selects the pickup-time title, and any other value uses the estimated delivery
        // title. fulfillType must be non-null, since equals is called on it.
        if (fulfillType.equals("2")) {
            timeTitle.setText(getContext().getString(R.string.order_confirm_pickup_time_title));
        } else {
            timeTitle.setText(getContext().getString(R.string.estimated_delivery_time));
        }
        startIconOneAnim();
    }

    public final void startIconTwoAnim() {
        TranslateAnimation anim = createSlideAnim();
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The next slide starts before this icon is hidden, so the slides run back to
                // back. Setting GONE before clearAnimation stops the finished icon from
                // reappearing at its start position.
                startIconThreeAnim();
                iconTwo.setVisibility(View.GONE);
                iconTwo.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iconTwo.startAnimation(anim);
    }

    public final void startIconThreeAnim() {
        TranslateAnimation anim = createSlideAnim();
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // This is the last link in the chain, so it starts nothing and only hides the
                // third icon.
                iconThree.setVisibility(View.GONE);
                iconThree.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        iconThree.startAnimation(anim);

    }

    public final void startIconOneAnim() {
        TranslateAnimation anim = createSlideAnim();
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startIconTwoAnim();
                iconOne.setVisibility(View.GONE);
                iconOne.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iconOne.startAnimation(anim);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_order_confirm_submit, null, false);
        setContentView(binding.getRoot());
        // The binding's views are assigned here rather than in the constructor, so these fields
        // stay null until onCreate has run.
        topView = binding.payContainer;
        bottomView = binding.addressContainer;
        middleView = binding.goodsContainer;
        storeText = binding.discountText;
        addressText = binding.titleText;
        remarkText = binding.priceText;
        timeTitle = binding.payText;
        iconOne = binding.couponIcon;
        iconTwo = binding.closeIcon;
        iconThree = binding.logoIcon;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
