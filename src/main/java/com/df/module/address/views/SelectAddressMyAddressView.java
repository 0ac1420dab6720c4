/*
 * Shows the signed-in user's saved addresses in one of four states: a login prompt, the address
 * list, an empty prompt, or a load-failure prompt. reload() posts to the address-list endpoint
 * when the user is logged in and otherwise shows the login prompt. On success the currently
 * selected address is moved to the front, and at most three rows are shown, with a toggle that
 * reveals the rest. State changes and row picks go to the GetStoreListener, which must be set
 * before reload() because most state methods call it without a null check. jumpType picks whether
 * home or cart analytics events are sent.
 */
package com.df.module.address.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.module.address.R;
import com.df.module.address.bean.resp.RespAddressList;
import com.df.module.address.pages.AddressCreatePage;
import com.priberix.garouter.navigator.GANavigator;

import app.address.adapter.MyAddressAdapter;
import analytics.Analytics;
import address.binding.MyAddressViewBinding;
import app.network.ApiCallback;
import app.endpoint.ApiUrls;
import app.net.HttpRequestManager;
import address.AddressManager;
import address3.AddressPage;
import app.UserSessionManager;

import java.util.ArrayList;

public class SelectAddressMyAddressView extends RelativeLayout {
    private static final String TAG = "SelectAddressMyAddressView";

    private Context context;
    private BasePage page;
    /**
     * Told when the view is shown, expanded or collapsed, when loading state changes, and when a
     * row is picked; only onAddressSelected is guarded against null.
     */
    private GetStoreListener listener;

    /**
     * True only after a failed load; it makes the empty-area button retry the request instead of
     * opening the create page.
     */
    private boolean needReload = false;
    /**
     * True means the next toggle shows the full list; showList resets it to true whenever it
     * collapses to three rows.
     */
    private boolean expanded = true;

    /**
     * Holds the list from the last successful response, reordered in place by moveDefaultToTop;
     * the adapter gets either this list or a view of its first three entries.
     */
    private ArrayList<RespAddress> addressList;

    private MyAddressViewBinding binding;
    private MyAddressAdapter adapter;

    private final static String UNIT_ADD_ADDRESS_HOME = "add_Home_new_address";
    private final static String UNIT_ADD_ADDRESS_CART = "add_Cart_new_address";
    private final static String UNIT_SELECT_ADDRESS_HOME = "select_Home_address";
    private final static String UNIT_SELECT_ADDRESS_CART = "select_Cart_address";

    private final static String UNIT_ADD_ADDRESS_HOME_NAME = "点击新增首页地址";
    private final static String UNIT_ADD_ADDRESS_CART_NAME = "点击新增购物车地址";
    private final static String UNIT_SELECT_ADDRESS_HOME_NAME = "点击切换首页地址";
    private final static String UNIT_SELECT_ADDRESS_CART_NAME = "点击切换购物车地址";
    /**
     * 0 sends home events and 1 sends cart events; any other value sends no event from trackEvent.
     */
    private int jumpType;

    /**
     * Chooses the event pair by jumpType, so with jumpType 1 only unitAddCart and nameAddCart are
     * sent; the empty first argument is passed as is.
     */
    private void trackEvent(String unitAddHome, String nameAddHome, String unitAddCart, String nameAddCart) {
        if (jumpType == 0) {
            Analytics.sendEvent("", unitAddHome, nameAddHome);
        } else if (jumpType == 1) {
            Analytics.sendEvent("", unitAddCart, nameAddCart);
        }
    }

    public SelectAddressMyAddressView(Context context) {
        super(context);
        initView(context);
    }

    public SelectAddressMyAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * If looking up or casting the top page throws, page stays null and every loading-dialog call
     * below is skipped.
     */
    private void initView(Context context) {
        this.context = context;
        try {
            page = ((BasePage) GANavigator.getInstance().getTopPage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.select_address_myaddress_view, this, true);
        binding.myAddressList.setUseInScrollView(true);
        adapter = new MyAddressAdapter(this.getContext());
        binding.myAddressList.setAdapter(adapter);
        binding.myAddressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps into whatever the adapter currently holds, so a collapsed list
                // only offers its first three addresses.
                RespAddress addr = (RespAddress) adapter.getItem(position);
                if (listener != null) {
                    listener.onAddressSelected(addr);
                }
                // The selection event is sent even when no listener is set.
                trackEvent(UNIT_SELECT_ADDRESS_HOME, UNIT_SELECT_ADDRESS_HOME_NAME, UNIT_SELECT_ADDRESS_CART, UNIT_SELECT_ADDRESS_CART_NAME);
            }
        });
        binding.createAddressTv.setOnClickListener(this::onAddNewAddressClick);
        binding.showMoreLl.setOnClickListener(this::onToggleClick);
        binding.emptyViewCreateAddressBtn.setOnClickListener(this::onBottomAddClick);
        binding.loginBtn.setOnClickListener(this::onLoginButtonClick);
    }

    public boolean isNeedReload() {
        return needReload;
    }

    /**
     * The header link always opens the create page, without checking needReload as onAddNewAddress
     * does.
     */
    private void onAddNewAddressClick(View view) {
        new AddressPage(getContext()).reportClick("新建地址", "我的收货地址");
        trackEvent(UNIT_ADD_ADDRESS_HOME, UNIT_ADD_ADDRESS_HOME_NAME, UNIT_ADD_ADDRESS_CART, UNIT_ADD_ADDRESS_CART_NAME);
        AddressCreatePage.actionToCreate(GANavigator.getInstance());
    }

    private void onToggleClick(View v) {
        toggleExpand();
    }

    private void onBottomAddClick(View view) {
        onAddNewAddress();
    }

    private void onLoginButtonClick(View view) {
        login();
    }

    /**
     * The empty-area button serves two roles: after a failed load it retries the fetch, otherwise
     * it reports the click and opens the create page.
     */
    public void onAddNewAddress() {
        if (needReload) {
            getAddressList();
        } else {
            new AddressPage(getContext()).reportClick("新建地址", "我的收货地址");
            trackEvent(UNIT_ADD_ADDRESS_HOME, UNIT_ADD_ADDRESS_HOME_NAME, UNIT_ADD_ADDRESS_CART, UNIT_ADD_ADDRESS_CART_NAME);
            AddressCreatePage.actionToCreate(GANavigator.getInstance());
        }
    }

    /**
     * The click is reported every time, but login starts only when the user is not already logged
     * in.
     */
    public void login() {
        new AddressPage(getContext()).reportClick("立即登陆", "我的收货地址");
        if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
            UserSessionManager.getInstance().getUser().login();
        }
    }

    public void reload() {
        getAddressList();
    }

    // Moves the currently selected address to the front of the list.
    private void moveDefaultToTop() {
        // Matches by addressId against AddressManager's addrBean and moves only the first match;
        // with ids [A, B, C] and C selected the list becomes [C, A, B]. A null addrBean or no
        // match leaves the order unchanged.
        if (addressList != null && addressList.size() > 0) {
            RespAddress item = null;
            for (RespAddress address : addressList) {
                if (AddressManager.getInstance().addrBean != null) {
                    if (TextUtils.equals(AddressManager.getInstance().addrBean.addressId, address.addressId)) {
                        item = address;
                        break;
                    }
                }
            }
            if (item != null) {
                addressList.remove(item);
                addressList.add(0, item);
            }
        }
    }

    /**
     * The result picks exactly one display state; the loading dialog is shown before the request
     * and dismissed on success or error.
     */
    private void getAddressList() {
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            HttpRequestManager.getInstance().postObject(ApiUrls.myAddressesUrl, "",
                    RespAddressList.class,
                    new ApiCallback<RespAddressList>() {
                        @Override
                        public void onLoading() {
                            if (page != null)
                                page.showLoadingDialog();
                        }

                        @Override
                        public void onSuccess(RespAddressList data) {
                            if (page != null)
                                page.dismissLoadingDialog();
                            // A null or empty list goes to the empty state; otherwise the list is
                            // reordered before display so the selected address is among the first
                            // three rows.
                            if (data.addressList != null && !data.addressList.isEmpty()) {
                                addressList = data.addressList;
                                moveDefaultToTop();
                                showList();
                            } else {
                                showEmpty();
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            if (page != null) page.dismissLoadingDialog();
                            // Any error code or message leads to the same failure state.
                            showError();
                        }
                    });
        } else {
            // Logged-out users see the login prompt and the listener is put into the loading
            // state; no request is made.
            showLoginView();
            listener.setLoading(true);
        }
    }

    /**
     * Swaps between the full list and the first three, updating label and arrow to match, then
     * flips the flag. With five addresses after showList, the first tap shows five and calls
     * onExpanded, and the second tap shows three and calls onCollapsed.
     */
    private void toggleExpand() {
        if (expanded) {
            binding.showMoreTv.setText(getContext().getString(R.string.common_roll_up));
            binding.showMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.address_ic_arrow_up, 0);
            adapter.setAddresses(addressList);
            listener.onExpanded();
        } else {
            binding.showMoreTv.setText(getContext().getString(R.string.common_lookup_more));
            binding.showMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.address_ic_arrow_down, 0);
            // subList returns a view backed by addressList rather than a separate list.
            adapter.setAddresses(addressList.subList(0, 3));
            listener.onCollapsed();
        }
        expanded = !expanded;
    }

    /**
     * Clears needReload and hides the login and empty areas. With four addresses the toggle
     * appears and three rows show; with three or fewer all rows show and the toggle is hidden.
     */
    private void showList() {
        binding.loginTipsTv.setVisibility(GONE);
        binding.loginBtn.setVisibility(GONE);
        binding.createAddressTv.setVisibility(VISIBLE);
        binding.emptyLl.setVisibility(GONE);
        binding.myAddressList.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        listener.onShown();
        listener.setLoading(false);
        needReload = false;
        if (addressList.size() > 3) {
            binding.showMoreLl.setVisibility(VISIBLE);
            binding.showMoreTv.setText(getContext().getString(R.string.common_lookup_more));
            binding.showMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.address_ic_arrow_down, 0);
            adapter.setAddresses(addressList.subList(0, 3));
            expanded = true;
        } else {
            binding.showMoreLl.setVisibility(GONE);
            adapter.setAddresses(addressList);
        }
    }

    /**
     * Reuses the empty area with the reload label and failure message, and sets needReload so the
     * same button retries the fetch.
     */
    private void showError() {
        binding.loginTipsTv.setVisibility(GONE);
        binding.loginBtn.setVisibility(GONE);
        binding.createAddressTv.setVisibility(GONE);
        binding.emptyLl.setVisibility(VISIBLE);
        binding.myAddressList.setVisibility(GONE);
        binding.showMoreLl.setVisibility(GONE);
        binding.tvCreateAddressBtn.setText(getContext().getString(R.string.commonrn_reload));
        binding.emptyViewErrorTv.setText(getContext().getString(R.string.load_data_fail));
        needReload = true;
        setVisibility(VISIBLE);
        listener.onShown();
    }

    /**
     * Shares the empty area with showError but sets the create label and clears needReload, so the
     * button opens the create page.
     */
    private void showEmpty() {
        binding.loginTipsTv.setVisibility(GONE);
        binding.loginBtn.setVisibility(GONE);
        binding.createAddressTv.setVisibility(GONE);
        binding.emptyLl.setVisibility(VISIBLE);
        binding.myAddressList.setVisibility(GONE);
        binding.showMoreLl.setVisibility(GONE);
        binding.tvCreateAddressBtn.setText(getContext().getString(R.string.my_address_new_address));
        binding.emptyViewErrorTv.setText(getContext().getString(R.string.my_address_not_setting_address));
        needReload = false;
        setVisibility(VISIBLE);
        listener.onShown();
        listener.setLoading(true);
    }

    private void showLoginView() {
        binding.loginTipsTv.setVisibility(VISIBLE);
        binding.loginBtn.setVisibility(VISIBLE);
        binding.createAddressTv.setVisibility(GONE);
        binding.emptyLl.setVisibility(GONE);
        binding.myAddressList.setVisibility(GONE);
        binding.showMoreLl.setVisibility(GONE);
        setVisibility(VISIBLE);
        listener.onShown();
    }

    /**
     * Writes the screen x and y of spaceLl into xy, which View.getLocationOnScreen requires to
     * have at least two elements.
     */
    public void getTitleLocationOnScreen(int[] xy) {
        binding.spaceLl.getLocationOnScreen(xy);
    }

    public void setOnGetStoreListener(GetStoreListener listener) {
        this.listener = listener;
    }

    public void setJumpType(int type) {
        this.jumpType = type;
    }

    public interface GetStoreListener {
        void onExpanded();

        void onCollapsed();

        void onShown();

        void setLoading(boolean loading);

        void onAddressSelected(RespAddress addr);
    }
}
