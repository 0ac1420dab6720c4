package com.df.module.cms.views.home.homepage.ecom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.module.cms.R;

import address2.AppStorage;

import app.UserSessionManager;
import app.dialog3.CommonDialog;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import util.ScreenUtils;

import cms.databinding.ViewEcomHomeInfoBinding;

/**
 * A FrameLayout-based view that displays a welcome title with the user's name.
 * Tapping the title several times in quick succession opens a hidden dialog
 * showing the user id and the FCM token.
 */
public class EComHomeInfoView extends FrameLayout {
    /**
     * Set in initView to the status bar height; animateHeight animates between this value and 72 dp
     * more.
     */
    public int collapsedHeight;
    public ViewEcomHomeInfoBinding binding;
    public Context context;
    public CommonDialog dialog;

    public EComHomeInfoView(@NonNull Context context) {
        this(context, null);
    }

    public EComHomeInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both return the current laid-out height, which is 0 until the view has been through layout.
     */
    public int getDeliveryPoint() {
        return getHeight();
    }

    public int getViewMaxHeight() {
        return getHeight();
    }

    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    public final void onConfirmClick(View view) {
        dialog.dismiss();
    }

    /**
     * The dialog is built on the first call and reused afterwards; a call while it is already
     * showing returns without showing it again. Both buttons only dismiss it.
     */
    public final void showCartConflictDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(getContext());
            dialog.setTitle("Adding this item will clear your cart. Add anyway?");
            dialog.setMessage("You already have items from another store in your cart");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitleBold(true);
            dialog.setTitleColor(getContext().getResources().getColor(R.color.color_title_important));
            dialog.setButtonColor(getContext().getResources().getColor(R.color.color_app_main));
            dialog.setNegativeButton("Do not add ", this::onCancelClick);
            dialog.setPositiveButton("Add item", this::onConfirmClick);
        }
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ecom_home_info, this, true);
        this.context = context;
        collapsedHeight = ScreenUtils.getStatusBarHeight(getContext());
        // This cast requires statusBar's parent in view_ecom_home_info to be a LinearLayout; any
        // other params type throws ClassCastException.
        LinearLayout.LayoutParams currentLayoutParams = (LinearLayout.LayoutParams) binding.statusBar.getLayoutParams();
        currentLayoutParams.height = collapsedHeight;
        binding.statusBar.setLayoutParams(currentLayoutParams);
        String name = UserSessionManager.getInstance().getUser().getRealName();
        // A null or empty name is formatted as an empty string, so the title never shows the text
        // null.
        binding.titleText.setText(context.getString(R.string.title_wellcome, TextUtils.isEmpty(name) ? "" : name));
        binding.titleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                registerTap();
            }
        });
    }

    /**
     * Sets the welcome title text.
     *
     * @param title The name or title to be displayed in the welcome message.
     */
    public void setTitleText(String title) {
        // Unlike initView, the title is passed as given, so a null title is formatted as the text
        // null.
        binding.titleText.setText(context.getString(R.string.title_wellcome, title));
    }

    public int tapCount = 0;
    public int tapThreshold = 4;
    public long lastTapTime;
    public StringBuilder infoBuilder;

    // Opens the info dialog once tapThreshold taps arrive with at most 500 ms between them.
    public final void registerTap() {
        // The tap that follows a gap of more than 500 ms resets the count to 0 and does not count.
        // Because lastTapTime starts at 0, five quick taps give counts 0, 1, 2, 3, 4, and the
        // fifth tap opens the dialog.
        tapCount += 1;
        if (System.currentTimeMillis() - lastTapTime > 500) {
            tapCount = 0;
        }
        lastTapTime = System.currentTimeMillis();

        // The check is equality, so further quick taps while the dialog is open take the count
        // past the threshold and open no second dialog. The count only returns to 0 through the
        // dialog's buttons or a pause of more than 500 ms.
        if (tapCount == tapThreshold) {
            CommonDialog infoDialog = new CommonDialog(getContext());
            infoDialog.setTitle("Store Info");
            infoBuilder = new StringBuilder();
            infoBuilder.append(String.format("userid : %s \n", AppStorage.getUserId()));
            infoBuilder.append(String.format("fcm_token : %s \n", AppStorage.getFcmToken()));
            infoDialog.setMessageGravity(Gravity.LEFT);

            infoDialog.setMessage(infoBuilder.toString());
            infoDialog.setCancelable(false);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.setPositiveButton("OK", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoDialog.dismiss();
                    tapCount = 0;
                }
            });

            // The copy row is added only when the dialog exposes a container; otherwise the dialog
            // shows without it.
            ViewGroup container = infoDialog.getContainer();
            if (container != null) {
                TextView tvCopy = new TextView(getContext());
                tvCopy.setText("copy fcm_token");
                tvCopy.setTextColor(Color.parseColor("#888888"));
                tvCopy.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvCopy.setMaxLines(1);
                tvCopy.setEllipsize(TextUtils.TruncateAt.END);
                tvCopy.setGravity(Gravity.LEFT);

                tvCopy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the dialog and resets the count the same way OK does, then
                        // copies the token that is current at tap time.
                        infoDialog.dismiss();
                        tapCount = 0;
                        String fcmToken = AppStorage.getFcmToken();
                        StringHelper.copyToClipboard(getContext(), "fcm_token", fcmToken);
                        CommonToast.showSuccess(getContext(), "Copy success!", Toast.LENGTH_SHORT);
                    }
                });
                container.addView(tvCopy);
            }
            infoDialog.show();
        }
    }

    /**
     * Animates the height of the header container.
     *
     * @param collapse If true, animates from collapsedHeight + 72dp to collapsedHeight; otherwise from collapsedHeight to collapsedHeight + 72dp.
     */
    public void animateHeight(boolean collapse) {
        // Example: with collapsedHeight 72 px and 72 dp converted to 216 px, the animation runs
        // between 72 and 288 px.
        int expandedHeight = collapsedHeight + ScreenUtils.dpToPx(context, 72);
        // Create ValueAnimator for height animation
        ValueAnimator animator;
        if (collapse) {
            animator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
        } else {
            animator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Get the animated value (height)
                int value = (Integer) animation.getAnimatedValue();
                // Update the height of the view
                binding.root.getLayoutParams().height = value;
                // Request layout update to apply the new height
                binding.root.requestLayout();
            }
        });

        // Set animation duration and start the animation
        animator.setDuration(300)  // Duration in milliseconds
                .start();
    }
}
