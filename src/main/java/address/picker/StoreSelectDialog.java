/*
 * Shows a bottom dialog listing the stores held by StoreManager and hands the tapped store to a
 * StoreInfoCallback before closing. show() registers with EventBus, fills the adapter with the
 * store list and current selection, scrolls to the top, requests store tags from the server and
 * reports the selected index; dismiss() unregisters again. The tag request sends each store's id,
 * vender id and native business codes, and the response is merged into the StoreManager store
 * objects before the adapter is asked to redraw. A DialogBusEvent arriving while the dialog is
 * registered closes it.
 */
package address.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.module.address.R;
import com.df.module.address.bean.req.TagStoreParams;
import com.df.module.address.bean.resp.TagBusinessInfo;
import com.df.module.address.bean.resp.TagStoreInfo;
import com.df.module.address.bean.resp.TagStoreInfoPo;
import com.df.module.address.event.DialogBusEvent;

import app.track.StoreTracker;

import app.adapter.StoreListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback2.StoreInfoCallback;

import address.binding.DialogOnlineSelectStoreBinding;

import app.network.ApiCallback;

import app.endpoint.ApiUrls;

import app.net.HttpRequestManager;

import app.util.DensityUtils;

import store.StoreManager;

public class StoreSelectDialog extends Dialog {

    private DialogOnlineSelectStoreBinding binding;
    private int screenWidth;
    private int screenHeight;
    private StoreListAdapter adapter;
    /**
     * Receives the tapped store; while it is null, tapping a row only records the click and leaves
     * the dialog open.
     */
    private StoreInfoCallback listener;

    public StoreSelectDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * Builds one request entry per store with an empty delivery location; an entry's businessTypes
     * stays null when the store has no business types, and otherwise holds only codes whose
     * showType is native.
     */
    private void loadStoreTags() {
        TagStoreParams params = new TagStoreParams();
        params.deliveryLocation = new BusinessLocation();
        params.stores = new ArrayList<>();
        List<StoreInfo> storeList = StoreManager.getInstance().getStoreList();
        for (StoreInfo storeInfo : storeList) {
            TagStoreParams.StoreParam storeParam = new TagStoreParams.StoreParam();
            storeParam.storeId = storeInfo.storeId;
            storeParam.venderId = storeInfo.venderId;
            List<BusinessInfo> businessInfos = storeInfo.businessTypes;
            if (businessInfos != null && businessInfos.size() > 0) {
                storeParam.businessTypes = new ArrayList<>();
                for (int i = 0; i < businessInfos.size(); i++) {
                    BusinessInfo item = businessInfos.get(i);
                    if (item.showType == BusinessInfo.BUSINESS_TYPE_NATIVE) {
                        storeParam.businessTypes.add(item.businessCode);
                    }
                }
            }
            params.stores.add(storeParam);
        }

        // On success the tags are copied onto the stores currently returned by StoreManager, then
        // the adapter redraws; a null or empty storeList changes nothing, and errors and loading
        // callbacks are ignored.
        HttpRequestManager.getInstance().postObject(ApiUrls.onlineStoreTagsUrl, params.toJsonString(), TagStoreInfoPo.class, new ApiCallback<TagStoreInfoPo>() {

            @Override
            public void onSuccess(TagStoreInfoPo response) {
                if (response.storeList == null || response.storeList.size() <= 0) {
                    return;
                }
                for (StoreInfo info : StoreManager.getInstance().getStoreList()) {
                    applyStoreTags(info, response.storeList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String message) {
            }

            @Override
            public void onLoading() {
            }
        });
    }

    /**
     * Takes the first tag whose businessCode equals the business's code and copies its promotion
     * tags, promise info and delivery info; without a match the business keeps its current values.
     */
    private void applyBusinessTags(BusinessInfo businessInfo, List<TagBusinessInfo> businessTags) {
        TagBusinessInfo existingTag = null;
        for (TagBusinessInfo t : businessTags) {
            if (t.businessCode == businessInfo.businessCode) {
                existingTag = t;
                break;
            }
        }
        if (existingTag != null) {
            businessInfo.promotionTags = existingTag.promotionTags;
            businessInfo.promiseInfo = existingTag.promiseInfo;
            businessInfo.deliveryInfo = existingTag.deliveryInfo;
        }
    }

    /**
     * Matches the store by storeId, copies the coupons and merges business tags into each of its
     * business types; stores absent from the response keep their earlier coupons and tags.
     */
    private void applyStoreTags(StoreInfo store, List<TagStoreInfo> storeTags) {
        TagStoreInfo existingTag = null;
        for (TagStoreInfo t : storeTags) {
            if (t.storeId.equals(store.storeId)) {
                existingTag = t;
                break;
            }
        }
        if (existingTag != null) {
            store.coupons = existingTag.coupons;
            if (store.businessTypes != null) {
                for (BusinessInfo b : store.businessTypes) {
                    applyBusinessTags(b, existingTag.businessTags);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_online_select_store, null, true);
        setContentView(binding.getRoot());

        screenHeight = DensityUtils.getScreenHeight(getContext());
        screenWidth = DensityUtils.getScreenWidth(getContext());

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Height is two thirds of the screen, e.g. a 1920 px screen gives 1280 px, width fills
            // the screen and gravity pins the window to the bottom.
            params.height = screenHeight * 2 / 3;
            params.width = screenWidth;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(params);
        }

        adapter = new StoreListAdapter(getContext());
        binding.selectStoreList.setAdapter(adapter);
        binding.selectStoreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click is tracked on every tap, even when no listener is set or the adapter
                // returns null for the position; the position is sent as text.
                StoreInfo info = adapter.getStore(position);
                if (listener != null && info != null) {
                    listener.onStoreInfoLoaded(info);
                    dismiss();
                }
                StoreTracker tracker = new StoreTracker(getContext(), null);
                tracker.trackStoreOrderClick(String.valueOf(position));
            }
        });

        binding.selectStoreClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    protected void dismissDialog() {
        dismiss();
    }

    /**
     * The close button, item taps and the bus event all end here, so the EventBus registration
     * taken in show() is released on each of these paths.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void show() {
        // super.show() comes first because on first display it runs onCreate, which creates the
        // binding and adapter used by the lines below.
        super.show();
        EventBus.getDefault().register(this);
        adapter.setData(StoreManager.getInstance().getStoreList(),
                StoreManager.getInstance().getSelectedStore());
        scrollToTop(binding.selectStoreList, adapter);
        loadStoreTags();
        reportSelectedIndex();
    }

    public void setListener(StoreInfoCallback dialogListener) {
        this.listener = dialogListener;
    }

    /**
     * Starts a smooth scroll to the first row, then after 100 ms jumps there directly if the first
     * visible row is still above 0, covering a smooth scroll that has not finished.
     */
    private void scrollToTop(final AbsListView lv, BaseAdapter adapter) {
        lv.smoothScrollToPosition(0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // jump to the top if the smooth scroll has not reached it yet
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lv.getFirstVisiblePosition() > 0) {
                    lv.setSelectionFromTop(0, 0);
                }
            }
        }, 100);
    }

    /**
     * Any DialogBusEvent closes the dialog whatever it carries; ThreadMode.MAIN delivers it on the
     * UI thread, where dismiss has to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DialogBusEvent event) {
        dismiss();
    }

    /**
     * Reports the selected store's position in the list, matched by storeId; a selected store
     * missing from the list is reported as "-1", and nothing is sent when no store is selected.
     */
    private void reportSelectedIndex() {
        if (StoreManager.getInstance().getSelectedStore() != null) {
            StoreInfo currentStore = StoreManager.getInstance().getSelectedStore();
            List<StoreInfo> storeList = StoreManager.getInstance().getStoreList();
            int selectedIndex = -1;
            for (int i = 0; i < storeList.size(); i++) {
                StoreInfo store = storeList.get(i);
                if (currentStore.storeId.equals(store.storeId)) {
                    selectedIndex = i;
                    break;
                }
            }
            StoreTracker t = new StoreTracker(getContext(), null);
            t.trackStorePv(String.valueOf(selectedIndex));
        }
    }
}
