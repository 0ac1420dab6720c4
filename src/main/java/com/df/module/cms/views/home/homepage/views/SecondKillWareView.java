/*
 * Renders one second-kill ware tile with a square image, name, promotion price and original price,
 * and decides what a tap does based on login state. initView inflates the layout once, sizes the
 * image and installs the click listener. setData must then store the floor config, business info,
 * ware info and position, because both the listener and showDialog read them. A logged-in tap
 * reports tracking and opens the ware's url, while a logged-out tap fills and shows a
 * GarvoVoDialog. That dialog and its WareSimpleInfo are created lazily and reused on later taps.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.garvovo.GarvoVoDialog;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.SecondKillWareInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.bean.ware.WareSimpleInfo;
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;
import android.widget.ImageView;

import app.tracking.HomeTracker;

import app.util.DensityUtils;

import app.UserSessionManager;

import app.text.PriceUtils;

import app.media.ScreenDimens;

import analytics.Analytics;

import app.core.PageRouter;

public class SecondKillWareView extends RelativeLayout {

    public TagsImageView image;
    public TextView wareName;
    public TextView currentPrice;
    public TextView originPrice;

    /**
     * Computed once in initView and reused by setData, so the image request is sized to the
     * laid-out view.
     */
    public int imageWidth;
    public int imageHeight;

    public IndexConfigPo indexConfig;
    public BusinessInfo businessInfo;
    public SecondKillWareInfo secondKillInfo;
    /**
     * Created on the first logged-out tap and kept afterwards; wareSimpleInfo is created at the
     * same moment, so both are either null or set together.
     */
    public GarvoVoDialog dialog;
    public WareSimpleInfo wareSimpleInfo;
    /**
     * Zero-based position of this tile in its floor; the click handler adds 1 to it for the
     * tracking sequence, e.g. the third tile reports 3.
     */
    public int index;


    public SecondKillWareView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.item_view_second_kill_ware, this);
        image = (TagsImageView) findViewById(R.id.item_view_ware_image);
        wareName = (TextView) findViewById(R.id.item_view_ware_name);
        currentPrice = (TextView) findViewById(R.id.item_view_ware_current_price);
        originPrice = (TextView) findViewById(R.id.item_view_ware_origin_price);
        image.setImageScaleType(ImageView.ScaleType.FIT_XY);

        // Width and height come from one scaled value, so the image stays square; subtracting 20dp
        // leaves room for the 10dp margins set on each side below.
        int widthAndHeight = ScreenDimens.getInstance().getScaledPx(20, 3.3f);

        imageWidth = widthAndHeight - DensityUtils.dp2px(getContext(), 20);
        imageHeight = widthAndHeight - DensityUtils.dp2px(getContext(), 20);

        RelativeLayout.LayoutParams params = (LayoutParams) image.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        params.leftMargin = DensityUtils.dp2px(getContext(), 10);
        params.topMargin = DensityUtils.dp2px(getContext(), 10);
        params.rightMargin = DensityUtils.dp2px(getContext(), 10);
        params.bottomMargin = DensityUtils.dp2px(getContext(), 10);
        image.setLayoutParams(params);

        // The listener only reads fields stored by setData, so a tap before setData does nothing
        // in either login state because secondKillInfo is still null.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
                    // An empty or missing url skips both tracking reports and navigation.
                    if (null != secondKillInfo && !TextUtils.isEmpty(secondKillInfo.url)) {
                        BasePage topPage = (BasePage) GANavigator.getInstance().getTopPage();
                        new HomeTracker(topPage, indexConfig,
                                "1", secondKillInfo.url).report();

                        String sequence = String.format("", indexConfig.orderNo, index + 1);
                        // A null groupFeature sends an empty title instead of failing.
                        String tbTitle = (indexConfig.groupFeature == null ? "" : indexConfig.groupFeature.titleNew);
                        Analytics.trackFloorClick(secondKillInfo.url, sequence, tbTitle);

                        // Navigation runs last, after both tracking reports have been issued.
                        PageRouter.getInstance().openResource(secondKillInfo.url, businessInfo);
                    }
                } else if (null != secondKillInfo) {
                    showDialog();
                }
            }
        });
    }

    /**
     * Requires a non-null secondKillInfo, which the click listener checks before calling. Every
     * field is copied again on each call, so the reused dialog always shows the ware from the
     * latest setData. Only promotionPrice is formatted; price is copied as is.
     */
    public final void showDialog() {

        if(dialog == null){
            dialog = new GarvoVoDialog(getContext());
            wareSimpleInfo = new WareSimpleInfo();
        }

        wareSimpleInfo.name = secondKillInfo.name;
        wareSimpleInfo.skuId = String.valueOf(secondKillInfo.sku);
        wareSimpleInfo.promotionPrice = PriceUtils.formatPrice(secondKillInfo.promotionPrice);
        wareSimpleInfo.price = secondKillInfo.price;
        wareSimpleInfo.rotationChat = secondKillInfo.rotationChat;
        wareSimpleInfo.offlinePromotionList = secondKillInfo.offlinePromotionList;

        dialog.setWare(wareSimpleInfo);

        // Checking isShowing lets a repeated tap refresh the ware without calling show a second
        // time.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * All four values are stored even when secondKillInfo is null, but in that case the image,
     * name and prices keep whatever they showed before.
     */
    public void setData(IndexConfigPo indexConfig, BusinessInfo businessInfo, SecondKillWareInfo secondKillInfo, int index) {
        this.indexConfig = indexConfig;
        this.businessInfo = businessInfo;
        this.secondKillInfo = secondKillInfo;
        this.index = index;
        if (null != secondKillInfo) {
            image.setImageUrl(secondKillInfo.imgUrl, imageWidth, imageHeight);
            // Corner tags are shown only to logged-in users; passing null clears tags left from an
            // earlier bind.
            if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
                image.setImageTags(secondKillInfo.cornerSign);
            } else {
                image.setImageTags((String) null);
            }
            wareName.setText(secondKillInfo.name);
            PriceUtils.setPromotionPrice(currentPrice, secondKillInfo.promotionPrice, 10, 14);
            PriceUtils.setOriginPrice(originPrice, secondKillInfo.price);
        }
    }


}
