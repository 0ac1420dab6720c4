/*
 * Warns that no delivery address exists and offers to go back or open address creation. The
 * constructor keeps the context. onCreate swaps in its own title and content layout and wires the
 * two buttons. The add button dismisses, reports and calls navigateToAddress, which forwards to
 * the address creation page. show reports an exposure only when the dialog goes from hidden to
 * shown.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.df.framework.R;
import com.df.framework.AppConfig;
import com.priberix.garouter.navigator.GANavigator;

import analytics.Analytics;
import config.AppConfigHolder;
import address2.AppStorage;
import store.StoreManager;
import app.util.DensityUtils;

/**
 * 未填写地址时的提示对话框
 */
public class NoAddressDialog extends CommonDialog {
    public Context context;
    /**
     * The context is kept for inflating the layout and reading strings and colours in onCreate.
     */
    public NoAddressDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void onCloseClick(View view) {
        dismiss();
        Analytics.trackClick("", "No_Address_Warning_Close_Button", "No_Address_Warning_Close_Button");
    }

    private void onAddClick(View view) {
        dismiss();
        Analytics.trackClick("", "No_Address_Warning_Add_Button", "No_Address_Warning_Add_Button");
        navigateToAddress();
    }

    /**
     * Every branch forwards to the same address creation route, with enter type 1 plus the
     * new-address and cart-edit flags, and reports the same click. In tenant mode it first reads
     * the source page and the cart filter info.
     */
    public void navigateToAddress() {
        if (AppConfig.isTenantMode()) {
            //来源页面
            String framework_source_page = AppStorage.getStringValue("page_ecom_or_banner");
            if (!TextUtils.isEmpty(framework_source_page)) {
                if ("home".equals(framework_source_page)) {

                }
            }
            String filterInfo = AppConfigHolder.getInstance().getCartPageView().getFilterInfo();
            String filterInfo2 = AppConfigHolder.getInstance().getCartPageView().getFilterInfo();
            new StringBuilder().append("NoAddressDialog.filterInfo=")
                    .append(filterInfo).append(",filterInfo2=").append(filterInfo2);
            if (TextUtils.isEmpty(filterInfo)) {
                GANavigator.getInstance().forward("app://AddressCreatePage" + "?mEnterType=1" + "&mIsJumpNewAdds=true&editCart=true");
                Analytics.trackClick("app://AddressCreatePage", "117767", "home_address_fillin_notice");
            } else {
                GANavigator.getInstance().forward("app://AddressCreatePage" + "?mEnterType=1" + "&mIsJumpNewAdds=true&editCart=true");
                Analytics.trackClick("app://AddressCreatePage", "117767", "home_address_fillin_notice");
            }

        } else {
            GANavigator.getInstance().forward("app://AddressCreatePage" + "?mEnterType=1" + "&mIsJumpNewAdds=true&editCart=true");
            Analytics.trackClick("app://AddressCreatePage", "117767", "home_address_fillin_notice");
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView contentView;
        TextView titleView;
        // This layout replaces the one set by the CommonDialog constructor, so its title and
        // content views are filled here directly.
        View root_view = View.inflate(context, R.layout.dialog_no_save_address, null);
        titleView = root_view.findViewById(R.id.tv_title);
        contentView = root_view.findViewById(R.id.tv_content);
        setCustomView(root_view);
        titleView.setText(context.getResources().getString(R.string.dialog_not_select_address_title));
        contentView.setText(context.getResources().getString(R.string.dialog_not_select_address_content));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setShowButtons(true);
        setCornerRadius(DensityUtils.dp2px(context, 3));
        setNegativeTextColor(context.getResources().getColor(R.color.color_title_important));
        setPositiveTextColor(context.getResources().getColor(R.color.color_app_main));
        // Back only dismisses and reports. New dismisses, reports, and then navigates.
        setNegativeButton(context.getString(R.string.dialog_not_select_address_btn_back), this::onCloseClick);
        setPositiveButton(context.getString(R.string.dialog_not_select_address_btn_new), this::onAddClick);

        // The click handlers call dismiss() themselves.
        setAutoDismiss(false);
        // Acts on the messageView found in the constructor's layout, not on this layout's content
        // view.
        setMessageFocusable(false);
    }

    @Override
    public void show() {
        // Read before super.show(). A repeated show() on a visible dialog therefore reports no
        // second exposure.
        boolean wasShowing = isShowing();
        super.show();
        if(wasShowing) {
            return;
        }
        Analytics.trackExposure( "", "No_Address_Warning_Exposure","No_Address_Warning_Exposure");
    }
}
