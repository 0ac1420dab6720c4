/*
 * Modal dialog that asks the user to confirm a delivery address against the address held by
 * AddressManager, and shows the current store's logo and name. showWithAddress stores the address
 * and the listener, shows the dialog, and then fills in the views. show runs onCreate first, so
 * the views are bound before refreshAddress reads them. The confirm button reports the checkbox
 * state and the change button reports cancel; neither of them dismisses. Any dismiss marks the
 * dialog as shown in ConfirmPrefs.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import address2.AppStorage;
import address2.ConfirmPrefs;

import cms.databinding.DialogConfirmAddressBinding;

import app.core.StoreInfoManager;

import app.media.ScreenDimens;

import app.util.DensityUtils;

import address.AddressManager;

import base.BaseAlertDialog;

import base.Refreshable;

public class ConfirmAddressDialog extends BaseAlertDialog implements Refreshable {
    public interface ConfirmListener {
        void onCancel();

        void onConfirm(boolean tipFlag);
    }

    public String address;
    public ConfirmAddressDialog.ConfirmListener listener;
    public NetImageView storeLogoView;
    public TextView storeNameView, addressView;
    public TextView deliveryView;
    public CheckBox checkBox;

    public DialogConfirmAddressBinding binding;

    public ConfirmAddressDialog(Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(false);  //设置点击外围或返回键不取消
        setCanceledOnTouchOutside(false);  //设置点击外围或返回键不取消
        setPriority(999);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm_address, null, false);
        setContentView(binding.getRoot());
        storeLogoView = binding.storeLogo;
        storeNameView = binding.storeName;
        addressView = binding.detailView;
        checkBox = binding.ignoreCheckBox;
        deliveryView = binding.poiView;
        bindListeners();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Stretches the window across the screen width, centers it, and applies the enter and
            // exit animation.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(layoutParams);
        }
    }

    private void bindListeners() {
        // The whole ignoreLayout toggles the checkbox, not only the box itself.
        binding.ignoreLayout.setOnClickListener(this::onCheckClick);
        binding.sureView.setOnClickListener(this::onConfirmClick);
        binding.changeView.setOnClickListener(this::onCancelClick);
    }

    private void onCheckClick(View view) {
        toggleCheckBox();
    }

    private void onConfirmClick(View view) {
        notifyConfirm();
    }

    private void onCancelClick(View view) {
        notifyCancel();
    }

    public final void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Passes the ignore checkbox state as tipFlag; checkBox is bound in onCreate, so this needs
     * the dialog to have been created.
     */
    public final void notifyConfirm() {
        if (listener != null) {
            listener.onConfirm(checkBox.isChecked());
        }
    }

    public void toggleCheckBox() {
        checkBox.setChecked(!checkBox.isChecked());
    }

    public void showWithAddress(String address, ConfirmAddressDialog.ConfirmListener listener) {
        this.address = address;
        this.listener = listener;
        // address and listener are stored even when the activity is gone and nothing is shown.
        if (!DensityUtils.isActivityAlive(getContext())) {
            return;
        }
        show();
        refreshAddress();
    }

    @Override
    public void refreshAddress() {
        // Returns early if onCreate has not bound the views yet, for example when this is called
        // through Refreshable before the dialog was ever shown.
        if (addressView == null) {
            return;
        }
        String currentAddress = AddressManager.getInstance().addrBean.address;
        boolean flag = AppStorage.getBooleanValue("is_delivery_address");
        // The is_delivery_address flag decides whether deliveryView shows the passed address or
        // the default text for a closed location setting.
        deliveryView.setText(flag ? address : getContext().getResources().getString(R.string.close_gps_default_txt));
        //地址匹配
        if (address.equalsIgnoreCase(currentAddress)) {
            // The detail line is hidden when the stored address equals the current one ignoring
            // case, and otherwise shows the current address; address must be non-null for this
            // comparison.
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(currentAddress);
        }
        //获取门店信息
        StoreInfo storeInfo = StoreInfoManager.getInstance().storeInfo;
        if (storeInfo != null) {
            String logo = storeInfo.storeLogo;
            String storeName = storeInfo.storeName;
            // A non-zero mappingType switches the logo and name to the main mapped store when
            // getMappingListMainStore returns one; otherwise the store's own values are kept.
            if (storeInfo.mappingType != 0) {
                StoreMappingInfo mappingInfo = storeInfo.getMappingListMainStore();
                if (mappingInfo != null) {
                    logo = mappingInfo.logo;
                    storeName = mappingInfo.otherName;
                }
            }
            storeLogoView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            // The logo is drawn stretched into a square of the dp70 size.
            storeLogoView.setImageUrl(logo, ScreenDimens.getInstance().dp70, ScreenDimens.getInstance().dp70);
            storeNameView.setText(storeName);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss path, including dismisses triggered by the listener.
        ConfirmPrefs.getInstance().setHasShown(true);
    }
}
