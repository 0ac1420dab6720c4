/*
 * Shows stores in a RecyclerView in one of two modes. In placeholder mode, the default, each item
 * shows only a placeholder image 70 dp wide. Otherwise an item shows a logo and name from the
 * store or its main mapped store, a current-store icon and a promise text taken from its business
 * types. setStores puts the current store at index 0 and bindStoreLogo highlights position 0, so
 * the first item is the current one. Tapping another store makes it current in StoreManager,
 * reports a tracking event, posts a StoreBusinessEvent and calls the listener.
 */
package app.address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.OnStoreChangeListener;
import app.media.ScreenDimens;
import store.StoreManager;
import app.track.HomeTracker;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.views.NetImageView;
import com.df.module.address.R;
import com.facebook.drawee.drawable.ScalingUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {
    public Context context;
    /**
     * setStores copies into this list rather than replacing it, so the caller's list is not
     * reordered.
     */
    public List<StoreInfo> stores = new ArrayList<>();
    public boolean placeholderMode = true;//true表示是占位图模式
    public OnStoreChangeListener clickListener;
    /**
     * Both are 45 dp in pixels and are passed with every logo URL as the load size.
     */
    public int logoWidth, logoHeight;

    public StoreAdapter(Context context) {
        this.context = context;
        this.logoWidth = DensityUtils.dpToPx(context, 45);
        this.logoHeight = DensityUtils.dpToPx(context, 45);
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_store_info, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {

        StoreInfo storeInfo = stores.get(position);

        if (placeholderMode) {//显示占位图
            StoreViewHolder.getPlaceholderView(holder).setVisibility(View.VISIBLE);
            holder.logoView.setVisibility(View.GONE);
            StoreViewHolder.getNameView(holder).setVisibility(View.GONE);
            StoreViewHolder.getCurrentIconView(holder).setVisibility(View.GONE);
            StoreViewHolder.getTimeView(holder).setVisibility(View.GONE);

            // The width is fixed at 70 dp; the height comes from ScreenDimens.scaleByRatio with
            // 148, 286 and that width.
            int w = DensityUtils.dpToPx(context, 70);
            int h = ScreenDimens.getInstance().scaleByRatio(148, 286, w);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) StoreViewHolder.getPlaceholderView(holder).getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.width = w;
            params.height = h;
            StoreViewHolder.getPlaceholderView(holder).setLayoutParams(params);

        } else {
            StoreViewHolder.getPlaceholderView(holder).setVisibility(View.GONE);
            holder.logoView.setVisibility(View.VISIBLE);
            StoreViewHolder.getNameView(holder).setVisibility(View.VISIBLE);
            StoreViewHolder.getCurrentIconView(holder).setVisibility(View.VISIBLE);
            StoreViewHolder.getTimeView(holder).setVisibility(View.VISIBLE);
            String logo = storeInfo.storeLogo;
            String name = storeInfo.storeName;
            // A non-zero mappingType switches logo and name to the main mapped store. The store's
            // own values stay when getMappingListMainStore returns null.
            if (storeInfo.mappingType != 0) {
                StoreMappingInfo mainStore = storeInfo.getMappingListMainStore();
                if (mainStore != null) {
                    logo = mainStore.logo;
                    name = mainStore.otherName;
                }
            }
            holder.logoView.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            // position == 0 marks the first item as selected, which matches setStores moving the
            // current store to that index.
            bindStoreLogo(holder.logoView, StoreViewHolder.getNameView(holder), StoreViewHolder.getCurrentIconView(holder), logo, name, position == 0);

            // The lambda captures this bind's storeInfo; a later bind of the same view replaces
            // it.
            StoreViewHolder.getRootLayout(holder).setOnClickListener(v -> onStoreClick(storeInfo, v));

            //promise
            String promiseDesc = getPromiseDesc(storeInfo);
            // With no promise text the time view is emptied and hidden, overriding the VISIBLE set
            // above.
            if (!TextUtils.isEmpty(promiseDesc)) {
                StoreViewHolder.getTimeView(holder).setText(promiseDesc);
            } else {
                StoreViewHolder.getTimeView(holder).setText("");
                StoreViewHolder.getTimeView(holder).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the first non-empty promise description, skipping BUSINESS_TYPE_H5 entries, or "" if
     * there is none. For mappingType 0 all business types count; otherwise only the first counts,
     * and its hideName is set to true on the store's own object. Example: types [H5 with desc "a",
     * other with desc "b"]. mappingType 0 gives "b", while a non-zero mappingType looks only at
     * the H5 entry and gives "".
     */
    public final String getPromiseDesc(StoreInfo storeInfo) {
        List<BusinessInfo> businesses;
        if (storeInfo.businessTypes == null || storeInfo.businessTypes.size() <= 0) {
            businesses = Collections.emptyList();
        } else {
            businesses = new ArrayList<>();
            if (storeInfo.mappingType == 0) {
                businesses.addAll(storeInfo.businessTypes);
            } else {
                BusinessInfo businessInfo = storeInfo.businessTypes.get(0);
                businessInfo.hideName = true;
                businesses.add(businessInfo);
            }
        }
        for (BusinessInfo businessInfo : businesses) {
            if (businessInfo.showType == BusinessInfo.BUSINESS_TYPE_H5) {
                continue;
            }
            if (businessInfo.promiseInfo != null) {
                if (!TextUtils.isEmpty(businessInfo.promiseInfo.desc)) {
                    return businessInfo.promiseInfo.desc;
                }
            }
        }
        return "";
    }

    /**
     * Both branches load the same URL at logoWidth x logoHeight. Selected items use color_app_main
     * with -1 as the last setCircle argument and show the current icon. Other items use
     * color_divider_dock with white and hide that icon.
     */
    public void bindStoreLogo(NetImageView logo, TextView name, TextView currentIcon, String logoUrl, String nameString, boolean selected) {
        if (selected) {
            logo.setCircle(context.getResources().getColor(R.color.color_app_main), 1f, -1);
            logo.setImageUrl(logoUrl, logoWidth, logoHeight);
            name.setText(nameString);
            currentIcon.setVisibility(View.VISIBLE);
        } else {
            logo.setCircle(context.getResources().getColor(R.color.color_divider_dock), 1f, context.getResources().getColor(R.color.white));
            logo.setImageUrl(logoUrl, logoWidth, logoHeight);
            name.setText(nameString);
            currentIcon.setVisibility(View.GONE);
        }
    }

    public final void onStoreClick(StoreInfo clickStore, View v) {
        // StoreManager is updated before the event is posted and the listener runs, so both come
        // after the switch. Tapping the current store does nothing.
        StoreInfo currentStore = StoreManager.getInstance().getCurrentStore();
        // switch only when no store is set yet or another store was tapped
        if (currentStore == null || clickStore != null && !clickStore.storeId.equals(currentStore.storeId)) {
            StoreManager.getInstance().setCurrentStore(clickStore, true);
            new HomeTracker(context, null, "快捷切店", null).report();
            EventBus.getDefault().post(new StoreBusinessEvent(1));
            if (clickListener != null) {
                clickListener.onStoreViewClick();
            }
        }
    }

    @Override
    public int getItemCount() {

        if (stores != null && stores.size() > 0) {
            return stores.size();
        } else {
            return 0;
        }

    }

    public void setClickListener(OnStoreChangeListener listener) {
        this.clickListener = listener;
    }

    public void setPlaceholderMode(boolean placeholderMode) {
        this.placeholderMode = placeholderMode;
    }

    /**
     * Example: stores [A, B, C] with current B. B is found at 1 and removed, and currentStore is
     * inserted at 0, giving [B, A, C]. If the current store is absent, already first or null, the
     * order is kept. Stores match by storeId, and the object inserted is currentStore itself
     * rather than the list's entry.
     */
    public void setStores(List<StoreInfo> stores, StoreInfo currentStore) {
        int position = 0;
        if (currentStore != null) {
            for (int i = 0; i < stores.size(); i++) {
                if (stores.get(i).storeId.equals(currentStore.storeId)) {
                    position = i;
                    break;
                }
            }
        }
        this.stores.clear();
        this.stores.addAll(stores);
        if (position > 0) {
            this.stores.remove(position);
            this.stores.add(0, currentStore);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per created item; the static getters only return these fields.
     */
    public static class StoreViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public NetImageView logoView;
        public TextView nameView;
        public TextView currentIconView;
        public ImageView placeholderView;
        public TextView timeView;

        public StoreViewHolder(View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.store_item_root);
            logoView = itemView.findViewById(R.id.im_item_store_logo);
            nameView = itemView.findViewById(R.id.tv_item_store_name);
            currentIconView = itemView.findViewById(R.id.iv_current_store_icon);
            placeholderView = itemView.findViewById(R.id.iv_place_holder);
            timeView = itemView.findViewById(R.id.tv_item_store_time);
        }

        public static TextView getNameView(StoreViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getCurrentIconView(StoreViewHolder holder) {
            return holder.currentIconView;
        }

        public static RelativeLayout getRootLayout(StoreViewHolder holder) {
            return holder.rootLayout;
        }

        public static ImageView getPlaceholderView(StoreViewHolder holder) {
            return holder.placeholderView;
        }

        public static TextView getTimeView(StoreViewHolder holder) {
            return holder.timeView;
        }

    }
}
