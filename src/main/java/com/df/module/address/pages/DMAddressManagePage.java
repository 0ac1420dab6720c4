/*
 * Shows the user's saved addresses. Tapping an address opens AddressCreatePage for editing, and
 * the action-bar menu title opens it for creating. The list is fetched by a POST to the
 * my-addresses endpoint, and an EmptyView shows the loading, empty and network-failure states. The
 * page listens on EventBus from onPageInit until onPageDestroy. When an AddressListChangedBusEvent
 * arrives while the page is shown, it reloads at once; otherwise it sets mNeedRefresh, and
 * onPageDidShown does the reload later. mIsForeground is set by onPageDidShown and cleared by
 * onPageDidHidden.
 */
package com.df.module.address.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.endpoint.ApiUrls;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.event.address.AddressListChangedBusEvent;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.module.address.R;
import com.df.module.address.bean.resp.RespAddressList;
import com.df.module.address.views.address.SelectAddressView;
import com.priberix.garouter.navigator.GANavigator;

import org.greenrobot.eventbus.EventBus;

import delivery.DeliveryViewCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DMAddressManagePage extends BasePage {
    private SelectAddressView mSelectAddressView;
    private CustomActionBar mActionBar;
    private EmptyView mEmptyView;
    /**
     * mIsForeground and mNeedRefresh work together so that events arriving while the page is
     * hidden cause one later reload instead of a request each.
     */
    private boolean mIsForeground = false;
    private static final int ADDRESS_TIP_COUNT = 15;
    private boolean mNeedRefresh = false;
    private Context mContext;
    public DMAddressManagePage(Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * isRefresh picks the loading UI: true shows progress inside the empty view, false uses the
     * page's loading dialog, and onSuccess and onError undo the matching one. Without a network,
     * it sets the failed state and sends no request.
     */
    private void getAddressList(final boolean isRefresh) {
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }
        // Posts an empty body and parses the reply as RespAddressList; the callbacks below update
        // the views.
        HttpRequestManager.getInstance().postObject(ApiUrls.myAddressesUrl, "", RespAddressList.class, new ApiCallback<RespAddressList>() {
            @Override
            public void onSuccess(final RespAddressList respAddressList) {
                if (isRefresh) {
                    mEmptyView.showEmptyContent();
                } else {
                    dismissLoadingDialog();
                }
                // A null response, a null list and a zero-size list all count as empty: the empty
                // illustration is shown and the list view is given null.
                if (null != respAddressList && null != respAddressList.addressList
                        && respAddressList.addressList.size() != 0) {
                    setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                    mSelectAddressView.setAddresses(respAddressList.addressList);
                    if (respAddressList.addressList != null && respAddressList.addressList.size() >= ADDRESS_TIP_COUNT) {

                    } else {

                    }
                } else {
                    setEmptyViewState(EmptyStatus.EMPTY);
                    mSelectAddressView.setAddresses(null);
                }
            }

            @Override
            public void onError(String statusCode, String message) {
                if (isRefresh) {
                    mEmptyView.showEmptyContent();
                } else {
                    dismissLoadingDialog();
                }
                // Every error ends in the failed state with a retry button, plus a toast with the
                // message returned by the call.
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
                showAlertToast(message);
            }

            @Override
            public void onLoading() {
                if (isRefresh) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.showLoading();
                } else {
                    showLoadingDialog();
                }
            }
        });
    }

    /**
     * The view is made visible first, so every state starts shown. Only LOAD_SUCCESS hides it
     * again after resetting its content, and statuses not listed here leave it visible and
     * unchanged.
     */
    private void setEmptyViewState(EmptyStatus emptyStatus) {
        mEmptyView.setVisibility(View.VISIBLE);
        switch (emptyStatus) {
            case LOAD_SUCCESS:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.GONE);
                break;
            case LOAD_FAILED:
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                break;
            case EMPTY:
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.address_ic_empty);
                mEmptyView.setButtonVisible(View.GONE);
                mEmptyView.setTitle(getContext().getString(R.string.select_address_no_address));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread and reloads with the loading dialog when the page is in the
     * foreground; otherwise it only flags a reload for onPageDidShown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListChangedBusEvent event) {
        if (mIsForeground) {
            getAddressList(false);
        } else {
            mNeedRefresh = true;
        }
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // The check prevents registering twice; onPageDestroy unregisters behind the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                backward();
            }
        });
        mActionBar.setMenuTitleListener(this::createAddress);
        // Selection is turned off; a tap reported through onAddressClick opens the edit page for
        // that id, and empty ids are ignored.
        mSelectAddressView.setEnableSelect(false);
        mSelectAddressView.setOnDialogListener(new DeliveryViewCallback() {
            @Override
            public void hideLoading() {

            }

            @Override
            public void onEnableChange(boolean enabled) {

            }

            @Override
            public void onAddressClick(String addrID) {
                if (TextUtils.isEmpty(addrID)) {
                    return;
                }
                AddressCreatePage.actionToEdit(GANavigator.getInstance(), addrID);
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void showDistricts() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClose() {

            }
        });

        // Retrying after a failure reloads with the loading dialog rather than with progress
        // inside the empty view.
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAddressList(false);
            }
        });
        // INVISIBLE keeps the empty view's layout space but shows nothing until a load sets a
        // state.
        mEmptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        mIsForeground = true;
        if (mNeedRefresh) {
            // Clears the flag before loading, so several events received while hidden lead to a
            // single reload.
            mNeedRefresh = false;
            getAddressList(false);
        }
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // The first load on arrival shows progress inside the empty view rather than a dialog.
        getAddressList(true);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        mIsForeground = false;
    }

    private void createAddress() {
        AddressCreatePage.actionToCreate(GANavigator.getInstance());
    }
}
