/*
 * Builds a full-size banner carousel that scrolls itself, with a row of circle indicators pinned
 * near its bottom edge, filled from a list of IndexConfigPo entries through setData. A tapped page
 * is looked up in the adapter and passed, together with the stored BusinessInfo, to PageRouter for
 * navigation. A selected page is looked up the same way and reported as a promotion view event.
 * The positionIds buffer holds every position already reported, so each position is sent at most
 * once while this view lives. pause and resume stop and restart the automatic scrolling.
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

import app.cms.tracking.CmsEventReporter;

import app.core.PageRouter;

import app.cms.adapter.BannerPagerAdapter;

import java.util.List;

public class BannerPagerView extends RelativeLayout {

    /**
     * Gap between automatic page turns, passed to startAutoScroll only when there is more than one
     * item.
     */
    public static final int AUTO_SCROLL_DELAY = 4000;

    public AutoScrollViewPager pager;
    public CirclePageIndicator indicator;
    public BannerPagerAdapter adapter;
    public BusinessInfo businessInfo;
    /**
     * Ids already reported, each followed by a comma, for example "12,40,". Nothing here clears
     * it, so calling setData again does not resend a position that was already seen.
     */
    public StringBuilder positionIds = new StringBuilder();

    public BannerPagerView(Context context) {
        super(context);
        init();
    }


    /**
     * The pager is added before the indicator, so the RelativeLayout draws the dots over the
     * banner images. The dots sit on the right, 16dp above the bottom edge, with 10dp and 16dp of
     * side padding.
     */
    public final void init() {
        pager = new AutoScrollViewPager(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(pager, lp);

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

        adapter = new BannerPagerAdapter(getContext());

        // Both listeners read adapter and businessInfo when an event fires, so they always use
        // whatever the latest setData stored.
        pager.setOnPageClickListener(this::onPageClick);
        pager.setOnPageSelectListener(this::onPageSelected);
    }

    public final void onPageClick(AutoScrollViewPager pager, int page) {
        // Any exception from the lookup or the routing, such as a page index the adapter cannot
        // resolve, is printed and swallowed, so a bad entry does not break touch handling.
        try {
            IndexConfigPo configPo = adapter.getItem(page);
            PageRouter.getInstance().handleGoto(configPo, businessInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The selected flag is ignored: every select callback tries to report, and reportExposure
     * drops repeats.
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
        // The leading comma in the check lets the first stored id match. With ids "12,40," and id
        // 4, the code searches ",12,40," for ",4,", finds nothing and reports 4; it is never
        // confused with 40.
        String positionId = "" + item.positionId;
        // each position is reported only once; ids are stored comma-terminated
        if (!TextUtils.isEmpty(positionId) && !("," + positionIds).contains("," + positionId + ",")) {
            // The id is stored before the event is sent, so the position counts as reported even
            // if sending fails.
            positionIds.append(positionId + ",");
            CmsEventReporter.sendViewPromotionEvent(item);
        }
    }

    public void resume() {
        pager.resumeAutoScroll();
    }

    /**
     * The adapter gets its configs before it is attached, and the indicator is bound after that,
     * so it counts the new pages. An off-screen limit of size+1 keeps every page built while the
     * carousel cycles.
     */
    public void setData(List<IndexConfigPo> items, BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
        adapter.setConfigs(items);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        pager.setScrollFactgor(1);
        pager.setOffscreenPageLimit(items.size()+1);

        // A single banner does not auto-scroll, so its exposure is reported right here rather than
        // waiting for a select callback.
        if(items.size() == 1) {
            reportExposure(items.get(0));
        } else {
            pager.startAutoScroll(AUTO_SCROLL_DELAY);
        }
        pager.setCurrentItem(0);
        // The dots appear only when the adapter reports more than one page.
        indicator.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }


}
