/*
 * Shows a two-button confirmation dialog. Its title, message, button texts, colours, backgrounds,
 * button-row orientation and click callbacks all come from constructor arguments. The overloaded
 * constructors fill missing arguments with default resources and all end in the full constructor,
 * which only stores the values. The views exist only after onCreate inflates the data-binding
 * layout; configureWindow, applyButtons and applyData then push the stored fields into them, in
 * that order. The setters that touch views do nothing before that, and setTitle and setContent
 * only change fields that applyData reads once.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.dialog2.BaseDialog;
import app.databinding.DialogCommonNewBinding;

import com.df.framework.R;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmDialog extends BaseDialog {
    /**
     * Read only by applyData when the views are first built. To change visibility afterwards, use
     * setNegativeButtonVisible.
     */
    public final boolean hideNegativeButton;
    @Nullable
    public String cancelText;
    /**
     * cancelBackground is a drawable resource id and cancelTextColor is a color resource id.
     * applyButtons resolves both through the resources, so they must be resource ids, not ARGB
     * values.
     */
    public int cancelBackground;
    public int cancelTextColor;
    @Nullable
    public Function0<Unit> onCancel;
    @Nullable
    public DialogCommonNewBinding binding;
    @NotNull
    public final Context context;
    @NotNull
    public String content;
    public final boolean hidePositiveButton;
    /**
     * Passed straight to the button row's setOrientation, so it takes
     * LinearLayoutCompat.HORIZONTAL or LinearLayoutCompat.VERTICAL.
     */
    public int orientation;
    /**
     * These are resource ids for the top button: a drawable for the background and a color for the
     * text, resolved in applyButtons.
     */
    public int confirmBackground;
    public int confirmTextColor;
    @Nullable
    public Function0<Unit> onConfirm;
    @Nullable
    public String confirmText;
    @NotNull
    public String title;

    /**
     * Every shorter constructor ends here. It only stores the arguments, because no views exist
     * until onCreate.
     */
    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText, int orientation, int confirmBackground, int confirmTextColor, @Nullable Function0<Unit> onConfirm, int cancelBackground, int cancelTextColor, @Nullable Function0<Unit> onCancel) {
        super(mContext, R.style.base_alertdialog_style);
        this.context = mContext;
        this.title = title;
        this.content = content;
        this.hidePositiveButton = hidePositiveButton;
        this.hideNegativeButton = hideNegativeButton;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.orientation = orientation;
        this.confirmBackground = confirmBackground;
        this.confirmTextColor = confirmTextColor;
        this.onConfirm = onConfirm;
        this.cancelBackground = cancelBackground;
        this.cancelTextColor = cancelTextColor;
        this.onCancel = onCancel;
        // With cancelling turned off, the back key and outside taps leave the dialog open. It
        // closes only through a button handler or an explicit dismiss.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText, int orientation, int confirmBackground, int confirmTextColor) {
        // Passes a null onConfirm. The next constructor then also supplies the default cancel
        // background, the default cancel text colour and a null onCancel.
        this(mContext, title, content, hidePositiveButton, hideNegativeButton, confirmText, cancelText, orientation, confirmBackground, confirmTextColor, null);
    }

    /**
     * The confirm callback runs before dismiss, so it still sees the dialog showing. If the
     * callback throws, dismiss is not reached. The view argument is not used.
     */
    public static final void onTopButtonClick(final ConfirmDialog dialog, final View view) {
        final Function0<Unit> onConfirm = dialog.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Works like onTopButtonClick but for the bottom button: onCancel runs first, then the dialog
     * dismisses.
     */
    public static final void onBottomButtonClick(final ConfirmDialog dialog, final View view) {
        final Function0<Unit> onCancel = dialog.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
        dialog.dismiss();
    }

    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText, int orientation, int confirmBackground) {
        // Example: the caller's confirmBackground is kept and the confirm text colour becomes
        // color_neutral_nr_50. Further down the chain, the bottom button gets
        // common_white_border_main_8 with color_primary_brand_400 text, and both callbacks stay
        // null.
        this(mContext, title, content, hidePositiveButton, hideNegativeButton, confirmText, cancelText, orientation, confirmBackground, R.color.color_neutral_nr_50, null);
    }

    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText, int orientation) {
        // Adds common_main_8 as the confirm background and color_neutral_nr_50 as the confirm text
        // colour to the caller's arguments.
        this(mContext, title, content, hidePositiveButton, hideNegativeButton, confirmText, cancelText, orientation, R.drawable.common_main_8, R.color.color_neutral_nr_50, null);
    }

    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText) {
        // Default orientation is VERTICAL, so the buttons stack top over bottom.
        this(mContext, title, content, hidePositiveButton, hideNegativeButton, confirmText, cancelText, LinearLayoutCompat.VERTICAL, R.drawable.common_main_8, R.color.color_neutral_nr_50, null);
    }

    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText, int orientation, int confirmBackground, int confirmTextColor, @Nullable Function0<Unit> onConfirm) {
        // Supplies the cancel-side defaults: a common_white_border_main_8 background,
        // color_primary_brand_400 text and no cancel callback.
        this(mContext, title, content, hidePositiveButton, hideNegativeButton, confirmText, cancelText, orientation, confirmBackground, confirmTextColor, onConfirm, R.drawable.common_white_border_main_8, R.color.color_primary_brand_400, null);
    }

    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText, int orientation, int confirmBackground, int confirmTextColor, @Nullable Function0<Unit> onConfirm, int cancelBackground) {
        // Keeps the caller's cancel background and fills in only the default cancel text colour
        // and a null onCancel.
        this(mContext, title, content, hidePositiveButton, hideNegativeButton, confirmText, cancelText, orientation, confirmBackground, confirmTextColor, onConfirm, cancelBackground, R.color.color_primary_brand_400, null);
    }

    @JvmOverloads
    public ConfirmDialog(@NotNull Context mContext, @NotNull String title, @NotNull String content, boolean hidePositiveButton, boolean hideNegativeButton, @Nullable String confirmText, @Nullable String cancelText, int orientation, int confirmBackground, int confirmTextColor, @Nullable Function0<Unit> onConfirm, int cancelBackground, int cancelTextColor) {
        // Only onCancel is defaulted, to null.
        this(mContext, title, content, hidePositiveButton, hideNegativeButton, confirmText, cancelText, orientation, confirmBackground, confirmTextColor, onConfirm, cancelBackground, cancelTextColor, null);
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final boolean isHideNegativeButton() {
        return this.hideNegativeButton;
    }

    public final boolean isHidePositiveButton() {
        return this.hidePositiveButton;
    }

    @NotNull
    public final Context getHostContext() {
        // Returns the context given to the constructor. This is the one used for inflation, not
        // the themed context that Dialog.getContext returns.
        return this.context;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Passing true hides the bottom button and false shows it. This does nothing before onCreate,
     * because binding is still null then.
     */
    public final void setNegativeButtonVisible(final boolean hide) {
        final DialogCommonNewBinding binding = this.binding;
        View bottomButton;
        if (binding != null) {
            bottomButton = binding.bottomButton;
        }
        else {
            bottomButton = null;
        }
        if (bottomButton != null) {
            int visibility;
            if (hide) {
                visibility = View.GONE;
            }
            else {
                visibility = View.VISIBLE;
            }
            bottomButton.setVisibility(visibility);
        }
    }

    /**
     * Runs on the first show. If inflation gives no root, nothing is set up and the dialog stays
     * empty.
     */
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        final DialogCommonNewBinding binding = this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_new, null, false);
        if (binding != null) {
            final View root = binding.getRoot();
            if (root != null) {
                // The content view is set before configureWindow, so the window attributes apply
                // to a window that already holds the inflated layout.
                this.setContentView(root);
                this.configureWindow();
                this.applyButtons();
                this.applyData();
            }
        }
    }

    /**
     * Follows the same rule as setNegativeButtonVisible, but for the top (confirm) button: true
     * hides it, and calls made before onCreate do nothing.
     */
    public final void setPositiveButtonVisible(final boolean hide) {
        final DialogCommonNewBinding binding = this.binding;
        View topButton;
        if (binding != null) {
            topButton = binding.topButton;
        }
        else {
            topButton = null;
        }
        if (topButton != null) {
            int visibility;
            if (hide) {
                visibility = View.GONE;
            }
            else {
                visibility = View.VISIBLE;
            }
            topButton.setVisibility(visibility);
        }
    }

    /**
     * Binds click handlers, row orientation, backgrounds and text colours; text and visibility are
     * left to applyData. Each step re-reads binding and skips its work when binding is null.
     */
    private final void applyButtons() {
        final DialogCommonNewBinding binding = this.binding;
        if (binding != null) {
            final View topButton = binding.topButton;
            if (topButton != null) {
                topButton.setOnClickListener(view -> onTopButtonClick(this, view));
            }
        }
        final DialogCommonNewBinding binding2 = this.binding;
        if (binding2 != null) {
            final View bottomButton = binding2.bottomButton;
            if (bottomButton != null) {
                bottomButton.setOnClickListener(view -> onBottomButtonClick(this, view));
            }
        }
        final DialogCommonNewBinding binding3 = this.binding;
        LinearLayoutCompat buttonLayout;
        if (binding3 != null) {
            buttonLayout = binding3.buttonLayout;
        }
        else {
            buttonLayout = null;
        }
        if (buttonLayout != null) {
            buttonLayout.setOrientation(this.orientation);
        }
        final DialogCommonNewBinding binding4 = this.binding;
        if (binding4 != null) {
            final Button topButton2 = binding4.topButton;
            if (topButton2 != null) {
                topButton2.setBackgroundResource(this.confirmBackground);
                // confirmTextColor is a color resource id, turned into an ARGB value here through
                // the button's context.
                topButton2.setTextColor(ContextCompat.getColor(topButton2.getContext(), this.confirmTextColor));
            }
        }
        final DialogCommonNewBinding binding5 = this.binding;
        if (binding5 != null) {
            final Button bottomButton2 = binding5.bottomButton;
            if (bottomButton2 != null) {
                bottomButton2.setBackgroundResource(this.cancelBackground);
                bottomButton2.setTextColor(ContextCompat.getColor(bottomButton2.getContext(), this.cancelTextColor));
            }
        }
    }

    /**
     * Does nothing when getWindow returns null. It is called from onCreate after setContentView.
     */
    public final void configureWindow() {
        final Window window = this.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width, height fits the content.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.shareDialogAnim);
            window.setAttributes(attributes);
        }
    }

    /**
     * Writes only to the view, not to cancelText, so it has an effect only after onCreate has
     * built the views.
     */
    public final void setNegativeButtonText(@NotNull final String text) {
        final DialogCommonNewBinding binding = this.binding;
        TextView bottomButton;
        if (binding != null) {
            bottomButton = binding.bottomButton;
        }
        else {
            bottomButton = null;
        }
        if (bottomButton != null) {
            bottomButton.setText(text);
        }
    }

    /**
     * Copies the stored strings and hide flags into the views once, during onCreate. Later
     * setTitle or setContent calls do not reach the screen, because this method is not run again.
     */
    private final void applyData() {
        final DialogCommonNewBinding binding = this.binding;
        TextView contentText;
        if (binding != null) {
            contentText = binding.contentText;
        }
        else {
            contentText = null;
        }
        if (contentText != null) {
            contentText.setText(this.title);
        }
        final DialogCommonNewBinding binding2 = this.binding;
        TextView titleText;
        if (binding2 != null) {
            titleText = binding2.titleText;
        }
        else {
            titleText = null;
        }
        if (titleText != null) {
            titleText.setText(this.content);
        }
        final DialogCommonNewBinding binding3 = this.binding;
        TextView topButton;
        if (binding3 != null) {
            topButton = binding3.topButton;
        }
        else {
            topButton = null;
        }
        if (topButton != null) {
            // A null confirmText leaves the button with empty text.
            topButton.setText(this.confirmText);
        }
        final DialogCommonNewBinding binding4 = this.binding;
        TextView bottomButton;
        if (binding4 != null) {
            bottomButton = binding4.bottomButton;
        }
        else {
            bottomButton = null;
        }
        if (bottomButton != null) {
            bottomButton.setText(this.cancelText);
        }
        final DialogCommonNewBinding binding5 = this.binding;
        // Starts as VISIBLE and becomes GONE only when hideNegativeButton is set.
        int visibility = View.VISIBLE;
        View topButton2;
        if (binding5 != null) {
            topButton2 = binding5.topButton;
        }
        else {
            topButton2 = null;
        }
        if (topButton2 != null) {
            int visibility2;
            // Uses GONE rather than INVISIBLE, so a hidden button takes no space in the button
            // row.
            if (this.hidePositiveButton) {
                visibility2 = View.GONE;
            }
            else {
                visibility2 = View.VISIBLE;
            }
            topButton2.setVisibility(visibility2);
        }
        final DialogCommonNewBinding binding6 = this.binding;
        View bottomButton2;
        if (binding6 != null) {
            bottomButton2 = binding6.bottomButton;
        }
        else {
            bottomButton2 = null;
        }
        if (bottomButton2 != null) {
            if (this.hideNegativeButton) {
                visibility = View.GONE;
            }
            bottomButton2.setVisibility(visibility);
        }
    }

    /**
     * Changes only the field. After onCreate, the text on screen stays as it was.
     */
    public final void setContent(@NotNull final String content) {
        this.content = content;
    }

    /**
     * Like setContent, this affects the view only if it is called before onCreate runs applyData.
     */
    public final void setTitle(@NotNull final String title) {
        this.title = title;
    }

    /**
     * Writes only to the view, not to confirmText, and does nothing before onCreate.
     */
    public final void setPositiveButtonText(@NotNull final String text) {
        final DialogCommonNewBinding binding = this.binding;
        TextView topButton;
        if (binding != null) {
            topButton = binding.topButton;
        }
        else {
            topButton = null;
        }
        if (topButton != null) {
            topButton.setText(text);
        }
    }
}
