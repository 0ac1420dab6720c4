/*
 * A theme-recommendation item with a title, a subtitle and two square images. setData stores the
 * position, theme, business info and config. The click handler reads those fields, so it assumes
 * setData has run. On a tap, a theme without a resource opens the theme recommendation page with
 * the current store and vender IDs, and a theme with a resource forwards to that resource. In both
 * cases a HomeTracker event and an Analytics click are then reported for the route that was taken.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.ThemeRecommendInfo;
import com.df.module.cms.pages.home.DMThemeRecommendPage;
import com.df.module.cms.views.GradientColorTextView;
import com.priberix.garouter.navigator.GANavigator;

import app.tracking.HomeTracker;

import cms.databinding.ThemeRecommendFloorItemBinding;

import app.util.DensityUtils;

import store.StoreManager;

import analytics.Analytics;

/**
 * 主题推荐楼层 item（两张图片）
 */
public class HomePageThemeRecommendItemViewOne extends RelativeLayout {

    public IndexConfigPo configPo;

    public BusinessInfo businessInfo;

    public GradientColorTextView titleView;

    public TextView subheadView;

    public NetImageView firstImage;

    public NetImageView secondImage;

    /**
     * Zero-based index of this item within its floor; Analytics is given position + 1.
     */
    public int position;

    public ThemeRecommendInfo themeInfo;

    public ThemeRecommendFloorItemBinding binding;

    public HomePageThemeRecommendItemViewOne(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_theme_recommend_floor_item_view_one, this, true);
        titleView = binding.themeTitle;
        subheadView = binding.themeSubtitle;
        firstImage = binding.themeImage1;
        secondImage = binding.themeImage2;

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String resource;
                // A null or empty resource selects the built-in theme page. The URI built below
                // repeats the same parameters passed to that page, so tracking records where the
                // tap actually led.
                if (TextUtils.isEmpty(themeInfo.resource)) {
                    String pageStoreId = StoreManager.getInstance().getStoreId();
                    String pageVenderId = StoreManager.getInstance().getVenderId();
                    DMThemeRecommendPage.actionToThemeRecommendPage(pageStoreId, pageVenderId, businessInfo.businessCode, themeInfo.name, themeInfo.id);
                    resource = "app://DMThemeRecommendPage?pageStoreId=" + pageStoreId + "&pageVenderId=" + pageVenderId +
                            "&businessType=" + businessInfo.businessCode + "&themeName=" + themeInfo.name + "&themeId=" + themeInfo.id;
                } else {
                    GANavigator.getInstance().forward(themeInfo.resource);
                    resource = themeInfo.resource;
                }
                // 打点
                BasePage page = (BasePage) GANavigator.getInstance().getTopPage();
                new HomeTracker(page, configPo, "1", themeInfo, position).report();
                // The group title is sent only when groupFeature is present; otherwise an empty
                // string is sent.
                Analytics.trackClick(resource, String.format("", configPo.orderNo, position + 1), configPo.groupFeature == null ? "" : configPo.groupFeature.titleNew);
            }
        });
    }

    public void setLayoutParams(int width, int height) {
        // Replaces any existing layout params with a new RelativeLayout set of the given pixel
        // size.
        setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    public void setData(int position, ThemeRecommendInfo themeInfo, BusinessInfo businessInfo, IndexConfigPo configPo) {
        this.themeInfo = themeInfo;
        this.businessInfo = businessInfo;
        this.configPo = configPo;
        this.position = position;

        titleView.setText(themeInfo.name);
        subheadView.setText(themeInfo.subhead);
        // The images load only when the list holds at least two URLs. With zero or one URL,
        // neither image is set, so both keep whatever they showed before. For example, a list with
        // one URL loads nothing.
        if (themeInfo.imgUrlList != null && themeInfo.imgUrlList.size() > 1) {
            // 70dp converted to pixels is the requested size for each square image.
            int size = DensityUtils.dp2px(getContext(), 70);
            firstImage.setImageUrl(themeInfo.imgUrlList.get(0), size, size);
            secondImage.setImageUrl(themeInfo.imgUrlList.get(1), size, size);
        }

    }
}
