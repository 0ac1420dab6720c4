/*
 * A 58dp-high home page search bar that shows a hint, paints its background from a config image or
 * plain white, and on a tap records a tracking event and then opens the search history page.
 * setConfigPo is the entry point: it stores the config and business info, refreshes the hint,
 * starts the background load and installs the click listener. If the same config object is passed
 * again, it returns at once and changes nothing. actionSearch reads both stored fields, so it
 * depends on setConfigPo having run first.
 */
package com.df.module.cms.views.home.homepage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;

import app.tracking.HomeTracker;
import app.core.PageRouter;
import app.text.StringHelper;
import app.util.DensityUtils;

import image.ImageLoader;

public class HomePageSearchView extends RelativeLayout {

    public View rootView;

    public IndexConfigPo configPo;

    public BusinessInfo businessInfo;

    public TextView searchText;

    public HomePageSearchView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The image loads asynchronously, and only when the config asks for an image and gives a
     * non-blank URL. Otherwise, or when the load fails, the background falls back to white. A
     * successful load that returns a null or recycled bitmap leaves the current background as it
     * is.
     */
    private void setConfigBackground(final IndexConfigPo configPo) {
        if (configPo.showBgImg && !StringHelper.isBlank(configPo.bgImgUrl)) {
            ImageLoader.getInstance().loadBitmap(configPo.bgImgUrl, new ImageLoader.ImageLoadCallback<Bitmap>() {
                @Override
                public void onFailure() {
                    setDrawableBackground(null);
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        setDrawableBackground(new BitmapDrawable(getContext().getResources(), bitmap));
                    }
                }
            });
        } else {
            setDrawableBackground(null);
        }
    }


    /**
     * Builds the route URI from fixed query values plus the bound business code, records the click
     * and then navigates; the tracker gets the same URI that is opened. An exception thrown
     * anywhere in here is caught and dropped, so a failure while tracking also stops the
     * navigation.
     */
    public void actionSearch() {
        try {
            String style = "1";
            //配置搜索的参数链接
            String search;
            search = "3";
            String uri =
                    "app://DMSearchHistoryPage?isGlobal=true&mDefaultBusiness=" + 1 + "&isMultySearchType="
                            + search
                            + "&mCountcurBussiness=" + businessInfo.businessCode + "&searchPos="
                            + 1;

            // 搜索点击跟踪
            configPo.orderNo = 2L;
            // orderNo has just been set to 2 on the bound config object itself, so the change
            // stays after this call returns.
            new HomeTracker(((BasePage) GANavigator.getInstance().getTopPage()), configPo, style, uri).report();
            PageRouter.getInstance().pushAndForward(uri);
        } catch (Exception e) {

        }
    }

    public final void initView(final Context context) {
        // Width fills the parent, and height is fixed at 58dp converted to pixels.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 58)));
        // Inflating with this view as root attaches the layout to it and returns the root, so
        // rootView is this view itself.
        rootView = View.inflate(context, R.layout.homepage_search_view, this);
        searchText = rootView.findViewById(R.id.tv_search);
    }

    /**
     * Scales the whole view from 20% to full size on both axes at the same time over 600 ms.
     */
    public final void startAnimation() {
        ObjectAnimator animX = ObjectAnimator.ofFloat(rootView, "scaleX", 0.2f, 1.0f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(rootView, "scaleY", 0.2f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animX, animY);
        animSet.setDuration(600);
        animSet.start();
    }

    /**
     * Before setConfigPo has stored a config, this does nothing.
     */
    public void refreshBackground() {
        if (configPo != null) {
            setConfigBackground(configPo);
        }
    }

    /**
     * 刷新文本
     */
    public final void refreshSearchHint() {
        // The default hint string is used when business info is absent or its search box text is
        // null or empty.
        if (businessInfo != null && !TextUtils.isEmpty(businessInfo.textInSearchBox)) {
            searchText.setText(businessInfo.textInSearchBox);
        } else {
            searchText.setText(getResources().getString(R.string.home_search_hint));
        }
    }

    public void setConfigPo(IndexConfigPo configPo, BusinessInfo businessInfo) {
        // This is a reference comparison. An equal but different config object rebinds, while the
        // same object is skipped even if the business info passed in differs.
        if (this.configPo == configPo) {
            return;
        }

        this.businessInfo = businessInfo;
        this.configPo = configPo;

        refreshSearchHint();

        setConfigBackground(configPo);

        // The listener is installed only here, so tapping the bar does not start a search until
        // the first bind.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSearch();
            }
        });
    }

    public void setDrawableBackground(Drawable drawable) {
        if (drawable == null) {
            // The white color is posted to the view's message queue, so it is applied after the
            // current call returns.
            post(new Runnable() {
                @Override
                public void run() {
                    setBackgroundColor(Color.WHITE);
                }
            });
        } else {
            setBackground(drawable);
        }
    }

}
