/*
 * Shows the known stores as a horizontal list, with a header that opens a store selection dialog.
 * refreshStores reads the store list from the StoreManager singleton and hides the view when that
 * list is null. Otherwise it fills the adapter in placeholder mode and posts a tag request. A
 * successful reply merges coupons and business tags into those same shared StoreInfo objects,
 * matched by storeId and businessCode, and then turns placeholder mode off. Picking a different
 * store in the dialog updates StoreManager, posts a StoreBusinessEvent and notifies the registered
 * listener.
 */
package com.df.module.address.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.adapter.StoreAdapter;
import app.endpoint.ApiUrls;
import address.picker.StoreSelectDialog;
import org.greenrobot.eventbus.EventBus;
import divider.SpaceItemDecoration;
import store.StoreManager;
import analytics.Analytics;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import listener.OnStoreChangeListener;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.module.address.R;
import com.df.module.address.bean.req.TagStoreParams;
import com.df.module.address.bean.resp.TagBusinessInfo;
import com.df.module.address.bean.resp.TagStoreInfo;
import com.df.module.address.bean.resp.TagStoreInfoPo;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址门店展示控件
 */
public class AddressStoreLayoutView extends RelativeLayout {
    public static final String TAG = "AddressStoreLayoutView";
    public Context context;
    public LinearLayout addressStoreListLayout;
    public RecyclerView storeListView;

    public OnStoreChangeListener storeChangeListener;
    public boolean initialized;
    public boolean loaded = false;

    public StoreAdapter storeAdapter;

    /**
     * Created on the first showStoreDialog call and reused afterwards, so its listener is attached
     * only once.
     */
    public StoreSelectDialog storeSelectDialog;

    public AddressStoreLayoutView(Context context) {
        super(context);
        init(context);
    }

    public AddressStoreLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs at the end of init, after storeListView is found, so storeAdapter is set once
     * construction completes.
     */
    public final void initRecyclerView(){
        storeAdapter = new StoreAdapter(getContext());
        // Passed with the adapter to SpaceItemDecoration, which decides how this spacing is
        // applied between items.
        int gap = 5;
        storeListView.addItemDecoration(new SpaceItemDecoration(getContext(),storeAdapter, gap));
        storeListView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        storeListView.setAdapter(storeAdapter);
    }


    public final void init(Context context) {
        // Must come before the findViewById calls, which look up views inside the inflated layout.
        inflate(getContext(), R.layout.address_store_layout, this);
        this.context = context;
        addressStoreListLayout = (LinearLayout) this.findViewById(R.id.mGoAddressStoreListLL);
        storeListView = (RecyclerView) this.findViewById(R.id.recycler_store_list);
        addressStoreListLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.trackEvent("", "address_click_store", "地址选择页_点击查看门店详情");
                showStoreDialog();
            }
        });

        initRecyclerView();
    }

    /**
     * Returns without any effect when storeInfo is null or has the same storeId as the current
     * selection. For a non-null storeInfo this assumes StoreManager already holds a selected
     * store.
     */
    public final void selectStore(StoreInfo storeInfo) {
        StoreInfo curStoreInfo = StoreManager.getInstance().getSelectedStore();
        if (storeInfo == null||storeInfo.storeId.equals(curStoreInfo.storeId)) {
            return;
        }
        StoreManager.getInstance().setSelectedStore(storeInfo, true);
        // Subscribers on the event bus hear of the switch before the local listener is called.
        EventBus.getDefault().post(new StoreBusinessEvent(1));
        if (storeChangeListener != null) {
            storeChangeListener.onStoreViewClick();
        }
    }

    /**
     * A null list hides the whole view. An empty list still shows it and still sends a tag request
     * with no stores.
     */
    public void refreshStores() {
        List<StoreInfo> storeList = StoreManager.getInstance().getStoreList();
        if (storeList == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        if (storeAdapter != null) {
            // Stores are shown in placeholder mode until tag data arrives; getOnlineStoreTags
            // turns this off only on a non-empty successful reply.
            storeAdapter.setPlaceholderMode(true);
            storeAdapter.setStores(storeList, StoreManager.getInstance().getSelectedStore());

            getOnlineStoreTags();
        }
    }

    public final void openHomePage(){
        GANavigator.getInstance().forward("app://home?@animate=null&@jump=true");
    }

    /**
     * 获取门店tag信息
     */
    private void getOnlineStoreTags() {
        // The delivery location is sent as a freshly constructed BusinessLocation with no fields
        // set here.
        TagStoreParams params = new TagStoreParams();
        params.deliveryLocation = new BusinessLocation();
        params.stores = new ArrayList<TagStoreParams.StoreParam>();
        List<StoreInfo> storeList = StoreManager.getInstance().getStoreList();
        // Reads the list from StoreManager again. On the refreshStores path it has already been
        // checked for null.
        for (StoreInfo storeInfo : storeList) {
            TagStoreParams.StoreParam storeParam = new TagStoreParams.StoreParam();
            storeParam.storeId = storeInfo.storeId;
            storeParam.venderId = storeInfo.venderId;
            List<BusinessInfo> businessList = storeInfo.businessTypes;
            // Only businesses whose showType equals BUSINESS_TYPE_NATIVE contribute their codes.
            // For example, codes 1 (native) and 2 (other) send [1]. A store without business types
            // sends businessTypes unset, not an empty list.
            if (businessList != null && businessList.size() > 0) {
                storeParam.businessTypes = new ArrayList<Integer>();
                for (int i = 0; i < businessList.size(); i++) {
                    BusinessInfo businessInfo = businessList.get(i);
                    if (businessInfo.showType == BusinessInfo.BUSINESS_TYPE_NATIVE) {
                        storeParam.businessTypes.add(businessInfo.businessCode);
                    }
                }
            }
            params.stores.add(storeParam);
        }

        // The callback runs later and reads StoreManager's list as it stands at that moment, which
        // may differ from the list that was sent.
        HttpRequestManager.getInstance().postObject(ApiUrls.onlineStoreTagsUrl,
                params.toJsonString(), TagStoreInfoPo.class, new ApiCallback<TagStoreInfoPo>() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess(TagStoreInfoPo po) {
                        List<TagStoreInfo> tagStoreList = po.storeList;
                        // A null or empty reply changes nothing, so the adapter stays in
                        // placeholder mode.
                        if (tagStoreList != null && tagStoreList.size() > 0) {

                            List<StoreInfo> storeList = StoreManager.getInstance().getStoreList();
                            if (storeList != null && storeList.size() > 0) {
                                for (StoreInfo store : storeList) {
                                    // Each store scans the whole reply list, so the work grows
                                    // with stores times reply entries.
                                    applyStoreTags(store, po.storeList);
                                }
                            }

                            if (storeAdapter != null) {
                                storeAdapter.setPlaceholderMode(false);
                                storeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        // On failure, placeholder mode is set again and the list is redrawn, so no
                        // partial tag state is shown.
                        if (storeAdapter != null) {
                            storeAdapter.setPlaceholderMode(true);
                            storeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Uses the first reply entry whose storeId equals the store's and leaves the store untouched
     * when none matches. A match overwrites coupons even when the reply's value is null.
     */
    public final void applyStoreTags(StoreInfo store, List<TagStoreInfo> tagInfoList) {

        TagStoreInfo targetTagStore = null;

        for (TagStoreInfo tagStore : tagInfoList) {
            if (tagStore.storeId.equals(store.storeId)) {
                targetTagStore = tagStore;
                break;
            }
        }

        if (targetTagStore != null) {
            store.coupons = targetTagStore.coupons;
            if (store.businessTypes != null) {
                for (BusinessInfo business : store.businessTypes) {
                    // Every business of the matched store is looked up in that store's own
                    // businessTags list.
                    applyBusinessTags(business, targetTagStore.businessTags);
                }

            }
        }
    }

    /**
     * Copies promotion tags, promise info and delivery info from the first tag entry with an equal
     * businessCode. Businesses with no match keep their previous values.
     */
    public final void applyBusinessTags(BusinessInfo business, List<TagBusinessInfo> tagBusinessList) {
        TagBusinessInfo targetTagBusiness = null;
        for (TagBusinessInfo tagBusiness : tagBusinessList) {
            if (tagBusiness.businessCode == business.businessCode) {
                targetTagBusiness = tagBusiness;
                break;
            }
        }

        if (targetTagBusiness != null) {
            business.promotionTags = targetTagBusiness.promotionTags;
            business.promiseInfo = targetTagBusiness.promiseInfo;
            business.deliveryInfo = targetTagBusiness.deliveryInfo;
        }
    }

    public void showStoreDialog() {
        // Nothing is shown before StoreManager has a store list.
        if(StoreManager.getInstance().getStoreList() == null){
            return;
        }
        if(storeSelectDialog == null){
            storeSelectDialog = new StoreSelectDialog(getContext());
            // A choice in the dialog goes through selectStore, so picking the current store is
            // ignored.
            storeSelectDialog.setListener(storeInfo -> selectStore(storeInfo));
        }
        // Prevents calling show again while the dialog is already open, for example on repeated
        // taps.
        if(!storeSelectDialog.isShowing()){
            storeSelectDialog.show();
        }
    }

    public void setOnStoreChangeListener(OnStoreChangeListener listener) {
        this.storeChangeListener = listener;
        // storeAdapter is always set by init during construction, so the listener reaches both
        // selectStore and the list items.
        if (storeAdapter != null) {
            storeAdapter.setClickListener(listener);
        }
    }

}
