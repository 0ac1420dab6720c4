/*
 * A "more" entry whose root view sends clicks to jumpToMore through a data-binding layout. setData
 * must supply the config, business info and source id first. With an empty source id a tap does
 * nothing. Otherwise it reports a HomeTracker event for the top page, logs an analytics event
 * labelled with the config's order number and "_more", and opens the resource through PageRouter.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;

import analytics.Analytics;
import cms.databinding.ItemViewSecondKillMoreBinding;
import app.core.PageRouter;
import app.tracking.HomeTracker;

public class SecondKillMoreView extends FrameLayout {

    public IndexConfigPo configPo;
    public ItemViewSecondKillMoreBinding binding;
    public BusinessInfo businessInfo;
    public String sourceId;

    public SecondKillMoreView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_second_kill_more, this, true);
        binding.root.setOnClickListener((v) -> {
            onMoreClicked(v);
        });
    }

    public final void jumpToMore() {
        if (!TextUtils.isEmpty(this.sourceId)) {
            // Casts the top page to BasePage. A top page of any other type throws
            // ClassCastException before anything is reported.
            BasePage currentPage = (BasePage) GANavigator.getInstance().getTopPage();
            // UI上报
            new HomeTracker(currentPage, configPo, "1", sourceId).report();
            // Example: orderNo 3 gives the label "3_more".
            String labelStr = String.format("%1$s_more", configPo.orderNo);
            Analytics.trackEvent(sourceId, labelStr, "");
            // 路由跳转
            PageRouter.getInstance().openResource(sourceId, businessInfo);
        }
    }

    /**
     * Receives the root view's clicks and ignores the view argument.
     */
    public final void onMoreClicked(View view) {
        jumpToMore();
    }

    public void setData(IndexConfigPo config, BusinessInfo info, String sourceId) {
        this.configPo = config;
        this.businessInfo = info;
        this.sourceId = sourceId;
    }
}
