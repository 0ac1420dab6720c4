/*
 * Places rounded images at absolute positions inside the floor: the first two at a large size side
 * by side, the rest in rows of four. setData resizes the pool of RoundImageView children only when
 * the item count changes, then binds each image to its sub-config, stores that config as the
 * view's tag and loads its picture. reLayoutImages accumulates margins so every gap is 6dp and
 * each outer edge is 10dp, which the width formulas in initView assume. Exposure callbacks report
 * position ids, with shownIds keeping an id from being reported twice.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.cms.tracking.CmsEventReporter;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.views.RoundImageView;

import exposure.ExposureManager;

import java.util.LinkedList;
import java.util.List;

/**
 * 活动楼层：上方两张大图，下方每行四张小图
 * <br> ClassName:   HomePageListItemU2D8ActivityFloor
 *
 */
public class HomePageListItemU2D8ActivityFloor extends HomePageListItemView implements View.OnClickListener {

    // data
    public int itemCount;

    // item bounds
    public int firstItemHeight;
    /**
     * Pixel sizes of the two large images and of each grid image, set in initView and used for
     * both the layout and the image request size.
     */
    public int firstItemWidth;
    public int gridItemHeight;
    public int gridItemWidth;

    // corner radius
    public int cornerRadius;

    // views
    public LinkedList<RoundImageView> imageViews;

    /**
     * Comma-terminated list of ids already reported, such as "12,3,"; setData never resets it, so
     * an id stays reported across rebinds.
     */
    public StringBuilder shownIds = new StringBuilder();

    public HomePageListItemU2D8ActivityFloor(Context context) {
        super(context);
        initView(getContext());
    }

    /**
     * Makes the pool hold exactly itemCount views: it creates them all when it is empty, drops the
     * surplus from the head of the list, or appends new ones. Surviving views are reused, so their
     * old tags and images remain until setData rebinds them.
     */
    private void reLayoutImages() {
        if (imageViews.isEmpty()) {
            for (int i = 0; i < itemCount; i++) {
                imageViews.add(getChildView());
            }
        } else {
            if (itemCount < imageViews.size()) {
                int delta = imageViews.size() - itemCount;
                for (int i = 0; i < delta; i++) {
                    imageViews.remove();
                }
            } else if (itemCount > imageViews.size()) {
                int delta = itemCount - imageViews.size();
                for (int i = 0; i < delta; i++) {
                    imageViews.add(getChildView());
                }
            }
        }

        // Positions are absolute margins in the parent: lastWidth tracks the x where the next
        // item's 3dp left margin begins, and lastHeight the y of the current row, advanced each
        // time a row ends.
        FrameLayout.LayoutParams params;
        int lastWidth = 0;
        int lastHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            // Left image sits 10dp from the edge; lastWidth becomes 10dp + width + 3dp, so the
            // next image lands 6dp to its right.
            if (i == 0) {
                params = createLayoutParams(firstItemWidth, firstItemHeight);
                params.leftMargin = DensityUtils.dip2px(getContext(), 10);
                params.topMargin = DensityUtils.dip2px(getContext(), 3);
                params.rightMargin = DensityUtils.dip2px(getContext(), 3);
                params.bottomMargin = DensityUtils.dip2px(getContext(), 3);
                lastWidth = params.leftMargin + firstItemWidth + DensityUtils.dip2px(getContext(), 3);
            } else if (i == 1) {
                params = createLayoutParams(firstItemWidth, firstItemHeight);
                params.leftMargin = DensityUtils.dip2px(getContext(), 3) + lastWidth;
                params.topMargin = DensityUtils.dip2px(getContext(), 3);
                params.rightMargin = DensityUtils.dip2px(getContext(), 10);
                params.bottomMargin = DensityUtils.dip2px(getContext(), 3);
                // lastHeight marks the first row's bottom plus 3dp, so the grid starts 6dp below
                // it.
                lastHeight = params.topMargin + firstItemHeight + DensityUtils.dip2px(getContext(), 3);
                lastWidth = 0; // 第二行重头开始
            } else {
                params = createLayoutParams(gridItemWidth, gridItemHeight);
                // The grid slot comes from i % 4: slot 2 starts a row at the 10dp edge, slots 3
                // and 0 continue it, and slot 1 ends it by advancing lastHeight, so indices 2-5
                // form the first grid row and 6-9 the second.
                if (i % 4 == 0) {
                    params.leftMargin = DensityUtils.dip2px(getContext(), 3) + lastWidth;
                    params.topMargin = DensityUtils.dip2px(getContext(), 3) + lastHeight;
                    params.rightMargin = DensityUtils.dip2px(getContext(), 3);
                    params.bottomMargin = DensityUtils.dip2px(getContext(), 3);
                    lastWidth = params.leftMargin + gridItemWidth + DensityUtils.dip2px(getContext(), 3);
                } else if (i % 4 == 1) {
                    params.leftMargin = DensityUtils.dip2px(getContext(), 3) + lastWidth;
                    params.topMargin = DensityUtils.dip2px(getContext(), 3) + lastHeight;
                    params.rightMargin = DensityUtils.dip2px(getContext(), 3);
                    params.bottomMargin = DensityUtils.dip2px(getContext(), 3);
                    lastHeight = params.topMargin + gridItemHeight + DensityUtils.dip2px(getContext(), 3);
                    lastWidth = 0; // 下一行重头开始
                } else if (i % 4 == 2) {
                    // Slot 2 ignores lastWidth and restarts at the 10dp edge, lining up with the
                    // first large image.
                    params.leftMargin = DensityUtils.dip2px(getContext(), 10);
                    params.topMargin = DensityUtils.dip2px(getContext(), 3) + lastHeight;
                    params.rightMargin = DensityUtils.dip2px(getContext(), 3);
                    params.bottomMargin = DensityUtils.dip2px(getContext(), 3);
                    lastWidth = params.leftMargin + gridItemWidth + DensityUtils.dip2px(getContext(), 3);
                } else if (i % 4 == 3) {
                    params.leftMargin = DensityUtils.dip2px(getContext(), 3) + lastWidth;
                    params.topMargin = DensityUtils.dip2px(getContext(), 3) + lastHeight;
                    params.rightMargin = DensityUtils.dip2px(getContext(), 3);
                    params.bottomMargin = DensityUtils.dip2px(getContext(), 3);
                    lastWidth = params.leftMargin + gridItemWidth + DensityUtils.dip2px(getContext(), 3);
                }
            }
            // Views are added in index order, so child order matches the sub-config order.
            addChildView(imageViews.get(i), params);
        }
    }

    private void reportShownEvents(List<IndexConfigPo> subConfigs, int index) {
        // Exposure indexes beyond the current sub-config list are ignored.
        if (index < subConfigs.size()) {
            IndexConfigPo item = subConfigs.get(index);
            String id = "" + item.positionId;
            // The leading comma makes the lookup match whole ids: with shownIds "12,3," the search
            // text is ",12,3,", which contains ",3," but not ",2,", so id 2 is still reported.
            if (!TextUtils.isEmpty(id) && !("," + shownIds).contains("," + id + ",")) {
                shownIds.append(id + ",");
                CmsEventReporter.sendViewPromotionEvent(item);
            }
        }
    }

    private void reportExposure(final List<IndexConfigPo> subConfigs) {
        if (subConfigs != null && subConfigs.size() != 0) {
            // Each callback index is mapped back to the sub-config at that position, which is also
            // the image order built in reLayoutImages.
            ExposureManager.getInstance().observe(imageViews, index -> reportShownEvents(subConfigs, index));
        }
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // Children are removed and the pool is created empty, so the first setData sees zero views
        // and builds the layout.
        clearChildViews();

        // 26dp covers the two 10dp outer edges plus one 6dp gap; a 1080px screen at density 3
        // gives (1080 - 78) / 2 = 501px per large image.
        firstItemWidth = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 26)) / 2;
        firstItemHeight = scaleHeight(375, 180, firstItemWidth);

        // 38dp covers two 10dp edges plus three 6dp gaps; at 1080px and density 3 this gives (1080
        // - 114) / 4 = 241px, truncated from 241.5.
        gridItemWidth = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 38)) / 4;
        gridItemHeight = scaleHeight(375, 600, gridItemWidth);

        cornerRadius = DensityUtils.dip2px(getContext(), 8);

        imageViews = new LinkedList<>();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * po.subConfigList must be non-null. The layout is rebuilt only when the count differs from
     * the pool size; with an equal count the existing views and positions are kept and only
     * rebound.
     */
    public void setData(IndexConfigPo po) {
        List<IndexConfigPo> subConfigs = po.subConfigList;

        if (imageViews.size() != subConfigs.size()) {
            itemCount = subConfigs.size();
            clearChildViews();
            reLayoutImages();
        }

        // itemCount matches the pool size after the check above, so each index reaches a view.
        for (int pos = 0; pos < itemCount; pos++) {
            IndexConfigPo item = subConfigs.get(pos);

            RoundImageView imageView = imageViews.get(pos);
            // Stores the sub-config on the view; onClick passes the clicked view on to the
            // superclass's onClick.
            imageView.setTag(item);
            imageView.setRadius(cornerRadius);

            // Indices 0 and 1 request the large size and the rest the grid size, matching the
            // slots in reLayoutImages.
            int width = pos == 0 || pos == 1 ? firstItemWidth : gridItemWidth;
            int height = pos == 0 || pos == 1 ? firstItemHeight : gridItemHeight;
            imageView.setImageUrl(item.spImgUrl, width, height, NetImageView.NetImageType.DEFAULT_SQUARE_150);
            imageView.setOnClickListener(this);
        }

        reportExposure(subConfigs);
    }
}
