/*
 * Lays out a floor's sub-configs as a fixed grid of three cells per row. Each cell is a lazy-load
 * frame that gets a loader for its inner child view and, on each bind, a populator that fills that
 * view. setData rebuilds the rows only when the item count changes, then gives each cell its
 * config, its position and an optional font color. After every bind, the cells are registered with
 * ExposureManager. Newly seen SKUs become price and discount bundles that are sent together as one
 * view-item-list event, and exposedSkus stops this view from reporting a SKU twice.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.cms.tracking.CmsEventReporter;
import exposure.ExposureCallbacks;
import exposure.ExposureManager;
import app.util.DecimalUtil;
import app.util.DensityUtils;
import category.support.DimensionUtil;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.priberix.garouter.view.DMLazyLoadFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomePageListItemHorizontal3NGoodsFloor extends HomePageListItemView {

    /**
     * Vertical column of row layouts. Each direct child is a horizontal LinearLayout holding up to
     * three cells, and clearViews relies on this when it casts them.
     */
    public LinearLayout container;

    /**
     * Cells in item order, so index i here matches index i of the sub-config list bound in setData
     * and the position reported for these views by exposure callbacks.
     */
    public List<DMLazyLoadFrameLayout> childViews;

    /**
     * Number of cells built by the last rebuild; setData updates it only when the sub-config count
     * changes.
     */
    public int itemCount;

    public int itemWidth;

    public int itemHeight;

    // Skus already reported, comma separated
    public StringBuilder exposedSkus = new StringBuilder();

    /**
     * Chooses which inner child class the cell loaders create. The constructor sets it to true
     * after initView, so cells built by setData use HomePageListItemViewChildNewTwo unless the
     * field is changed before a rebuild.
     */
    public boolean useCacheTwo = false;

    public HomePageListItemHorizontal3NGoodsFloor(Context context) {
        super(context);
        initView(context);
        useCacheTwo = true;
    }

    private void populateChildViews() {
        childViews.clear();
        LinearLayout rowLayout = null;
        // Opens a new horizontal row at every third item, so 7 items give rows of 3, 3 and 1.
        // rowLayout is never null when used, because item 0 always opens a row.
        for (int i = 0; i < itemCount; i++) {
            int colPosition = i % 3;
            if (colPosition == 0) {
                rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(rowLayout);
            }

            // Each cell comes from the lazy-load cache and only gets a loader here; the populator
            // that fills the inner view is attached later by setData.
            DMLazyLoadFrameLayout itemView = getLazyLoadFrameLayoutFromCache();
            if (useCacheTwo) {
                itemView.setViewLoader(() -> obtainItemView(HomePageListItemViewChildNewTwo.class));
            } else {
                itemView.setViewLoader(() -> obtainItemView(HomePageListItemViewChildNew.class));
            }

            rowLayout.addView(itemView, createItemLayoutParams(colPosition));
            childViews.add(itemView);
        }
    }

    private LinearLayout.LayoutParams createItemLayoutParams(int colPosition) {
        LinearLayout.LayoutParams layoutParams;
        // All cells share the same size and 5dp top and bottom margins. Only the horizontal
        // margins vary by column: 10dp at a row's outer left and right edges and 5dp on each inner
        // side, so neighbouring cells end up 10dp apart.
        if (colPosition == 0) {
            layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 10);
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 5);
        } else if (colPosition == 1) {
            layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 5);
        } else {
            layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 5);
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 10);
        }

        return layoutParams;
    }

    /**
     * Builds the tracking bundle for one item. The shown price prefers promotionPrice, then price,
     * then "0"; the regular price prefers price, then promotionPrice, then "0". Price "20" with
     * promotionPrice "15" gives price 15.0 and discount 5.0, while price "20" alone gives discount
     * 0.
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

        // Both values start at 0 and parse failures are swallowed. An unparsable shown price
        // leaves both at 0. A bad regular price alone leaves only that one at 0, so shown "15"
        // then gives discount -15.0.
        double shownPriceCent = 0;
        double regularPriceCent = 0;
        try {
            shownPriceCent = Double.parseDouble(shownPrice) * 100;
            regularPriceCent = Double.parseDouble(regularPrice) * 100;
        } catch (Exception e) {

        }

        // Dividing by 100 always yields a terminating decimal, so this unscaled BigDecimal divide
        // does not throw. The discount is the regular price minus the shown price, each passed
        // through DecimalUtil.roundHalfUp with 2 first.
        double price = BigDecimal.valueOf(shownPriceCent).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(regularPriceCent).divide(BigDecimal.valueOf(100)).doubleValue(),2)).subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price,2))).doubleValue();
        bundle.putDouble("price",price);
        bundle.putDouble("discount",discount);
        bundle.putString("item_id",additional.sku);
        bundle.putString("item_name",additional.name);
        bundle.putString("item_category","n/a");
        bundle.putString("item_category2","n/a");
        bundle.putString("item_category3","n/a");
        // Category slots 1 to 3 are fixed placeholders. Slot 4 carries the config's storeId and
        // slot 5 the ware status, both turned into strings by concatenation.
        bundle.putString("item_category4",indexConfigPo.storeId+ "");
        bundle.putString("item_category5",additional.wareStatus+"");
        return bundle;
    }

    /**
     * Registers the cells under this class's simple name. The listener indexes into the list
     * captured by this call, so positions resolve against the list from the bind that registered
     * them.
     */
    private void reportExposure(List<IndexConfigPo> indexConfigs) {
        String name = HomePageListItemHorizontal3NGoodsFloor.class.getSimpleName();
        ExposureManager.getInstance().registerViews(name, childViews, new ExposureCallbacks.OnExposureListener() {

            @Override
            public void onItemExposed(int position) {
            }

            @Override
            public void onItemsExposed(List<Integer> positions) {
                // Empty position or config lists produce no event.
                if (positions == null || positions.size() == 0) {
                    return;
                }
                if (indexConfigs == null || indexConfigs.size() == 0) {
                    return;
                }
                List<IndexConfigPo> arr = new ArrayList<>();
                for (Integer position : positions) {
                    int count = indexConfigs.size();
                    // Skips positions outside the list, and keeps an item only if its SKU is
                    // non-empty and not yet in exposedSkus.
                    if (position >= 0 && position < count) {
                        IndexConfigPo indexConfigPo = indexConfigs.get(position);
                        String sku = indexConfigPo.additional.sku;
                        // The leading comma lets the first stored SKU match, and the trailing
                        // comma stops prefixes from matching. With exposedSkus "A1,B2,", ",A1,B2,"
                        // contains ",B2," so B2 is skipped, but not ",A,", so A is reported. The
                        // record lasts as long as this view, across later setData calls.
                        if (!TextUtils.isEmpty(sku) && !("," + exposedSkus).contains("," + sku + ",")) {
                            exposedSkus.append(sku + ",");
                            arr.add(indexConfigPo);
                        }
                    }
                }

                // All items newly exposed in one callback go out together as a single event, with
                // one bundle per item.
                if (arr.size() > 0) {
                    ArrayList<Bundle> bundles = new ArrayList<>();
                    for (int index = 0; index < arr.size(); index++) {
                        IndexConfigPo indexConfigPo = arr.get(index);
                        bundles.add(buildTrackBundle(indexConfigPo));
                    }
                    CmsEventReporter.sendViewItemListEvent(bundles,name,null);
                }
            }
        });
    }

    private void clearViews() {
        // Empties every row before dropping the rows, so each cell is left without a parent.
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout innerContainer = (LinearLayout) container.getChildAt(i);
            innerContainer.removeAllViews();
        }
        container.removeAllViews();
    }

    /**
     * Reads the cell size once from DimensionUtil and adds the empty vertical container as this
     * floor's content; no cells exist until setData builds them.
     */
    @Override
    public void initView(Context context) {
        super.initView(context);
        resetLazyLoadCache();
        itemWidth = DimensionUtil.getButtonSize();
        itemHeight = DimensionUtil.getSearchFieldHeight();
        childViews = new ArrayList<>();
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(container, params);
    }

    /**
     * Rebuilds the grid only when the sub-config count differs from the cell count. Binding 6
     * items after 6 reuses the cells, while 7 after 6 resets the cache, clears the rows and builds
     * all 7 again. subConfigList is dereferenced without a null check.
     */
    public void setData(IndexConfigPo indexConfigPo) {
        List<IndexConfigPo> subConfigList = indexConfigPo.subConfigList;

        if (childViews.size() != subConfigList.size()) {
            itemCount = subConfigList.size();
            resetLazyLoadCache();
            clearViews();
            populateChildViews();
        }

        // Pushes the floor's font color into every sub-config only when showFontColor is set;
        // otherwise each sub-config's fontColorValue is overwritten with null.
        String fontColor = null;
        if (indexConfigPo.showFontColor) {
            fontColor = indexConfigPo.fontColorValue;
        }
        // Mutates each sub-config in place with its position, then captures it in a populator. The
        // populator casts the cell's inner view by type, and anything that is not
        // HomePageListItemViewChildNewTwo is cast to HomePageListItemViewChildNew.
        for (int i = 0; i < itemCount; i++) {
            IndexConfigPo config = subConfigList.get(i);
            config.itemPosition = i;
            config.fontColorValue = fontColor;
            DMLazyLoadFrameLayout childView = childViews.get(i);
            childView.setViewPopulator(new DMLazyLoadFrameLayout.ViewPopulator() {

                @Override
                public void populate() {
                    View innerView = childView.getInnerView();
                    if (innerView instanceof HomePageListItemViewChildNewTwo) {
                        HomePageListItemViewChildNewTwo childViewNew = (HomePageListItemViewChildNewTwo) innerView;
                        childViewNew.setBackground(getBorderRadiusDrawable());
                        childViewNew.setData(storeId, config, businessInfo, false);
                    } else {
                        HomePageListItemViewChildNew childViewNew = (HomePageListItemViewChildNew) innerView;
                        childViewNew.setBackground(getBorderRadiusDrawable());
                        childViewNew.setData(storeId, config, businessInfo, false);
                    }
                }
            });
        }

        // Exposure is registered again on every bind, each time with that bind's list.
        reportExposure(subConfigList);

    }

}
