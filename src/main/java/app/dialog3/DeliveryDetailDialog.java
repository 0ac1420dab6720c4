/*
 * Shows a bottom-anchored pick-up detail sheet that the user closes with the close icon, the back
 * key or a tap outside. onCreate inflates the layout and sizes the window from the screen height,
 * the status bar and a 40dp margin. It then fills the views: the delivery section is always
 * hidden, and the pick-up section appears only when content has text.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.dialog2.BaseDialog;
import com.blankj.utilcode.util.ObjectUtils;
import app.databinding.DialogGarvoVoDeliveryBinding;
import app.util.DensityUtils;

import com.df.framework.R;
import com.priberix.garouter.navigator.GANavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeliveryDetailDialog extends BaseDialog {
    @Nullable
    public final String title;
    @Nullable
    public final String content;
    /**
     * Set in onCreate. sizeWindow and bindViews run after it and use it without a null check.
     */
    public DialogGarvoVoDeliveryBinding binding;
    @NotNull
    public final Context context;
    /**
     * topOffset stays 0 unless sizeWindow finds a top page. width and height keep the last sizes
     * applied to the window.
     */
    public int topOffset;
    public int width;
    public int height;

    public DeliveryDetailDialog(@NotNull Context mContext, @Nullable String title, @Nullable String content) {
        super(mContext, R.style.DialogStyle);
        context = mContext;
        this.title = title;
        this.content = content;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setPriority(998);
    }

    public static final void onCloseClick(DeliveryDetailDialog dialog, View view) {
        dialog.dismiss();
    }

    @NotNull
    public final Context getHostContext() {
        return this.context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the dialog's own context rather than the stored host context.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ware_detail_delivery, null, false);
        View root = binding.getRoot();
        if (root != null) {
            setContentView(root);
            sizeWindow();
            bindViews();
        }
    }

    private final void sizeWindow() {
        width = DensityUtils.getScreenWidth(context);
        GANavigator instance = GANavigator.getInstance();
        // Reads the top page twice. The status bar height is reserved only when the top page is
        // both non-null and not empty according to ObjectUtils.
        if ((instance != null ? instance.getTopPage() : null) != null
                && !ObjectUtils.isEmpty(instance != null ? instance.getTopPage() : null)) {
            topOffset = DensityUtils.getStatusBarHeight(context);
        }
        // Example: a 2000px screen, an 80px status bar and 40dp at density 3 (120px) give 2000 -
        // 80 - 120 = 1800px.
        height = DensityUtils.getScreenHeight(context) - topOffset - DensityUtils.dp2px(context, 40);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;
            attributes.height = height;
            // Bottom gravity puts the space left over by this height at the top of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(attributes);
        }
    }

    private final void bindViews() {
        binding.deliveryLayout.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the pick-up section.
        if (TextUtils.isEmpty(content)) {
            binding.pickUpLayout.setVisibility(View.GONE);
        } else {
            binding.pickUpLayout.setVisibility(View.VISIBLE);
            binding.pickUpDescText.setText(content);
        }
        binding.closeImage.setOnClickListener(view -> onCloseClick(this, view));
    }
}
