/*
 * Builds the About screen and routes its taps. onPageInit wires the back button, shows the license
 * row and YouTube icon only for the HK tenant, and shows a build-info line except in plain release
 * builds. Each text item opens IntroduceWebViewPage with a string-resource title and a type
 * constant. The social icons start an ACTION_VIEW intent on a tenant-specific page link.
 */
package com.df.module.mine.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.framework.DebugConfig;
import com.df.framework.AppConfig;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.priberix.gacommon.base.UrlEncoder;

import app.util.DensityUtils;

import config.AppConfigHolder;

public class DMAboutPage extends BasePage {
    private final String TAG = DMAboutPage.class.getSimpleName();
    private CustomActionBar mActionBar;

    /**
     * Links for the HK tenant; onFaceBookClick and onInstagramClick use the SG pair below for any
     * other tenant.
     */
    public static final String FB_URL_HK = "https://www.facebook.com/example.store.hk";
    public static final String INS_URL = "https://www.instagram.com/examplestorehk/?utm_campaign=examplecorp&utm_medium=navi-icon&utm_source=corp_instagram&utm_content=instagram";
    public static final String YOUTUBE_URL = "https://www.youtube.com/user/examplestorehk";

    public static final String FB_URL_SG = "https://www.facebook.com/example.store.sg";
    public static final String INS_URL_SG = "https://www.instagram.com/examplestoresg/";

    public static final String FRANCHISE_OPPORTUNITIES_SG = "https://www.store-sg.example/franchising";

    private ImageView view_youtube;
    private RelativeLayout rl_license;
    private TextView tvBuildNum;

    public DMAboutPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageInit() {
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                DMAboutPage.this.backward();
            }
        });

        if (AppConfig.isHkTenant()) {
            rl_license.setVisibility(View.VISIBLE);
            view_youtube.setVisibility(View.VISIBLE);
        } else {
            // Outside the HK tenant, the license row and YouTube icon are set to GONE, so they
            // take no space in the layout.
            rl_license.setVisibility(View.GONE);
            view_youtube.setVisibility(View.GONE);
        }

        //打包次数
        if (DebugConfig.getInstance().isRelease() && !AppConfigHolder.getInstance().getCartPageView().isGrayEnv()) {
            // Only a release build outside the gray environment hides the build line.
            tvBuildNum.setVisibility(View.GONE);
        } else {
            // Reached in any non-release build, or in a release build on the gray environment. The
            // text reads "Build #<buildNum> <versionName> stable", with "gray04" in place of
            // "stable" on the gray environment.
            String envStatus = "stable";
            if (AppConfigHolder.getInstance().getCartPageView().isGrayEnv()) {
                envStatus = "gray04";
            }
            tvBuildNum.setVisibility(View.VISIBLE);
            tvBuildNum.setText("Build #" + AppConfigHolder.getInstance().getCartPageView().getBuildNum() + " " + DensityUtils.getVersionName(getContext()) + " " + envStatus);
        }

    }

    public void onClickAbout711() {
        IntroduceWebViewPage.actionToProtocol(getString(R.string.about_711), IntroduceWebViewPage.TYPE_ABOUT_711);
    }

    /**
     * franchise
     */
    public void onClickFranchise() {
        IntroduceWebViewPage.actionToProtocol(getString(R.string.about_franchise), IntroduceWebViewPage.TYPE_ABOUT_FRANCHISE);
    }

    /**
     * License and Permit
     */
    public void onClickLicensePermit() {
        IntroduceWebViewPage.actionToProtocol(getString(R.string.about_license_and_permit), IntroduceWebViewPage.TYPE_LICENSE_PERMIT_PROTOCOL);
    }

    /**
     * My Career
     */
    public void onClickMyCareer() {
        IntroduceWebViewPage.actionToProtocol(getString(R.string.about_my_career), IntroduceWebViewPage.TYPE_ABOUT_MY_CAREER);
    }

    public void onClickPrivacyProtocol() {
        IntroduceWebViewPage.actionToProtocol(getString(R.string.priberix_privacy_protocol), IntroduceWebViewPage.TYPE_PRIVACY_PROTOCOL);
    }

    public void onClickUserProtocol() {
        // Only this title is passed through UrlEncoder.escape before being handed to
        // IntroduceWebViewPage; the other items pass the raw resource string.
        IntroduceWebViewPage.actionToProtocol(UrlEncoder.escape(getString(R.string.priberix_user_protocol)), IntroduceWebViewPage.TYPE_USER_PROTOCOL);
    }

    public void onClickYuuConditions() {
        IntroduceWebViewPage.actionToProtocol(getString(R.string.about_yuu_conditions), IntroduceWebViewPage.TYPE_YUU_CONDITIONS_PROTOCOL);
    }

    public void onFaceBookClick() {
        // The link chosen depends only on AppConfig.isHkTenant(); the intent goes to whatever app
        // handles it.
        if (AppConfig.isHkTenant()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FB_URL_HK));
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FB_URL_SG));
            getContext().startActivity(intent);
        }
    }

    public void onInstagramClick() {
        if (AppConfig.isHkTenant()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(INS_URL));
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(INS_URL_SG));
            getContext().startActivity(intent);
        }
    }

    public void onYoutubeClick() {
        // Uses the same link for every tenant.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_URL));
        getContext().startActivity(intent);
    }
}
