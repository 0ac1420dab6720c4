/*
 * onCreate sizes the sheet, shows either the address half or the store half of the layout
 * depending on deliveryWay, wires the buttons and then starts one load: the user's address list,
 * or the stores returned by the region-stores request. The address and store views report back
 * through DeliveryViewCallback, which switches the confirm button on or off and opens the address
 * edit page. confirm reads the selection from whichever view is visible, stores it through
 * AddressManager and closes the sheet before the event goes out. The loading indicator is the top
 * page's loading dialog, not a view of this sheet.
 */
package address.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.module.event.cms.ConfirmDeliveryWayEvent;
import com.df.module.address.R;
import com.df.module.address.bean.req.RegionStoreParams;
import com.df.module.address.bean.resp.RespRegionStore;
import com.df.module.address.pages.AddressCreatePage;
import com.priberix.garouter.navigator.GANavigator;

import org.greenrobot.eventbus.EventBus;

import address.AddressManager;
import address.binding.DialogDeliveryWayBinding;
import address2.AppStorage;
import app.endpoint.ApiUrls;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import delivery.DeliveryViewCallback;

/**
 * Bottom sheet where the user chooses how the order reaches them: delivery to one of their
 * addresses (deliveryWay 0), or a store to pick it up at (1 pick-up, 2 click and collect).
 * Confirming makes the choice the current one and posts a ConfirmDeliveryWayEvent with the way;
 * with onlyShow the list is shown without the confirm button.
 */
public class DeliveryWayDialog extends Dialog implements DeliveryViewCallback {

    /**
     * Only 0 means delivery and only 2 means click and collect; any other value is handled as
     * pick-up in loadStores and confirm.
     */
    public static final int WAY_DELIVERY = 0;
    public static final int WAY_CLICK_COLLECT = 2;

    private final int deliveryWay;
    private final boolean onlyShow;
    /**
     * Set in onCreate, so any method using it must not run before the dialog is created.
     */
    private DialogDeliveryWayBinding binding;

    public DeliveryWayDialog(@NonNull Context context, int deliveryWay) {
        this(context, deliveryWay, false);
    }

    public DeliveryWayDialog(@NonNull Context context, int deliveryWay, boolean onlyShow) {
        super(context, R.style.DialogStyle);
        this.deliveryWay = deliveryWay;
        this.onlyShow = onlyShow;
    }

    private boolean isDelivery() {
        return deliveryWay == WAY_DELIVERY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delivery_way, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtils.getScreenWidth(getContext());
            // Two thirds of the screen height, multiplied before the integer division. Example:
            // 1920 px gives 1280 px.
            params.height = DensityUtils.getScreenHeight(getContext()) * 2 / 3;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(params);
        }

        boolean delivery = isDelivery();
        binding.tvTitle.setText(delivery ? R.string.delivery_way_title_delivery : R.string.text_pick_up);
        binding.selectAddressHeader.setVisibility(delivery ? View.VISIBLE : View.GONE);
        binding.selectAddressView.setVisibility(delivery ? View.VISIBLE : View.GONE);
        binding.pickUpHeader.setVisibility(delivery ? View.GONE : View.VISIBLE);
        binding.pickUpView.setVisibility(delivery ? View.GONE : View.VISIBLE);
        // The add-address and region parts of the layout are always hidden when the sheet opens,
        // whichever way is shown.
        binding.addAddressView.setVisibility(View.GONE);
        binding.regionRoot.setVisibility(View.GONE);
        // Nothing is chosen yet, so there is nothing to confirm.
        binding.confirmButton.setVisibility(onlyShow ? View.GONE : View.VISIBLE);
        // Confirm stays disabled until a listening view calls onEnableChange(true).
        binding.confirmButton.setEnabled(false);

        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> confirm());
        // The sheet is dismissed before the create page is pushed, so the new page is not left
        // underneath it.
        binding.addAddressButton.setOnClickListener(v -> {
            dismiss();
            AddressCreatePage.actionToCreate(GANavigator.getInstance());
        });
        binding.selectAddressView.setOnDialogListener(this);
        binding.pickUpView.setOnDialogListener(this);

        if (delivery) {
            loadAddresses();
        } else {
            loadStores();
        }
    }

    private void loadAddresses() {
        // The count from the callback is unused; the list is handed to the address view as it
        // comes.
        AddressManager.getInstance().getService().fetchAddressList((count, addresses) ->
                binding.selectAddressView.setAddresses(addresses));
    }

    /**
     * The stores of the vender the user shops at, nearest the current address first; the store
     * chosen before for this way is marked.
     */
    private void loadStores() {
        // Click and collect reads its own vender id and every other store way reads the pre-order
        // one; either falls back to clickVenderId when blank.
        boolean collect = deliveryWay == WAY_CLICK_COLLECT;
        String venderId = AppStorage.getStringValue(collect ? "clickCollectVenderId" : "preOrderVenderId");
        if (TextUtils.isEmpty(venderId)) {
            venderId = AppStorage.getStringValue("clickVenderId");
        }
        AddrBean current = AddressManager.getInstance().addrBean;
        RegionStoreParams params = new RegionStoreParams(venderId, "", "", "",
                current == null ? 0 : current.longitude, current == null ? 0 : current.latitude);
        // The earlier choice is read before the request is sent, so the store list marks what was
        // chosen when the sheet opened.
        final PickUpStore chosen = collect ? AddressManager.getInstance().clickCollectStore
                : AddressManager.getInstance().pickUpStore;
        HttpRequestManager.getInstance().postObject(ApiUrls.regionStoresUrl, params.toJsonString(), RespRegionStore.class, new ApiCallback<RespRegionStore>() {
            @Override
            public void onLoading() {
                showLoading();
            }

            @Override
            public void onSuccess(RespRegionStore response) {
                hideLoading();
                // A null response still reaches the view, as a null list, so the view decides how
                // to show an empty result.
                binding.pickUpView.setStoresAndSelect(response == null ? null : response.storeList, chosen);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoading();
                // On error no store list is set, and the message from the server is shown in a
                // toast.
                CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Makes the chosen address or store the current one; without a choice nothing happens.
     */
    private void confirm() {
        // Returns without closing the sheet when nothing is selected, so confirm does nothing
        // until the user picks an entry.
        if (isDelivery()) {
            RespAddress address = binding.selectAddressView.getSelectAddress();
            if (address == null) {
                return;
            }
            AddressManager.getInstance().saveAddrBean(new AddrBean(address), 1);
            // Remembers that the current address came from a delivery choice.
            AppStorage.setBooleanValue("is_delivery_address", Boolean.TRUE);
        } else {
            PickUpStore store = binding.pickUpView.getSelectStore();
            if (store == null) {
                return;
            }
            // The store is saved under the same way that loadStores used to find the earlier
            // choice.
            if (deliveryWay == WAY_CLICK_COLLECT) {
                AddressManager.getInstance().setClickCollectStore(store);
            } else {
                AddressManager.getInstance().setPickUpStore(store);
            }
        }
        // The sheet is closed before the event is posted, so subscribers run after it is gone.
        dismiss();
        EventBus.getDefault().post(new ConfirmDeliveryWayEvent(deliveryWay));
    }

    @Override
    public void onEnableChange(boolean enabled) {
        binding.confirmButton.setEnabled(enabled);
    }

    @Override
    public void onAddressClick(String addrID) {
        // A blank id is ignored and the sheet stays open.
        if (TextUtils.isEmpty(addrID)) {
            return;
        }
        // Closed first, so the edit page is not left under the sheet.
        dismiss();
        AddressCreatePage.actionToEdit(GANavigator.getInstance(), addrID);
    }

    @Override
    public void showLoading() {
        // The top page gets the loading dialog only when it is a BasePage; otherwise no indicator
        // is shown.
        View page = GANavigator.getInstance() == null ? null : GANavigator.getInstance().getTopPage();
        if (page instanceof BasePage) {
            ((BasePage) page).showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        // Hides the dialog on the same top page; if the top page has changed since showLoading, it
        // is a different page that receives the call.
        View page = GANavigator.getInstance() == null ? null : GANavigator.getInstance().getTopPage();
        if (page instanceof BasePage) {
            ((BasePage) page).dismissLoadingDialog();
        }
    }
}
