/*
 * Shows a banner carousel that turns its own pages. Neighbouring pages peek in at both sides, and
 * circle indicators sit near the bottom; the entries come from a list of IndexConfigPo set through
 * setData. A page tap looks up that entry and routes it through PageRouter with the stored
 * BusinessInfo. A page selection looks up the entry and reports a promotion view event, but only
 * while ExposureCallbacks counts the pager as visible. The positionIds buffer is shared by every
 * report and keeps each position from being sent twice. pause and resume stop and restart the
 * automatic scrolling.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.CirclePageIndicator;
import com.df.framework.views.carousel.AutoScrollViewPager;

import app.util.DensityUtils;

import exposure.ExposureCallbacks;

import app.cms.tracking.CmsEventReporter;

import app.core.PageRouter;

import app.cms.adapter.BannerItemView2PagerAdapter;

import java.util.List;

public class BannerPagerView2 extends RelativeLayout {

    /**
     * Gap between automatic page turns; here it is passed to startAutoScroll whatever the number
     * of items.
     */
    public static final int AUTO_SCROLL_DELAY = 4000;

    public AutoScrollViewPager pager;
    public CirclePageIndicator indicator;
    public BannerItemView2PagerAdapter adapter;
    public BusinessInfo businessInfo;
    /**
     * Positions already reported, each followed by a comma, for example "7,15,". A position
     * selected while the pager is not visible is not added, so it can still be reported when it is
     * selected again later.
     */
    public StringBuilder positionIds = new StringBuilder();

    public BannerPagerView2(Context context) {
        super(context);
        init();
    }

    public final void init() {
        pager = new AutoScrollViewPager(getContext());
        // Turning off clipping lets pages draw into the 24dp side padding, so the pages on either
        // side show. A page margin of half the padding (12dp) separates them.
        pager.setClipToPadding(false);
        int padding = DensityUtils.dip2px(getContext(), 24);
        pager.setPageMargin(padding / 2);
        pager.setPadding(padding, 0, padding, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(pager, lp);

        // The indicator is added after the pager, so it is drawn on top of the pages.
        indicator = new CirclePageIndicator(getContext());
        indicator.setFillColor(Color.parseColor("#FFFFFFFF"));
        indicator.setPageColor(Color.parseColor("#44FFFFFF"));
        indicator.setStrokeWidth(0);
        indicator.setSnap(true, true,
                DensityUtils.dip2px(getContext(), 8),
                DensityUtils.dip2px(getContext(), 2),
                DensityUtils.dip2px(getContext(), 4));
        indicator.setRight(true);
        indicator.setPadding(DensityUtils.dip2px(getContext(), 10), 0, DensityUtils.dip2px(getContext(), 16), 0);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.bottomMargin = DensityUtils.dip2px(getContext(), 16);
        addView(indicator, indicatorParams);

        adapter = new BannerItemView2PagerAdapter(getContext());

        // Both listeners read adapter and businessInfo only when an event fires, so they see the
        // values from the latest setData.
        pager.setOnPageClickListener(this::onPageClick);
        pager.setOnPageSelectListener(this::onPageSelected);
    }

    public final void onPageClick(AutoScrollViewPager pager, int page) {
        // Failures in lookup or routing are printed and ignored, so one bad entry cannot break
        // click handling.
        try {
            IndexConfigPo configPo = adapter.getItem(page);
            PageRouter.getInstance().handleGoto(configPo, businessInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The selected flag is not checked; each callback tries to report, and repeats are filtered
     * out further down.
     */
    public final void onPageSelected(boolean selected, int page) {
        try {
            IndexConfigPo item = adapter.getItem(page);
            reportExposure(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        pager.stopAutoScroll();
    }

    public final void reportExposure(IndexConfigPo item) {
        if (null == item) {
            return;
        }
        // The visibility check comes first, so selections made while the carousel is scrolled out
        // of view leave no trace in positionIds.
        if (ExposureCallbacks.getInstance().isViewVisible(pager, true)) {
            // The leading comma lets the first id match too. Searching ",7,15," for ",5," misses,
            // so 5 is reported separately from 15.
            String positionId = "" + item.positionId;
            // each position is reported only once; ids are stored comma-terminated
            if (!TextUtils.isEmpty(positionId) && !("," + positionIds).contains("," + positionId + ",")) {
                positionIds.append(positionId + ",");
                CmsEventReporter.sendViewPromotionEvent(item);
            }
        }
    }

    public void resume() {
        pager.resumeAutoScroll();
    }

    /**
     * The configs reach the adapter before it is attached, and the indicator is bound afterwards,
     * so it sees the new page count. An off-screen limit of size+1 keeps every page built.
     */
    public void setData(List<IndexConfigPo> items, BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
        adapter.setConfigs(items);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        pager.setScrollFactgor(1);
        pager.setOffscreenPageLimit(items.size()+1);
        // Auto-scroll starts even for a single item. Nothing here reports exposure directly, so
        // the first report comes from a page-select callback.
        pager.startAutoScroll(AUTO_SCROLL_DELAY);
        pager.setCurrentItem(0);
        // The dots are shown only when the adapter has more than one page.
        indicator.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }
}
