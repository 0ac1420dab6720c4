/*
 * Follows and unfollows brands over HTTP and shows the outcome on whatever BasePage is on top of
 * the navigator stack. Each request shows that page's loading dialog when it starts and dismisses
 * it on reply. It then shows a gift dialog or toast and always posts a BrandFollowEvent so other
 * screens can update. confirmUnfollow puts a confirmation dialog in front of unfollowBrand, and
 * openBrandPage routes to the brand page carrying the follow state.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.df.framework.BasePage;
import com.df.framework.R;
import com.df.framework.module.bean.cms.BrandGiftInfoVo;
import com.df.framework.module.bean.cms.resp.BrandFollowVo;
import com.df.framework.module.event.category.BrandFollowEvent;
import com.df.framework.network.http.ApiUrls2;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import app.dialog3.BrandFollowDialog;
import app.dialog3.CommonDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.ui.toast.CommonToast;

public class BrandFollowHelper {

    /**
     * Sends brandHouseId as a JSON body; the reply is parsed as BrandFollowVo.
     */
    public static void followBrand(final String brandHouseId) {
        JsonObject param = new JsonObject();
        param.addProperty("brandHouseId", brandHouseId);
        HttpRequestManager.getInstance().postObject(ApiUrls2.BrandUrls.FOLLOW_BRAND_URL, param.toString(), BrandFollowVo.class, new ApiCallback<BrandFollowVo>() {
            @Override
            public void onSuccess(BrandFollowVo resp) {
                // UI feedback needs a BasePage on top; without one, the dialog and toast are
                // skipped but the event below is still posted.
                if (GANavigator.getInstance() != null
                        && GANavigator.getInstance().getTopPage() != null
                        && GANavigator.getInstance().getTopPage() instanceof BasePage) {
                    BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
                    mBasePage.dismissLoadingDialog();
                    // A gift takes precedence: when giftInfoVo is present, toastMsg is not shown.
                    if (resp.giftInfoVo != null) {
                        showGiftDialog(resp.giftInfoVo);
                    } else if (!StringHelper.isBlank(resp.toastMsg)) {
                        CommonToast.showSuccess(mBasePage.getContext(), resp.toastMsg, Toast.LENGTH_SHORT);
                    }
                }

                // The first flag marks a follow request and the second marks success; the response
                // goes along so listeners can read it.
                EventBus.getDefault().post(new BrandFollowEvent(true, true, brandHouseId, resp));
            }

            @Override
            public void onError(String statusCode, String errorMsg) {
                if (GANavigator.getInstance() != null
                        && GANavigator.getInstance().getTopPage() != null
                        && GANavigator.getInstance().getTopPage() instanceof BasePage) {
                    BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
                    mBasePage.dismissLoadingDialog();
                    CommonToast.showAlert(mBasePage.getContext(), errorMsg, Toast.LENGTH_SHORT);
                }
                // The failure event carries no response, so listeners must handle a null payload.
                EventBus.getDefault().post(new BrandFollowEvent(true, false, brandHouseId, null));
            }

            @Override
            public void onLoading() {
                // The loading dialog shown here is closed in onSuccess or onError on whichever
                // BasePage is on top at that moment.
                if (GANavigator.getInstance() != null
                        && GANavigator.getInstance().getTopPage() != null
                        && GANavigator.getInstance().getTopPage() instanceof BasePage) {
                    BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
                    mBasePage.showLoadingDialog();
                }
            }
        });
    }

    public static void openBrandPage(boolean isFollow, String brandHouseId) {
        // The follow flag is written as 1 or 0, so isFollow true with id 88 gives
        // follow=1&brandHouseId=88; the id is appended as is.
        GANavigator.getInstance().forward("app://Native?type=25&follow=" + (isFollow ? "1" : "0") + "&brandHouseId=" + brandHouseId);
    }

    /**
     * Shows nothing when no BasePage is on top.
     */
    public static void showGiftDialog(BrandGiftInfoVo giftInfoVo) {
        if (GANavigator.getInstance() != null
                && GANavigator.getInstance().getTopPage() != null
                && GANavigator.getInstance().getTopPage() instanceof BasePage) {
            BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
            BrandFollowDialog dialog = new BrandFollowDialog(mBasePage.getContext());
            dialog.setGiftInfo(giftInfoVo);
            dialog.show();
        }
    }

    /**
     * Same flow as followBrand against the unfollow endpoint, except that success shows only the
     * toast and never a gift dialog.
     */
    public static void unfollowBrand(final String brandHouseId) {
        JsonObject param = new JsonObject();
        param.addProperty("brandHouseId", brandHouseId);
        HttpRequestManager.getInstance().postObject(ApiUrls2.BrandUrls.UNFOLLOW_BRAND_URL, param.toString(), BrandFollowVo.class, new ApiCallback<BrandFollowVo>() {
            @Override
            public void onSuccess(BrandFollowVo resp) {
                if (GANavigator.getInstance() != null
                        && GANavigator.getInstance().getTopPage() != null
                        && GANavigator.getInstance().getTopPage() instanceof BasePage) {
                    BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
                    mBasePage.dismissLoadingDialog();
                    if (!StringHelper.isBlank(resp.toastMsg)) {
                        CommonToast.showSuccess(mBasePage.getContext(), resp.toastMsg, Toast.LENGTH_SHORT);
                    }
                }

                // The first flag false marks an unfollow request; the second marks success.
                EventBus.getDefault().post(new BrandFollowEvent(false, true, brandHouseId, resp));
            }

            @Override
            public void onError(String statusCode, String errorMsg) {
                if (GANavigator.getInstance() != null
                        && GANavigator.getInstance().getTopPage() != null
                        && GANavigator.getInstance().getTopPage() instanceof BasePage) {
                    BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
                    mBasePage.dismissLoadingDialog();
                    CommonToast.showAlert(mBasePage.getContext(), errorMsg, Toast.LENGTH_SHORT);
                }
                EventBus.getDefault().post(new BrandFollowEvent(false, false, brandHouseId, null));
            }

            @Override
            public void onLoading() {
                if (GANavigator.getInstance() != null
                        && GANavigator.getInstance().getTopPage() != null
                        && GANavigator.getInstance().getTopPage() instanceof BasePage) {
                    BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
                    mBasePage.showLoadingDialog();
                }
            }
        });
    }

    /**
     * Asks before unfollowing; back, an outside touch and the close button all just dismiss, and
     * only the confirm button sends the request.
     */
    public static void confirmUnfollow(final String brandHouseId) {
        if (GANavigator.getInstance() != null
                && GANavigator.getInstance().getTopPage() != null
                && GANavigator.getInstance().getTopPage() instanceof BasePage) {
            BasePage mBasePage = (BasePage) GANavigator.getInstance().getTopPage();
            Context context = mBasePage.getContext();
            final CommonDialog dialog = new CommonDialog(context);
            dialog.setMessage(context.getString(R.string.dialog_content_unfollow_brand));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelButtonVisible(true);
            dialog.setLeftButtonTextColor(context.getResources().getColor(R.color.color_222222));
            dialog.setRightButtonTextColor(context.getResources().getColor(R.color.color_app_main));
            dialog.setLeftButton(context.getString(R.string.common_close), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton(context.getString(R.string.common_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then sends the unfollow for the id captured when the dialog
                    // was built.
                    dialog.dismiss();
                    unfollowBrand(brandHouseId);
                }
            });
            dialog.show();
        }
    }
}
