/*
 * Lays out a group of store promotion entries as a three-column grid under an optional group
 * title, using lazily loaded frames that hold EComHomePageStore3NItem views. setData builds a
 * layout key from the group title and from which items have a title. It rebuilds the whole grid
 * only when the item count or that key changes; otherwise it just points each frame's populator at
 * the new item. A rebuilt grid is one vertical wrapper holding the title text and then one
 * horizontal row per three items. Exposure is checked after every bind.
 */
package com.df.module.cms.views.home.homepage.ecom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import util.ScreenUtils;

import exposure.ExposureManager;

import java.util.LinkedList;
import java.util.List;

public class EComHomePageStore3NFloor extends HomePageListItemView {
    /**
     * Casts the loaded inner view, which relies on buildItems having set createItemView as each
     * frame's loader.
     */
    private static void bindItem(DMLazyLoadFrameLayout frameLayout, IndexConfigPo indexConfigPo) {
        ((EComHomePageStore3NItem) frameLayout.getInnerView()).setData(indexConfigPo);
    }

    /**
     * Sends a promotion event only for an index inside the list; a null list sends nothing.
     */
    private static void onItemExposed(List items, int index) {
        if ((items == null ? 0 : items.size()) > index) {
            CmsEventReporter.sendViewPromotionEvent((IndexConfigPo) items.get(index));
        }
    }

    public LinearLayout rootView;
    /**
     * Frames in item order; frame i is bound to subConfigList entry i.
     */
    public LinkedList<DMLazyLoadFrameLayout> itemViews;
    public int childCount;
    public int itemWidth;
    public int itemHeight;
    public LinearLayout titleContainer;
    public TextView titleView;
    /**
     * Key from the last rebuild. It is null before the first call, and equals(null) is false, so
     * the first setData always rebuilds, even for an empty list.
     */
    private String layoutKey;

    public EComHomePageStore3NFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        View view = View.inflate(context, R.layout.ecom_homepage_store_floor, floorContainer);
        titleContainer = view.findViewById(R.id.ll_title_container);
        titleView = view.findViewById(R.id.tv_title);
        rootView = view.findViewById(R.id.ll_store_root_view);
        // Three columns share the width after 56 dp: 16 dp of wrapper margin on each side plus 4
        // dp on both sides of each cell. Example: a 1080 px screen at 3x density gives (1080 -
        // 168) / 3 = 304 px.
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(getContext(), 56)) / 3;
        itemViews = new LinkedList<>();
    }

    public void setData(IndexConfigPo configPo) {
        List<IndexConfigPo> subConfigList = configPo.subConfigList;
        // Only a change in item count, group title or item title presence rebuilds the frames,
        // and the group title is built only during a rebuild. Items use WRAP_CONTENT height, so
        // unlike the two-column floor no height check is needed.
        String newLayoutKey = buildLayoutKey(configPo);
        boolean hasOrderChanged = itemViews.size() != subConfigList.size() || !newLayoutKey.equals(layoutKey);
        if (hasOrderChanged) {
            layoutKey = newLayoutKey;
            clearChildren();
            resetLazyLoadCache();
            childCount = subConfigList.size();
            buildItems(configPo);
        }
        for (int i = 0; i < childCount; i++) {
            final IndexConfigPo item = subConfigList.get(i);
            final DMLazyLoadFrameLayout frameLayout = itemViews.get(i);
            // Populators are set on every call, so frames kept from an earlier rebuild show the
            // new items.
            frameLayout.setViewPopulator(() -> bindItem(frameLayout, item));
        }
        reportExposure(subConfigList);
    }

    /**
     * Example: a shown group title "Stores" with color "#FF0000" and three items where only the
     * second has a title gives "Stores\n#FF0000|010". Without showTitle only the part from '|'
     * onward is built.
     */
    private static String buildLayoutKey(IndexConfigPo configPo) {
        StringBuilder key = new StringBuilder();
        if (configPo.groupFeature != null && configPo.groupFeature.showTitle) {
            key.append(configPo.groupFeature.titleNew).append('\n').append(configPo.groupFeature.titleColor);
        }
        key.append('|');
        for (IndexConfigPo sub : configPo.subConfigList) {
            key.append(sub.additional == null || TextUtils.isEmpty(sub.additional.title) ? '0' : '1');
        }
        return key.toString();
    }

    private void bindGroupTitle(IndexConfigPo config) {
        titleContainer.setVisibility(GONE);
        if (config.groupFeature != null && config.groupFeature.showTitle) {
            titleContainer.setVisibility(VISIBLE);
            titleView.setText(config.groupFeature.titleNew);
            if (!TextUtils.isEmpty(config.groupFeature.titleColor)) {
                titleView.setTextColor(Color.parseColor(config.groupFeature.titleColor));
            }
            setTopMargin(40);
        } else {
            setTopMargin(0);
        }
    }

    private void setTopMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        params.topMargin = ScreenUtils.dpToPx(getContext(), margin);
    }

    /**
     * Builds a new vertical wrapper holding the optional title and the item rows, and adds it as
     * rootView's child that clearChildren later removes.
     */
    public final void buildItems(IndexConfigPo configPo) {
        itemViews.clear();
        LinearLayout titleWrapperLayout = new LinearLayout(getContext());
        titleWrapperLayout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // Black is the title's color unless a valid titleColor replaces it.
        titleView.setTextColor(getContext().getResources().getColor(R.color.black));
        // The title view is added only when showTitle is set, so without it the wrapper holds just
        // the rows.
        if (configPo.groupFeature != null && configPo.groupFeature.showTitle) {
            titleView.setText(configPo.groupFeature.titleNew);
            titleView.setPadding(ScreenUtils.dpToPx(getContext(), 20), ScreenUtils.dpToPx(getContext(), 10),
                    ScreenUtils.dpToPx(getContext(), 20), ScreenUtils.dpToPx(getContext(), 5));
            if (!TextUtils.isEmpty(configPo.groupFeature.titleColor)) {
                try {
                    titleView.setTextColor(Color.parseColor(configPo.groupFeature.titleColor));
                } catch (IllegalArgumentException e) {
                    //颜色解析失败时保留当前颜色
                }
            }
            titleWrapperLayout.addView(titleView);
        }
        LinearLayout layout = null;
        for (int i = 0; i < childCount; i++) {
            // A new row starts at every third item; with 7 items the rows hold 3, 3 and 1 frames.
            boolean isFirstInRow = i % 3 == 0;
            if (isFirstInRow) {
                layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                titleWrapperLayout.addView(layout);
            }
            final DMLazyLoadFrameLayout itemView = getLazyLoadFrameLayoutFromCache();
            // Keeps each frame at least 12 dp tall, while its height otherwise wraps its content.
            itemView.setMinimumHeight(ScreenUtils.dpToPx(getContext(), 12));
            itemView.setViewLoader(this::createItemView);
            layout.addView(itemView, createItemParams(i % 3));
            AdditionalPo additional = configPo.subConfigList.get(i).additional;
            // The row's bottom margin is rewritten for each item, so the last item placed in a row
            // decides it: 8 dp when that item has no title, 0 when it has one. The cast holds
            // because the row was added to a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            if (additional == null || TextUtils.isEmpty(additional.title)) {
                params.bottomMargin = ScreenUtils.dpToPx(getContext(), 8);
            } else {
                params.bottomMargin = 0;
            }
            layout.setLayoutParams(params);
            itemViews.add(itemView);
        }
        titleWrapperLayout.setPadding(0, 0, 0, 0);
        // The wrapper spans the width with 16 dp side margins, the outer part of the 56 dp
        // reserved in initView.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.leftMargin = ScreenUtils.dpToPx(getContext(), 16);
        param.rightMargin = ScreenUtils.dpToPx(getContext(), 16);
        titleWrapperLayout.setLayoutParams(param);
        rootView.addView(titleWrapperLayout);
    }

    /**
     * Every column index gets 4 dp on both sides and no top margin; the width is the column width
     * and the height wraps the content.
     */
    private LinearLayout.LayoutParams createItemParams(int index) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.topMargin = ScreenUtils.dpToPx(getContext(), 0);
        int margin = ScreenUtils.dpToPx(getContext(), 4);
        if (index == 0) {
            param.leftMargin = margin;
            param.rightMargin = margin;
        } else if (index == 1) {
            param.leftMargin = margin;
            param.rightMargin = margin;
        } else {
            param.leftMargin = margin;
            param.rightMargin = margin;
        }
        return param;
    }

    private View createItemView() {
        return obtainItemView(EComHomePageStore3NItem.class);
    }

    private void reportExposure(List<IndexConfigPo> itemList) {
        new StringBuilder().append("exposure-> ").append("mChildCount: ").append(childCount);
        // onItemExposed checks each reported index against itemList before it sends an event.
        ExposureManager.getInstance().checkExposure(itemViews, index -> onItemExposed(itemList, index));
    }

    /**
     * Empties each direct child of rootView and then removes them all; for this floor that
     * detaches the title and the rows from the wrapper.
     */
    private void clearChildren() {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            ((ViewGroup) rootView.getChildAt(i)).removeAllViews();
        }
        rootView.removeAllViews();
    }
}
