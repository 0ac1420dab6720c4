/*
 * Shows a bottom sheet in which the user picks a delivery mode by tapping one of two image cards:
 * the left card is standard and the right card is express. onCreate inflates the layout, sizes the
 * window to full width and 67% of the screen height, and marks the card for the initial delivery
 * type without reporting it. It then logs an exposure and attaches the click and dismiss
 * listeners. Tapping the card that is not selected swaps the selected and unselected images,
 * shrinks the other card, posts a ToggleDeliveryEvent on EventBus and logs the choice, while the
 * dialog stays open. Every dismissal logs a "close" selection.
 */
package app.dialog3;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.df.framework.R;
import com.df.framework.module.bean.cms.resp.ToggleConfig;
import com.df.framework.module.event.ToggleDeliveryEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.analytics.FbPointManager;
import app.dialog2.BaseDialog;
import org.greenrobot.eventbus.EventBus;
import app.databinding.DialogToggleConfigBinding;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.util.DensityUtils;

public final class ToggleConfigDialog extends BaseDialog {

    /** 配送方式：快速 / 标准 */
    public static final int TYPE_EXPRESS = 0;
    public static final int TYPE_STANDARD = 1;

    /**
     * The unselected card is drawn at 96% of its size on both axes; the selected card is reset to
     * 1.
     */
    private static final float SCALE_UNSELECTED = 0.96f;

    /**
     * Stays null before onCreate, and after it if inflation gave no binding; every access checks
     * for null.
     */
    @Nullable
    public DialogToggleConfigBinding binding;

    @NotNull
    public final Context hostContext;
    @NotNull
    public final ToggleConfig toggleConfig;
    @NotNull
    public final String multiVendorIds;
    @NotNull
    public final String multiStoreIds;

    public int dialogWidth;
    public int dialogHeight;

    /** 卡片图尺寸 */
    public int thumbWidth;
    public int thumbHeight;

    /** 初始选中的配送方式 */
    public final int deliveryType;

    /**
     * deliveryType is expected to be TYPE_EXPRESS or TYPE_STANDARD; any other value leaves both
     * cards unselected and loads no card images.
     */
    public ToggleConfigDialog(
            int deliveryType,
            @NotNull Context mContext,
            @NotNull ToggleConfig toggleConfig,
            @NotNull String multiVendorIds,
            @NotNull String multiStoreIds
    ) {
        super(mContext, R.style.base_alertdialog_style);
        this.deliveryType = deliveryType;
        this.hostContext = mContext;
        this.toggleConfig = toggleConfig;
        this.multiVendorIds = multiVendorIds;
        this.multiStoreIds = multiStoreIds;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Passes 998 to BaseDialog's setPriority.
        setPriority(998);
    }

    // ---------------------------------------------------------------------
    //region Lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.dialog_toggle_config,
                null,
                false
        );

        // When there is no binding, the method returns before the content view, the window layout,
        // the default selection and the listeners are set up.
        if (binding == null || binding.getRoot() == null) return;

        setContentView(binding.getRoot());
        // setupDefaults runs before bindListeners, so the initial selection is applied silently
        // and no click handler fires for it.
        applyWindowLayout();
        setupDefaults();
        bindListeners();
    }
    //endregion

    // ---------------------------------------------------------------------
    //region Bind & UI

    private void bindListeners() {
        DialogToggleConfigBinding binding = this.binding;

        if (binding != null && binding.ivClose != null) {
            binding.ivClose.setOnClickListener(v -> onCloseClick(this, v));
        }

        if (binding != null && binding.ivLeft != null) {
            binding.ivLeft.setOnClickListener(v -> onStandardClick(this, v));
        }

        if (binding != null && binding.ivRight != null) {
            binding.ivRight.setOnClickListener(v -> onExpressClick(this, v));
        }

        // Dismissal from the close icon, the back key or a tap outside all pass through here.
        // Choosing a card does not dismiss the dialog, so every dismissal is reported with -1,
        // which trackSelection logs as "close".
        setOnDismissListener(dialog -> onDialogDismiss(this, dialog));
    }

    private void setupDefaults() {
        thumbWidth = DensityUtils.dp2px(getContext(), 175);
        thumbHeight = DensityUtils.dp2px(getContext(), 367);

        // 按初始配送方式选中对应卡片
        if (this.deliveryType == ToggleConfigDialog.TYPE_STANDARD) {
            // The initial card is marked selected here because showStandardSelected and
            // showExpressSelected only clear the other card's selected state and never set their
            // own.
            if (binding != null && binding.ivLeft != null) binding.ivLeft.setSelected(true);
            showStandardSelected(true);
        } else if (this.deliveryType == ToggleConfigDialog.TYPE_EXPRESS) {
            if (binding != null && binding.ivRight != null) binding.ivRight.setSelected(true);
            showExpressSelected(true);
        }
        // The exposure is logged once for each onCreate, whatever the initial delivery type.
        trackExposure();
    }

    private void applyWindowLayout() {
        dialogWidth = DensityUtils.getScreenWidth(hostContext);
        // The multiplication runs before the integer division, so the percentage is not lost; for
        // example, a 2400px screen gives 2400 * 67 / 100 = 1608px. Dividing first would give 67 /
        // 100 = 0.
        dialogHeight = DensityUtils.getScreenHeight(hostContext) * 67 / 100;

        // 底部弹出：满宽，高为屏幕的 67%
        Window w = getWindow();
        if (w != null) {
            WindowManager.LayoutParams params = w.getAttributes();
            params.width = dialogWidth;
            params.height = dialogHeight;
            w.setGravity(Gravity.BOTTOM);
            w.setWindowAnimations(R.style.dialogAnim);
            w.setAttributes(params);
        }
    }
    //endregion

    // ---------------------------------------------------------------------
    //region Click handlers

    /** 关闭按钮 */
    public static void onCloseClick(ToggleConfigDialog dialog, View v) {
        dialog.dismiss();
    }

    /** 左卡：标准 */
    public static void onStandardClick(ToggleConfigDialog dialog, View v) {
        // The view's selected flag keeps the handler from re-posting when the selected card is
        // tapped again. Only a switch sets the flag, then updates the images and reports the
        // choice.
        if (!v.isSelected()) {
            v.setSelected(true);
            dialog.showStandardSelected(false);
        }
    }

    /** 右卡：快速 */
    public static void onExpressClick(ToggleConfigDialog dialog, View v) {
        if (!v.isSelected()) {
            v.setSelected(true);
            dialog.showExpressSelected(false);
        }
    }

    /** 关闭弹窗：点叉、返回、点背景等关闭 */
    public static void onDialogDismiss(ToggleConfigDialog dialog, DialogInterface dialogInterface) {
        // trackSelection maps -1 to "close".
        dialog.trackSelection(-1);
    }
    //endregion

    // ---------------------------------------------------------------------
    //region State

    private void showExpressSelected(boolean silent) {
        // 按弹层实际顺序：右侧 → 快速（TYPE_EXPRESS），左侧 → 标准（TYPE_STANDARD）
        setViewScale(binding != null ? binding.ivRight : null, 1f);
        // Shows express as chosen: the right card is drawn at full scale with its selected image,
        // and the left card loses its selected flag, shrinks and gets its plain image. When not
        // silent, it posts the express event and logs the choice.
        if (binding != null && binding.ivRight != null) {
            BaseRequestOptions options = RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    .fitCenter();
            Glide.with(getContext())
                    .load(toggleConfig.right_select)
                    .apply(options)
                    .into(binding.ivRight);
        }

        if (binding != null && binding.ivLeft != null) binding.ivLeft.setSelected(false);
        setViewScale(binding != null ? binding.ivLeft : null, SCALE_UNSELECTED);
        if (binding != null && binding.ivLeft != null) {
            BaseRequestOptions options = RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    .fitCenter();
            Glide.with(getContext())
                    .load(toggleConfig.left)
                    .apply(options)
                    .into(binding.ivLeft);
        }
        // silent is true only for the initial selection from setupDefaults; user taps pass false.
        if(!silent) {
            EventBus.getDefault().post(new ToggleDeliveryEvent(TYPE_EXPRESS));
            trackSelection(TYPE_EXPRESS);
        }
    }

    /**
     * The mirror of showExpressSelected: the left card gets full scale and its selected image, and
     * the right card is cleared, shrunk and given its plain image. When not silent, it posts the
     * standard event and logs the choice.
     */
    private void showStandardSelected(boolean silent) {
        setViewScale(binding != null ? binding.ivLeft : null, 1f);
        if (binding != null && binding.ivLeft != null) {
            BaseRequestOptions options = RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    .fitCenter();
            Glide.with(getContext())
                    .load(toggleConfig.left_select)
                    .apply(options)
                    .into(binding.ivLeft);
        }

        if (binding != null && binding.ivRight != null) binding.ivRight.setSelected(false);
        setViewScale(binding != null ? binding.ivRight : null, SCALE_UNSELECTED);
        if (binding != null && binding.ivRight != null) {
            BaseRequestOptions options = RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    .fitCenter();
            Glide.with(getContext())
                    .load(toggleConfig.right)
                    .apply(options)
                    .into(binding.ivRight);
        }
        if(!silent) {
            EventBus.getDefault().post(new ToggleDeliveryEvent(TYPE_STANDARD));
            trackSelection(TYPE_STANDARD);
        }
    }

    /**
     * Takes null because callers pass the binding's view, or null when there is no binding.
     */
    private static void setViewScale(View v, float scale) {
        if (v == null) return;
        v.setScaleX(scale);
        v.setScaleY(scale);
    }
    //endregion

    // ---------------------------------------------------------------------
    //region Report

    /** 弹窗曝光统计 */
    public void trackExposure() {
        // The vendor ids, store ids and promotion name here are the same fields that
        // trackSelection sends, so exposure and selection events share these keys.
        Bundle b = new Bundle();
        b.putString("multi_vendor_ids", multiVendorIds);
        b.putString("multi_store_ids", multiStoreIds);
        b.putString("promotion_name", "toggle_pop_up");
        FbPointManager manager = FbPointManager.getInstance();
        manager.reportViewPromotionDetail(manager.getTopPageName(), b);
    }

    /**
     * 关闭/选择按钮统计
     *
     * @param whichSelected {@link #TYPE_EXPRESS}=右侧快速卡、{@link #TYPE_STANDARD}=左侧标准卡；其他=关闭
     */
    public void trackSelection(int whichSelected) {
        // TYPE_EXPRESS (0) maps to "express" and TYPE_STANDARD (1) maps to "standard"; any other
        // value, such as the -1 from onDialogDismiss, maps to "close".
        String buttonText;
        if (whichSelected == TYPE_EXPRESS) {
            buttonText = "express";
        } else if (whichSelected == TYPE_STANDARD) {
            buttonText = "standard";
        } else {
            buttonText = "close";
        }

        Bundle b = new Bundle();
        b.putString("button_text", buttonText);
        b.putString("multi_vendor_ids", multiVendorIds);
        b.putString("multi_store_ids", multiStoreIds);
        b.putString("promotion_name", "toggle_pop_up");
        FbPointManager manager = FbPointManager.getInstance();
        manager.reportSelectPromotionDetail(manager.getTopPageName(), b);
    }
    //endregion

    @NotNull
    public Context getHostContext() {
        return hostContext;
    }

    @NotNull
    public String getMultiStoreIds() {
        return multiStoreIds;
    }

    @NotNull
    public String getMultiVendorIds() {
        return multiVendorIds;
    }

    @NotNull
    public ToggleConfig getToggleConfig() {
        return toggleConfig;
    }

    public int getDeliveryType() {
        return deliveryType;
    }
}
