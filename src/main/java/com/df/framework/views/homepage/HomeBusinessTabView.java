package com.df.framework.views.homepage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.df.framework.R;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.views.NetImageView;

/**
 * One business tab of the home page's tab bar: the business name, or its logo where the business
 * shows a picture instead of a name. The selected tab's name is bold and takes the label colour;
 * the others take the plain text colour.
 */
public class HomeBusinessTabView extends FrameLayout {

    public TextView laberView;
    public NetImageView laberImage;
    public BusinessInfo businessInfo;
    public int laberColor;
    public int singleTextColor;

    public HomeBusinessTabView(Context context) {
        super(context);
        View.inflate(context, R.layout.view_home_type_tab, this);
        laberView = findViewById(R.id.home_tab_laber_tv);
        laberImage = findViewById(R.id.home_tab_laber_image);
        laberColor = laberView.getCurrentTextColor();
        singleTextColor = laberColor;
    }

    public void setData(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
        laberView.setText(businessInfo.name);
        boolean showLogo = businessInfo.hideName && !TextUtils.isEmpty(businessInfo.logo);
        laberView.setVisibility(showLogo ? GONE : VISIBLE);
        laberImage.setVisibility(showLogo ? VISIBLE : GONE);
        if (showLogo) {
            laberImage.setImageUrl(businessInfo.logo);
        }
    }

    /** The selected tab's colour and the other tabs' colour. */
    public void setLaberColors(int laberColor, int singleTextColor) {
        this.laberColor = laberColor;
        this.singleTextColor = singleTextColor;
        laberView.setTextColor(isSelected() ? laberColor : singleTextColor);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        laberView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        laberView.setTextColor(selected ? laberColor : singleTextColor);
    }
}
