/*
 * Shows a protocol page in a web view. It takes the protocol type and title from the intent
 * extras, or otherwise from the session's default type. It derives the action bar title when none
 * is given, and lets the session load the page into the root layout.
 */
package com.wm.priberix;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.df.framework.views.CustomActionBar;
import com.cysaria.sdk.R;
import com.wm.priberix.base.BaseActivity;

import app.UserSessionManager;

public class ProtocolWebViewActivity extends BaseActivity {

    public CustomActionBar actionBar;
    public LinearLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        actionBar = (CustomActionBar) findViewById(R.id.mCustomActionBar);
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);

        String title = "";
        int type = UserSessionManager.getInstance().getUser().getProtocolType();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any extras bundle replaces the session's type, giving 0 when "type" is absent, and
            // the title is then null if missing.
            type = bundle.getInt("type");
            title = bundle.getString("title");
        }

        // Without a title, the type chooses it; a type that is neither user nor privacy protocol
        // leaves the bar title unset.
        if (TextUtils.isEmpty(title)) {
            if (UserSessionManager.getInstance().getUser().isUserProtocol(type)) {
                actionBar.setTitle(getResources().getString(R.string.priberix_user_protocol));
            } else if (UserSessionManager.getInstance().getUser().isPrivacyProtocol(type)) {
                actionBar.setTitle(getResources().getString(R.string.priberix_privacy_protocol));
            }
        } else {
            actionBar.setTitle(title);
        }

        actionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                finish();
            }
        });

        // The page loads for the resolved type even when no title was chosen.
        UserSessionManager.getInstance().getUser().loadProtocolPage(rootLayout, this, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
