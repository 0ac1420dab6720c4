/*
 * A developer test page. A checkbox toggles the static SdEffectConfig.enabled flag, and public
 * methods forward to pages by a typed URI or fixed URIs. One method requests a location and toasts
 * the result or the error, and another builds an order-list URI with two encoded nested URLs.
 * onPageInit wires the back arrow and calls init, which resets the effect flag and fills a
 * free-shipping widget with sample numbers.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.FreeShippingWithPoint;
import com.df.module.mine.R;
import com.priberix.gacommon.base.UrlEncoder;

import app.location.callback.LocationCallback2;
import app.phone.SdEffectConfig;
import app.ui.toast.CommonToast;

public class DebugPage extends BasePage {

    private final String  TAG = DebugPage.class.getSimpleName();
    CheckBox  cbEffect;
    EditText etForward;
    private CustomActionBar mActionBar;
    FreeShippingWithPoint mFreeShippingWithPoint;


    public DebugPage(Context context) {
        super(context);
    }


    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public void onPageInit() {
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                backward();
            }
        });
        mActionBar.setTitle(getResources().getString(R.string.title_language));
        init();
    }

    private void init() {
        // Both the checkbox and the static flag are reset to false on every init so they start in
        // step; checking the box then changes the static flag until it is unchecked.
        cbEffect.setChecked(false);
        SdEffectConfig.enabled = false;
        cbEffect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SdEffectConfig.enabled = isChecked;
                Toast.makeText(getContext(), "use sd effect : " + SdEffectConfig.enabled, Toast.LENGTH_SHORT).show();
            }
        });

        mFreeShippingWithPoint.setData(350, 500, 350);
    }

    public void onClickForward() {
        // Forwards to whatever URI is typed, unchanged and unchecked.
        navigator.forward(etForward.getText().toString());
    }

    public void onClickTestForward() {
    }

    public void onPublishForward() {
        navigator.forward("app://DMFocusPublishPage");
    }


    public void onLanguageSelect() {
        navigator.forward("app://DMLanguageSelectPage");
    }

    public void onLocate() {
        // A new callback is created for each request; it toasts either the location's toString or
        // a message for the error code.
        LocationCallback2 callback2 = new AppLocationCallback();
        com.df.lib.location.LocationEngine.getInstance().requestLocation(callback2);
    }

    public void onOrder() {

        String orderListUri = "app://DMOrderListPage?tabIndex=0";
        String refundHistoryUri = "https://teststatic.shop.example/kayak-project/hybridDf/html/hybridDf.html?hideCustomNavigationBar=yes&hideCustomNavigationBar=true&dmNeedLogin=true&bounces=false&hideNavBar=true#hybridDf/view/afterSale/aftersalelist";
        // Both nested URLs are escaped so that their own ?, &, = and # characters stay inside the
        // orderListUrl and refundHistoryUrl values instead of splitting the outer query.
        String url = "app://DMOrderListPage?tabIndex=0&orderListUrl=" + UrlEncoder.escape(orderListUri)
                + "&refundHistoryUrl=" + UrlEncoder.escape(refundHistoryUri);

        navigator.forward(url);
    }

    /**
     * An inner class, so it can reach the page's context for its toasts.
     */
    class AppLocationCallback implements LocationCallback2 {

        @Override
        public void onLocation(Location location) {
            CommonToast.showNormal(DebugPage.this.getContext(), location.toString(), Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(int error) {
            // The numeric error is turned into text by LocationEngine before it is shown.
            String errorMsg = com.df.lib.location.LocationEngine.getInstance().getErrorMessage(error);

            CommonToast.showNormal(getContext(), errorMsg, Toast.LENGTH_SHORT);
        }

    }
}
