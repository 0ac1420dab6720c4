/*
 * Shows a floor's items in a horizontally scrolling RecyclerView fed by HomePageChildNewAdapter,
 * placed over a colored background view inside floorContainer. initView builds the views, sizes
 * the floor from the tab item height and registers the list with ExposureManager once. setData
 * stores the config, rebinds the adapter, schedules an exposure check and recolors the background.
 * Exposure callbacks look items up in the most recently bound config and send newly seen SKUs as
 * one view-item-list event; exposedSkus keeps each SKU reported once per view. When scrolling
 * comes to rest, exposure is checked again.
 */
package com.df.module.cms.views.home.homepage;

import divider.SpacingItemDecoration;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.HomePageChildNewAdapter;
import app.cms.tracking.CmsEventReporter;
import exposure.ExposureCallbacks;
import exposure.ExposureManager;
import app.util.DecimalUtil;
import app.util.DensityUtils;
import category.support.DimensionUtil;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomePageListItemHorizontal3NNewFloor extends HomePageListItemView {

    public static final int columnCount = 3;

    /**
     * Left padding of the list in dp; initView converts it to pixels.
     */
    public static final int paddingDp = 8;

    /**
     * Full-size view behind the list, whose color comes from the bound config's bgColor.
     */
    public View background;

    public RecyclerView recyclerView;

    public HomePageChildNewAdapter adapter;

    /**
     * Last config passed to setData. The exposure listener reads it when a callback fires, and it
     * stays null until the first bind.
     */
    public IndexConfigPo indexConfig;

    // Skus already reported, comma separated
    public StringBuilder exposedSkus = new StringBuilder();

    public HomePageListItemHorizontal3NNewFloor(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Tracking prices: the shown price prefers promotionPrice and the regular price prefers price,
     * each falling back to the other and then to "0". Parse failures leave 0, and discount is the
     * rounded regular price minus the rounded shown price, so "20" and "15" give price 15.0 and
     * discount 5.0.
     */
    private Bundle buildTrackBundle(IndexConfigPo indexConfigPo) {
        Bundle bundle = new Bundle();
        AdditionalPo additional = indexConfigPo.additional;

        String shownPrice = "0";
        if (TextUtils.isEmpty(additional.promotionPrice)) {
            if (!TextUtils.isEmpty(additional.price)) {
                shownPrice = additional.price;
            }
        } else {
            shownPrice = additional.promotionPrice;
        }

        String regularPrice;
        if (TextUtils.isEmpty(additional.price)) {
            if (!TextUtils.isEmpty(additional.promotionPrice)) {
                regularPrice = additional.promotionPrice;
            } else {
                regularPrice = "0";
            }
        } else {
            regularPrice = additional.price;
        }

        double shownPriceCent = 0;
        double regularPriceCent = 0;
        try {
            shownPriceCent = Double.parseDouble(shownPrice) * 100;
            regularPriceCent = Double.parseDouble(regularPrice) * 100;
        } catch (Exception e) {

        }

        double price = BigDecimal.valueOf(shownPriceCent).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(regularPriceCent).divide(BigDecimal.valueOf(100)).doubleValue(),2)).subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price,2))).doubleValue();
        bundle.putDouble("price",price);
        bundle.putDouble("discount",discount);
        bundle.putString("item_id",additional.sku);
        bundle.putString("item_name",additional.name);
        bundle.putString("item_category","n/a");
        bundle.putString("item_category2","n/a");
        bundle.putString("item_category3","n/a");
        bundle.putString("item_category4",indexConfigPo.storeId+ "");
        bundle.putString("item_category5",additional.wareStatus+"");
        return bundle;
    }

    private void setupLayout() {
        // The floor is 16dp taller than the list, which is tabHeight high. floorContainer's layout
        // params are cast to LinearLayout.LayoutParams, so this throws ClassCastException unless
        // its parent is a LinearLayout.
        int tabHeight = DimensionUtil.getTabItemHeight();
        int itemHeight = tabHeight + DensityUtils.dp2px(getContext(), 16);
        LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        itemLayoutParams.height = itemHeight;
        floorContainer.setLayoutParams(itemLayoutParams);

        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backgroundParams.leftMargin = 0;
        // A -15dp right margin lets the background extend 15dp past the container's right edge.
        backgroundParams.rightMargin = DensityUtils.dp2px(getContext(), -15);
        background.setLayoutParams(backgroundParams);
        background.setBackgroundColor(getResources().getColor(R.color.color_neutral_nr_50));
        floorContainer.addView(background,backgroundParams);

        // Added after the background, so the list draws over it.
        FrameLayout.LayoutParams recyclerViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight);
        floorContainer.addView(recyclerView, recyclerViewParams);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        background = new View(getContext());
        recyclerView = new RecyclerView(getContext());
        // setupLayout adds background and recyclerView to floorContainer, so both must be created
        // before it runs.
        setupLayout();
        int padding = DensityUtils.dp2px(context, paddingDp);
        // Only the left side is padded, so the first item starts 8dp in. setClipToPadding(false)
        // lets items scroll through that padding instead of being cut off at it.
        recyclerView.setPadding(padding, 0, 0, 0);
        recyclerView.setClipToPadding(false);
        adapter = new HomePageChildNewAdapter(getContext());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Spacing between items comes from the shape_decoration_linear_8 drawable used as the
        // divider.
        SpacingItemDecoration.SpacingItemDecorationBuilder builder = new SpacingItemDecoration.SpacingItemDecorationBuilder(context, 0);
        builder.setDividerDrawable(R.drawable.shape_decoration_linear_8);
        SpacingItemDecoration itemDecoration = builder.build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list is registered for exposure once here, before any data exists; the listener
        // returns early while indexConfig is unset.
        reportExposure();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Exposure is rechecked once scrolling stops, so items scrolled into view are
                // reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ExposureManager.getInstance().checkExposure();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
            }
        });
    }

    public void setData(IndexConfigPo indexConfigPo) {
        indexConfig = indexConfigPo;
        adapter.setData(storeId, indexConfigPo, businessInfo);
        // A delayed check covers items already visible after a rebind, since no scroll may follow.
        ExposureManager.getInstance().checkExposureDelayed(200);
        int color = getResources().getColor(R.color.color_neutral_nr_50);
        // Keeps the neutral color when bgColor cannot be parsed (null, empty or malformed),
        // because the exception is swallowed; a value such as "#FFEEDD" is used as given.
        try {
            color = Color.parseColor(indexConfigPo.bgColor);
        } catch (Exception e) {

        }

        background.setBackgroundColor(color);
    }

    public final void reportExposure() {
        String name = HomePageListItemHorizontal3NNewFloor.class.getSimpleName();
        ExposureManager.getInstance().registerRecyclerView(name, recyclerView, new ExposureCallbacks.OnExposureListener() {

            @Override
            public void onItemExposed(int position) {
            }

            @Override
            public void onItemsExposed(List<Integer> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                // Positions are looked up in the subConfigList of whichever config is bound when
                // the callback fires, not the one bound at registration.
                List<IndexConfigPo> indexConfigs = null;
                if (indexConfig != null) {
                    indexConfigs = indexConfig.subConfigList;
                }
                if (indexConfigs == null || indexConfigs.size() == 0) {
                    return;
                }
                List<IndexConfigPo> arr = new ArrayList<>();
                for (Integer i : list) {
                    int count = indexConfigs.size();
                    if (i >= 0 && i < count) {
                        IndexConfigPo indexConfigPo = indexConfigs.get(i);
                        String sku = indexConfigPo.additional.sku;
                        // A SKU is reported only if ",SKU," is absent from the record with a comma
                        // prepended; it is then appended with a trailing comma, so later callbacks
                        // skip it.
                        if (!TextUtils.isEmpty(sku) && !("," + exposedSkus).contains("," + sku + ",")) {
                            exposedSkus.append(sku + ",");
                            arr.add(indexConfigPo);
                        }
                    }
                }

                if (arr.size() > 0) {
                    ArrayList<Bundle> bundles = new ArrayList<>();
                    for (int j = 0; j < arr.size(); j++) {
                        IndexConfigPo indexConfigPo = arr.get(j);
                        bundles.add(buildTrackBundle(indexConfigPo));
                    }
                    // Each callback sends one event carrying a bundle for every newly exposed
                    // item.
                    CmsEventReporter.sendViewItemListEvent(bundles,name,null);
                }
            }
        });
    }
}
