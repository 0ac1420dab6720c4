/*
 * Full-screen notice shown while the service is under maintenance. The static
 * actionToSysMaintenancePageIfNeeded asks the status endpoint and opens the page with mTitle and
 * mContent as URL parameters. onPageWillForwardToMe then writes those values into the layout. The
 * page has no action bar, and both back press and its button exit the app instead of returning to
 * an earlier page.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.SystemMaintenanceInfo;
import com.priberix.garouter.navigator.GANavigator;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

import app.util.DensityUtils;

public class SystemMaintenancePage extends BasePage {
    private TextView mBackSoonBtn;

    private String mTitle;
    private String mContent;

    public SystemMaintenancePage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return null;
    }

    /**
     * Back press exits the app through DensityUtils.exitApp before returning false.
     */
    @Override
    public boolean onEnableBackPressed() {
        DensityUtils.exitApp();

        return false;
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();

        mBackSoonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtils.exitApp();
            }
        });

        // Empty title or content keeps the text defined in the layout.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mContent)) {
            TextView content = (TextView) findViewById(R.id.notice_info);
            content.setText(mContent);
        }
    }

    /**
     * Queries maintenance status and opens this page only when status is 1 and a navigator was
     * passed. Errors and other statuses are ignored. Title and content are encoded into the
     * URL.
     */
    public static void actionToSysMaintenancePageIfNeeded(final GANavigator ganavigator) {
        // Uri.encode stops &, = and spaces in the server text from breaking the query string; a
        // title "A&B", for example, is sent as A%26B.
        HttpRequestManager.getInstance().postObject(ApiEndpoints.MaintainUrls.maintainStatus, "",
                SystemMaintenanceInfo.class, new ApiCallback<SystemMaintenanceInfo>() {
                    @Override
                    public void onSuccess(SystemMaintenanceInfo result) {
                        if (result != null && result.status == 1 && ganavigator != null) {
                            ganavigator.forward("app://SystemMaintenancePage?mTitle=" + Uri.encode(result.title) + "&mContent=" + Uri.encode(result.content));
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {

                    }

                    @Override
                    public void onLoading() {

                    }
                });
    }
}
