/*
 * Shows a modal notice that the store is closed, with two buttons that each dismiss it and post a
 * DialogStoreCloseBtnEvent. The constructor only stores its arguments and turns off dismissal by
 * back press and outside touch. onCreate inflates the layout, applies it, sizes the window and
 * only then wires the buttons, so the binding exists before bindButtons reads it. The left button
 * posts true and, when kind is 0, first asks the cart page view to handle the closure. The right
 * button sets the service type by scene, opens store selection and posts false; entrance is only
 * read through its getter.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import address2.AppStorage;
import address.AddressManager;
import app.databinding.DialogStoreCloseBinding;
import config.AppConfigHolder;
import com.df.framework.FrameworkConfig;
import com.df.framework.R;
import com.df.framework.module.event.address.DialogStoreCloseBtnEvent;
import app.dialog2.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreCloseDialog extends BaseDialog {
    /**
     * Assigned only in onCreate, so it is null until the dialog is created; bindButtons depends on
     * that order.
     */
    public DialogStoreCloseBinding mBinding;

    @NotNull
    public final Context mContext;
    /**
     * A kind of 0 makes the left button also call handleStoreClosed on the cart page view.
     */
    public final int kind;
    public final int entrance;
    /**
     * Picks the service type the right button sets: 2 gives 22, any other nonzero value gives 21,
     * and 0 leaves it unchanged.
     */
    public final int scene;

    public StoreCloseDialog(@NotNull Context mContext, int kind, int entrance, int scene) {
        super(mContext, R.style.base_alertdialog_style);
        Intrinsics.checkNotNullParameter(mContext, "mContext");

        this.mContext = mContext;
        this.kind = kind;
        this.entrance = entrance;
        this.scene = scene;
        // With both flags off, only the two buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private final void bindButtons() {

        mBinding.tvTitle.setText(
                getContext().getString(com.df.framework.R.string.content_store_close)
        );

        mBinding.btnLeft.setOnClickListener(
                v -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    dismiss();

                    if (kind == 0) {
                        AppConfigHolder.getInstance().getCartPageView().handleStoreClosed();
                    }

                    // true marks the left button for subscribers; the right button posts false.
                    final DialogStoreCloseBtnEvent event = new DialogStoreCloseBtnEvent(true);
                    EventBus.getDefault().post(event);
                }
        );

        mBinding.btnRight.setOnClickListener(
                v -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    dismiss();
                    FrameworkConfig.getInstance().cacheToken = "app://home";
                    if(scene == 2){
                        FrameworkConfig.getInstance().serviceType=22;
                        // Scene 2 also copies the stored clickVenderId value into
                        // clickCollectVenderId before store selection opens.
                        AppStorage.setStringValue("clickCollectVenderId", AppStorage.getStringValue("clickVenderId"));
                    } else if (scene != 0) {
                        FrameworkConfig.getInstance().serviceType=21;
                    }

                    // isClickCollect() is read after the serviceType change above, so the arguments
                    // follow the scene just chosen.
                    AddressManager.getInstance().getService().showSelectStore(
                            FrameworkConfig.getInstance().getFragmentActivity(),
                            FrameworkConfig.getInstance().isClickCollect() ? 2 : 1,
                            FrameworkConfig.getInstance().isClickCollect() ? 1 : 0
                    );
                    final DialogStoreCloseBtnEvent event = new DialogStoreCloseBtnEvent(false);
                    EventBus.getDefault().post(event);
                }
        );
    }


    /**
     * Makes the window full width, as tall as its content and centered, with the shared dialog
     * animation; with no window nothing changes.
     */
    private final void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.shareDialogAnim);
            window.setAttributes(lp);
        }

    }

    public final int getEntrance() {
        return entrance;
    }

    public final int getKind() {
        return kind;
    }

    @NotNull
    public final Context getMContext() {
        return mContext;
    }

    public final int getScene() {
        return scene;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent and not attached; setContentView below attaches the root.
        ViewDataBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.dialog_store_close, null, false);

        Intrinsics.checkNotNullExpressionValue(mBinding, "inflate(...)");
        this.mBinding = (DialogStoreCloseBinding) mBinding;

        View root = mBinding.getRoot();

        // When the root is null the dialog gets no content and its buttons are never wired.
        if (root != null) {
            setContentView(root);
            setupWindow();
            bindButtons();
        }
    }
}
