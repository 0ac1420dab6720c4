/*
 * Links and unlinks an Anfield membership card for the logged-in member, using dialogs, network
 * calls and one shared loading dialog. linkAnfield is the entry point. It makes sure the user is
 * logged in, directly, by auto-login or through the login page, and then opens the bind dialog.
 * That dialog's confirm listener calls bindAnfield, and the unbind dialog's secondary button calls
 * unbindAnfield. In both requests onLoading shows the loading dialog, and the success and error
 * handlers dismiss it first, then update UserManager's stored Anfield member id and report to the
 * ActionConfig callback. Bind outcomes are also sent to analytics through trackLinkResult.
 */
package app.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.df.framework.AppConfig;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.BasePo;
import com.df.module.mine.bean.req.AnfieldCancelBindParm;
import com.df.module.mine.bean.req.AnfieldToBindParm;
import com.df.module.mine.bean.resp.AnfieldValidateInfo;
import com.df.module.mine.bean.resp.AnfieldValidation;
import com.df.module.mine.pages.DMLoginPage;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import java.util.HashMap;
import java.util.Map;

import analytics.Analytics;
import app.UserSessionManager;
import app.callback2.ActionConfig;
import app.callback2.SuccessErrorCallback;
import app.config2.ApiEndpoints;
import app.language.YuuMemberDialog;
import app.language.UnbindDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import loading.LoadingDialog;

public class AnfieldLinkManager
{
	/**
	 * Created lazily by getInstance with double-checked locking. It is volatile so a thread that
	 * reads a non-null value also sees a fully constructed object.
	 */
	public static volatile AnfieldLinkManager instance;
	// Unbind error code after which the link is treated as already removed
	public static final int CODE_ALREADY_UNBOUND = 6105;
	/**
	 * Shared by every flow in this singleton. showLoading creates it and dismissLoading sets it
	 * back to null.
	 */
	public LoadingDialog loadingDialog;
	/**
	 * The context the current loadingDialog was built with. showLoading compares it by reference
	 * to decide whether the dialog can be reused.
	 */
	private Context loadingContext;
	
	public static AnfieldLinkManager getInstance()
	{
		// The outer check skips the lock once the instance exists. The inner check stops two
		// threads that both passed the outer check from each creating an instance.
		if (instance == null) {
			synchronized (AnfieldLinkManager.class)
			{
				if (instance == null) {
					instance = new AnfieldLinkManager();
				}
			}
		}
		return instance;
	}
	
	/**
	 * The server pairs anfieldMemberId with the logged-in member. priberixMemberId stays unset when
	 * there is no user info.
	 */
	public final void bindAnfield(String anfieldMemberId, final YuuMemberDialog dialog, final Context context, final ActionConfig callback)
	{
		AnfieldToBindParm parm = new AnfieldToBindParm();
		// With no user info the request goes out with only the Anfield id set.
		if (UserSessionManager.getInstance().getUser().getUserInfo() != null) {
			parm.priberixMemberId = UserSessionManager.getInstance().getUser().getUserInfo().id;
		}
		parm.anfieldMemberId = anfieldMemberId;
		// Posts parm as JSON to the validate endpoint and parses the reply into
		// AnfieldValidateInfo.
		HttpRequestManager.getInstance().postObject(ApiEndpoints.AnfieldUrls.anfieldValidate, parm.toJsonString(), AnfieldValidateInfo.class, new ApiCallback<AnfieldValidateInfo>()
		{
			@Override
			public void onError(String errorCode, String errorMsg)
			{
				dismissLoading();
				// An empty message falls back to the error code, so the toast is never blank. For
				// example, errorMsg "" with code "500" shows "500", and the same text is sent as
				// the fail reason.
				if (TextUtils.isEmpty(errorMsg)) {
					errorMsg = "" + errorCode;
				}
				CommonToast.showNormal(context, errorMsg, Toast.LENGTH_SHORT);
				trackLinkResult("0", errorMsg);
			}
			
			@Override
			public void onSuccess(AnfieldValidateInfo info)
			{
				// Loading is dismissed before the try block, so it closes even if a later step
				// throws.
				dismissLoading();
				try {
					AnfieldValidation validation = info.validation;
					String loyaltyCardNumber;
					// A reply with no validation object still counts as success: the dialog closes
					// and the callback receives null, while the stored member id is left as it
					// was.
					if (validation != null) {
						loyaltyCardNumber = validation.loyaltyCardNumber;
						UserManager.getInstance().setAnfieldMemberId(loyaltyCardNumber);
					} else {
						loyaltyCardNumber = null;
					}
					if (dialog != null) {
						dialog.dismiss();
					}
					// Any exception in this block is caught below, so the success event after it
					// is still tracked.
					callback.onResult(loyaltyCardNumber);
				} catch (Exception e) {
					e.printStackTrace();
					new StringBuilder().append("anfieldValidate ==").append(e.getMessage());
				}
				// Result "1" makes trackLinkResult leave out the fail reason.
				trackLinkResult("1", "");
			}
			
			@Override
			public void onLoading()
			{
				showLoading(false, context);
			}
		});
	}
	
	public final void unbindAnfield(final UnbindDialog dialog, final Context context, final ActionConfig callback)
	{
		AnfieldCancelBindParm parm = new AnfieldCancelBindParm();
		// Unlike bind, the member id goes into the params map of AnfieldCancelBindParm.
		if (UserSessionManager.getInstance().getUser().getUserInfo() != null) {
			parm.params.put("priberixMemberId", UserSessionManager.getInstance().getUser().getUserInfo().id);
		}
		// These headers name the remote interface, method and parameter class for the body posted
		// to the shared proxy URL.
		Map<String, String> map = new HashMap<>();
		map.put("interface-class", "com.priberix.member.platform.MemberJoinAnfieldService");
		map.put("method", "unboundPriberixAndAnfieldInfo");
		map.put("param-class", "com.priberix.member.platform.vo.anfield.MemberUnboundParam");
		HttpRequestManager.getInstance().postWithHeaders(map, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, parm.toJsonString(), BasePo.class, new ApiCallback<BasePo>()
		{
			@Override
			public void onError(String errorCode, String errorMsg)
			{
				dismissLoading();
				String message = TextUtils.isEmpty(errorMsg) ? "" + errorCode : errorMsg;
				CommonToast.showNormal(context, message, Toast.LENGTH_SHORT);
				// Code 6105 is handled like success after the error toast: the stored id is
				// cleared, the dialog closes and the callback gets "". Any other code leaves the
				// dialog open and does not call the callback.
				if (Integer.valueOf(errorCode) == CODE_ALREADY_UNBOUND) {
					UserManager.getInstance().setAnfieldMemberId("");
					if (dialog != null) {
						dialog.dismiss();
					}
					callback.onResult("");
				}
			}
			
			@Override
			public void onSuccess(BasePo basePo)
			{
				dismissLoading();
				if (dialog != null) {
					dialog.dismiss();
				}
				// The toast shows the server's result text.
				CommonToast.showNormal(context, basePo.result, Toast.LENGTH_SHORT);
				// Clearing the id to "" lets the empty-id check in linkAnfield's login callback
				// open the bind dialog again.
				UserManager.getInstance().setAnfieldMemberId("");
				callback.onResult("");
			}
			
			@Override
			public void onLoading()
			{
				showLoading(false, context);
			}
		});
	}
	
	public void dismissLoading()
	{
		// Both references are dropped even when the dialog was not showing, so the next
		// showLoading builds a new dialog, even for the same context.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
		loadingContext = null;
	}
	
	public final void showBindDialog(final Context context, final ActionConfig callback)
	{
		// The confirm lambda captures the dialog so bindAnfield can dismiss it after a successful
		// validation. A failed validation leaves it open.
		final YuuMemberDialog dialog = new YuuMemberDialog(context);
		dialog.setOnConfirmListener(anfieldMemberId -> bindAnfield(anfieldMemberId, dialog, context, callback));
		dialog.show();
	}
	
	public void showUnbindDialog(final Context context, final ActionConfig callback)
	{
		final UnbindDialog dialog = new UnbindDialog(context);
		// The primary button only closes the dialog. The secondary button starts the unbind, and
		// the dialog stays open until unbindAnfield's handlers dismiss it.
		dialog.setPrimaryListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dialog.dismiss();
			}
		});
		dialog.setSecondaryListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				unbindAnfield(dialog, context, callback);
			}
		});
		dialog.show();
	}
	
	/**
	 * Shows a cancelable dialog. The bind and unbind flows call the two-argument form with false
	 * instead.
	 */
	public void showLoading(Context context)
	{
		showLoading(true, context);
	}
	
	/**
	 * Does nothing for an invalid context. A valid context creates the dialog, and later calls with
	 * the same context reuse it. If the dialog is already visible, it is not re-shown and its
	 * cancelable flag is not changed.
	 */
	public void showLoading(boolean cancelable, Context context)
	{
		if (!DensityUtils.isContextValid(context)) {
			return;
		}
		// A new dialog is built on first use, after dismissLoading, or when a different context
		// object is passed.
		if (loadingDialog == null || loadingContext != context) {
			loadingDialog = new LoadingDialog(context);
			loadingContext = context;
		}
		if (loadingDialog.isShowing()) {
			return;
		}
		loadingDialog.setCancelable(cancelable);
		loadingDialog.show();
	}
	
	public void linkAnfield(final Context context, final ActionConfig callback)
	{
		// Logged-in users see the bind dialog at once. With auto-login enabled, the dialog opens
		// only after it succeeds, and an auto-login error does nothing.
		if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
			showBindDialog(context, callback);
		} else if (AppConfig.isAutoLoginEnabled()) {
			UserSessionManager.getInstance().getUser().autoLogin("", new SuccessErrorCallback()
			{
				@Override
				public void onError(String errorMsg) {}
				
				@Override
				public void onSuccess()
				{
					showBindDialog(context, callback);
				}
			});
		} else {
			// Open the bind dialog after login only if no card is linked yet
			DMLoginPage.actionToLogin(GANavigator.getInstance(), false, new PageCallback()
			{
				@Override
				public void callback(Map<String, String> map)
				{
					// Only an isSuccess value equal to the string "true" counts. A missing key or
					// any other value opens nothing.
					if (map.containsKey("isSuccess") && "true".equals(map.get("isSuccess"))
							&& TextUtils.isEmpty(UserManager.getInstance().getAnfieldMemberId())) {
						showBindDialog(context, callback);
					}
				}
			});
		}
	}
	
	/**
	 * Sends one Link_Yuu_Click event. Any result other than "1" also carries failReason; for
	 * example, ("0", "500") gives Link result 0 and Fail reason 500.
	 */
	public void trackLinkResult(String result, String failReason)
	{
		HashMap<String, String> map = new HashMap<>();
		map.put("Link result", result);
		if (!"1".equals(result)) {
			map.put("Fail reason", failReason);
		}
		Analytics.trackEvent("", "Link_Yuu_Click", "Link_Yuu_Click", map);
	}
}
