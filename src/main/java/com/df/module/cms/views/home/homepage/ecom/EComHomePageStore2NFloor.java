/*
 * Lays out a group of store promotion entries as a two-column grid of lazily loaded frames inside
 * the inherited floorContainer. initView inflates the floor layout and fixes the column width.
 * setData works out one shared cell height from the image ratio and the tallest item title. It
 * rebuilds the row layouts only when the item count or that height changes, then gives each frame
 * a populator that binds its EComHomePageStore2NItem when the frame loads. itemViews, childCount
 * and itemHeight must stay in step, and exposure is checked after every bind.
 */
package com.df.module.cms.views.home.homepage.ecom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.HomePageListItemView;
import com.priberix.garouter.view.DMLazyLoadFrameLayout;

import app.cms.tracking.CmsEventReporter;
import measure.TextLayoutUtils;
import util.ScreenUtils;

import exposure.ExposureManager;

import java.util.LinkedList;
import java.util.List;

public class EComHomePageStore2NFloor extends HomePageListItemView {
    /**
     * Casts the frame's inner view to EComHomePageStore2NItem, so it relies on buildItems having
     * set createItemView as the frame's loader.
     */
    public static void bindItem(DMLazyLoadFrameLayout frameLayout, IndexConfigPo indexConfigPo) {
        ((EComHomePageStore2NItem) frameLayout.getInnerView()).setData(indexConfigPo);
    }

    /**
     * Reports a promotion only for an index inside the list; a null list counts as size zero, so
     * nothing is sent.
     */
    public static void onItemExposed(List items, int index) {
        if ((items == null ? 0 : items.size()) > index) {
            CmsEventReporter.sendViewPromotionEvent((IndexConfigPo) items.get(index));
        }
    }

    public static final int maxItems = 10;
    public LinearLayout rootView;
    /**
     * Frames in display order; entry i is bound to subConfigList entry i when setData wires the
     * populators.
     */
    public LinkedList<DMLazyLoadFrameLayout> itemViews;
    /**
     * Number of frames built by the last rebuild; setData loops this many times over
     * subConfigList.
     */
    public int childCount;
    public int itemWidth;
    /**
     * Full cell height in pixels, image plus title area, as last computed by setData; any change
     * forces a rebuild.
     */
    public int itemHeight;
    public LinearLayout titleContainer;
    public TextView titleView;
    /**
     * Colors taken from the inflated title view and restored when the configured color is empty or
     * cannot be parsed.
     */
    private ColorStateList defaultTitleColors;

    public EComHomePageStore2NFloor(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Initializes the view components, including the inflation of the layout,
     * finding child views by their IDs, and setting up initial LayoutParams.
     *
     * @param context The context used for view inflation and resource resolution.
     */
    @Override
    public void initView(Context context) {
        super.initView(context);
        View view = View.inflate(context, R.layout.ecom_homepage_store_floor, floorContainer);
        titleContainer = view.findViewById(R.id.ll_title_container);
        titleView = view.findViewById(R.id.tv_title);
        defaultTitleColors = titleView.getTextColors();
        rootView = view.findViewById(R.id.ll_store_root_view);
        // Two columns share the screen width after 48 dp of margins, which is 16 plus 8 dp per
        // cell as set in createItemParams. Example: a 1080 px screen at 3x density gives (1080 -
        // 144) / 2 = 468 px.
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(getContext(), 48)) / 2;
        itemViews = new LinkedList<>();
    }

    /**
     * Sets the data for the view, which includes calculating the item height based on title lines,
     * and updating the views to display promotional data.
     *
     * @param configPo The IndexConfigPo object containing the data to be displayed.
     */
    public void setData(IndexConfigPo configPo) {
        List<IndexConfigPo> subConfigList = configPo.subConfigList;
        int itemWidth = this.itemWidth;
        // Number of lines in the tallest shown title, from 0 to 3; it sizes the text area under
        // every cell.
        int maxLines = calcMaxTitleLines(subConfigList);
        int itemHeight;
        // A positive configured height-to-width ratio sets the image height directly, for example
        // 0.5 × 468 = 234 px. Otherwise the inherited scaleHeight is used with 158, 101 and the
        // column width.
        if (configPo.groupFeature != null && configPo.groupFeature.heightWideRatio > 0.0f) {
            itemHeight = (int) (configPo.groupFeature.heightWideRatio * ((float) itemWidth));
        } else {
            itemHeight = scaleHeight(158, 101, itemWidth);
        }
        // Adds 16 dp per title line plus 8 dp. Example: a 300 px image with 2 lines at 3x density
        // gives 300 + 120 = 420 px.
        int totalHeight = itemHeight + ScreenUtils.dpToPx(getContext(), maxLines * 16 + 8);
        boolean hasChange = this.itemHeight != totalHeight;
        if (hasChange) {
            this.itemHeight = totalHeight;
        }
        // A height change must also rebuild, because createItemParams writes itemHeight into each
        // frame's layout params only when the frames are built.
        boolean hasOrderChanged = itemViews.size() != subConfigList.size() || hasChange;
        if (hasOrderChanged) {
            clearChildren();
            resetLazyLoadCache();
            childCount = subConfigList.size();
            buildItems();
        }
        bindGroupTitle(configPo);
        for (int i = 0; i < childCount; i++) {
            final IndexConfigPo item = subConfigList.get(i);
            final DMLazyLoadFrameLayout frameLayout = itemViews.get(i);
            // Populators are replaced on every call, even without a rebuild, so reused frames show
            // the new items; each lambda captures its own item and frame.
            frameLayout.setViewPopulator(() -> bindItem(frameLayout, item));
        }
        reportExposure(subConfigList);
    }

    /**
     * Hides the title first so a group without showTitle keeps no title from an earlier bind. The
     * root's top margin is 40 dp with a title and 18 dp without.
     */
    public final void bindGroupTitle(IndexConfigPo config) {
        // Bind group title and description.
        titleContainer.setVisibility(GONE);
        if (config.groupFeature != null && config.groupFeature.showTitle) {
            titleContainer.setVisibility(VISIBLE);
            titleView.setText(config.groupFeature.titleNew);
            if (!TextUtils.isEmpty(config.groupFeature.titleColor)) {
                try {
                    // Color.parseColor throws IllegalArgumentException on a malformed string, and
                    // the catch falls back to the layout's own colors.
                    titleView.setTextColor(Color.parseColor(config.groupFeature.titleColor));
                } catch (IllegalArgumentException e) {
                    titleView.setTextColor(defaultTitleColors);
                }
            } else {
                titleView.setTextColor(defaultTitleColors);
            }
            setTopMargin(40);
        } else {
            setTopMargin(18);
        }
    }

    public final void setTopMargin(int margin) {
        // Takes the margin in dp and writes the pixel value into rootView's current params. The
        // cast requires those params to be FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        params.topMargin = ScreenUtils.dpToPx(getContext(), margin);
    }

    /**
     * Starts a new horizontal row at each even index, so item i goes to row i / 2, column i % 2.
     * With 5 items the rows hold 2, 2 and 1 frames.
     */
    private void buildItems() {
        itemViews.clear();
        LinearLayout layout = null;
        for (int i = 0; i < childCount; i++) {
            if (i % 2 == 0) {
                layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                rootView.addView(layout);
            }
            DMLazyLoadFrameLayout frameLayout = getLazyLoadFrameLayoutFromCache();
            frameLayout.setViewLoader(this::createItemView);
            layout.addView(frameLayout, createItemParams(i % 2));
            itemViews.add(frameLayout);
        }
    }

    /**
     * index is the column. Column 0 gets 16 dp on the left and 8 dp on the right, and column 1 the
     * mirror, giving 16 dp outer edges and a 16 dp gap.
     */
    private LinearLayout.LayoutParams createItemParams(int index) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        if (index == 0) {
            param.leftMargin = ScreenUtils.dpToPx(getContext(), 16);
            param.rightMargin = ScreenUtils.dpToPx(getContext(), 8);
        } else {
            param.leftMargin = ScreenUtils.dpToPx(getContext(), 8);
            param.rightMargin = ScreenUtils.dpToPx(getContext(), 16);
        }
        return param;
    }

    public final View createItemView() {
        return obtainItemView(EComHomePageStore2NItem.class);
    }

    /**
     * Measures each shown title at 12 dp text in the column width less 32 dp, capped at 3 lines.
     * It returns 3 as soon as any title reaches the cap; otherwise it returns the largest count,
     * or 0 when no title is shown.
     */
    public final int calcMaxTitleLines(List<IndexConfigPo> configList) {
        // Calculate the maximum number of lines required for all item titles within the group.
        final int maxLines = 3;
        int itemTitleFontSize = ScreenUtils.dpToPx(getContext(), 12);
        int itemTitleWidth = itemWidth - ScreenUtils.dpToPx(getContext(), 16) * 2;
        int totalLines = 0;
        for (IndexConfigPo indexConfigPo : configList) {
            if (indexConfigPo.additional != null) {
                if (indexConfigPo.additional.showTitle) {
                    AdditionalPo po = indexConfigPo.additional;
                    int lines = TextLayoutUtils.measureLines(getContext(), po.title, itemTitleFontSize, itemTitleWidth);
                    lines = Math.min(maxLines, lines);
                    if (lines == maxLines) {
                        return maxLines;
                    } else {
                        totalLines = Math.max(totalLines, lines);
                    }
                }
            }
        }
        return totalLines;
    }

    private void reportExposure(List<IndexConfigPo> itemList) {
        StringBuilder b = new StringBuilder();
        b.append("exposure-> ");
        b.append(",mChildCount: ").append(childCount);
        // Checks exposure against the frames. onItemExposed maps each reported index back into
        // itemList and drops any index beyond its size.
        ExposureManager.getInstance().checkExposure(itemViews, index -> onItemExposed(itemList, index));
    }

    /**
     * Empties every row before detaching the rows, so the frames lose their row parents and can be
     * added to new rows. The cast holds because buildItems adds only LinearLayout rows here.
     */
    private void clearChildren() {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            ((ViewGroup) rootView.getChildAt(i)).removeAllViews();
        }
        rootView.removeAllViews();
    }

}
