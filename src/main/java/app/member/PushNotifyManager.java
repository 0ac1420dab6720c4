/*
 * Reads and changes the logged-in user's notification blacklist on the server and passes the
 * results on to registered PushNotifyListeners. queryBlacklist and saveBlacklist post to the same
 * remote blacklist service through the proxy URL, differing in method header and body, and relay
 * loading, error and success to every listener. updatePhoneNumber hands its reply to the caller's
 * own callback instead. Local on/off switches are kept separately in AppPrefs through setSwitches
 * and isEnabled. All three request methods return without a network call when there is no user
 * info.
 */
package app.member;

import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.BasePo;
import com.df.module.mine.bean.resp.PushNotifyReq;
import com.df.module.mine.bean.resp.PushNotifyResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import account.AccountEvents;
import address2.AppPrefs;
import app.UserSessionManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import notification.PushNotifyListener;

public class PushNotifyManager
{
	/**
	 * blacklistType values for saveBlacklist. Only these two types also update AccountEvents on
	 * success.
	 */
	public static final int TYPE_CALL = 5;
	public static final int TYPE_SMS = 2;
	public static final String TAG = "PushNotifyManager";
	/**
	 * Copy-on-write, so callbacks iterate over a snapshot while listeners add or remove
	 * themselves, without a ConcurrentModificationException.
	 */
	public CopyOnWriteArrayList<PushNotifyListener> listeners = new CopyOnWriteArrayList();
	/**
	 * Values for the edit field. AccountEvents records OFF_VALUE as "off" and any other value as
	 * "on".
	 */
	public final static String ON_VALUE = "1";
	public final static String OFF_VALUE = "2";
	
	public PushNotifyManager() {}
	
	public static PushNotifyManager getInstance()
	{
		return PushNotifyManager.InstanceHolder.getInstance();
	}
	
	public void addListener(PushNotifyListener listener)
	{
		// A listener that is already present is ignored, so registering twice still gives one
		// callback per event.
		if ((this.listeners != null) && (!this.listeners.contains(listener))) {
			this.listeners.add(listener);
		}
	}
	
	public boolean isEnabled()
	{
		// True only when both stored switches are on. setSwitches always writes the two together.
		return (AppPrefs.isPushConfigNotification()) && (AppPrefs.isPushConfigSms());
	}
	
	public void queryBlacklist()
	{
		if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
			return;
		}
		PushNotifyReq request = new PushNotifyReq();
		// A lookup sends only userId in the query.
		request.query.put("userId", UserSessionManager.getInstance().getUser().getUserInfo().id);
		Map<String, String> map = new HashMap();
		map.put("interface-class", "com.priberix.pigeon.dubbo.BlacklistServiceRemoteService");
		map.put("method", "queryByUserId");
		map.put("param-class", "com.priberix.pigeon.pojo.query.BlacklistQuery");
		HttpRequestManager.getInstance().postWithHeaders(map, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, request.toJsonString(), PushNotifyResult.class, new ApiCallback<PushNotifyResult>()
		{
			
			public void onError(String errorCode, String errorMsg)
			{
				// Query replies reach listeners as onQuerySuccess, while save replies arrive as
				// onUpdateSuccess, so a listener can tell the two apart.
				for (PushNotifyListener listener : listeners) {
					listener.onError(errorCode, errorMsg);
				}
			}
			
			public void onLoading()
			{
				for (PushNotifyListener listener : listeners) {
					listener.onLoading();
				}
			}
			
			public void onSuccess(PushNotifyResult pushNotifyResult)
			{
				for (PushNotifyListener listener : listeners) {
					listener.onQuerySuccess(pushNotifyResult);
				}
			}
		});
	}
	
	
	public void removeListener(PushNotifyListener listener)
	{
		// Removing a listener that was never added leaves the list unchanged.
		if (this.listeners != null) {
			this.listeners.remove(listener);
		}
	}
	
	public void saveBlacklist(final int type, final String disableOrEnable)
	{
		if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
			return;
		}
		PushNotifyReq request = new PushNotifyReq();
		// Along with the stored phone, type is sent as blacklistType and disableOrEnable as edit.
		// For example, (TYPE_SMS, OFF_VALUE) sends 2 and "2", and on success sets the SMS status
		// to "off".
		request.query.put("userId", UserSessionManager.getInstance().getUser().getUserInfo().id);
		request.query.put("phoneNum", UserSessionManager.getInstance().getUser().getUserInfo().phone);
		request.query.put("blacklistType", Integer.valueOf(type));
		request.query.put("edit", disableOrEnable);
		Map<String, String> map = new HashMap();
		map.put("interface-class", "com.priberix.pigeon.dubbo.BlacklistServiceRemoteService");
		map.put("method", "save");
		map.put("param-class", "com.priberix.pigeon.pojo.query.BlacklistQuery");
		HttpRequestManager.getInstance().postWithHeaders(map, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, request.toJsonString(), BasePo.class, new ApiCallback<BasePo>()
		{
			
			public void onError(String errorCode, String errorMsg)
			{
				Iterator iterator = listeners.iterator();
				while (iterator.hasNext())
				{
					PushNotifyListener listener = (PushNotifyListener)iterator.next();
					listener.onError(errorCode, errorMsg);
				}
			}
			
			public void onLoading()
			{
				Iterator iterator = listeners.iterator();
				while (iterator.hasNext())
				{
					PushNotifyListener listener = (PushNotifyListener)iterator.next();
					listener.onLoading();
				}
			}
			
			public void onSuccess(BasePo basePo)
			{
				Iterator iterator = listeners.iterator();
				while (iterator.hasNext())
				{
					PushNotifyListener listener = (PushNotifyListener)iterator.next();
					// Listeners get the type and value that were sent, not values read back from
					// the reply.
					listener.onUpdateSuccess(type, disableOrEnable);
				}
				// Any other type notifies listeners but records no status.
				if (type == TYPE_SMS) {
			           AccountEvents.setSmsStatus(OFF_VALUE.equals(disableOrEnable) ? "off" : "on");
				} else if (type == TYPE_CALL) {
			           AccountEvents.setPushStatus(OFF_VALUE.equals(disableOrEnable) ? "off" : "on");
				}
			}
		});
	}
	
	public void setSwitches(boolean enabled)
	{
		// Writes only local preferences; no server request is made.
		AppPrefs.setPushConfigNotification(enabled);
		AppPrefs.setPushConfigSms(enabled);
	}
	
	public void updatePhoneNumber(String phoneNumber, ApiCallback<BasePo> callback)
	{
		// With no user info this returns without calling callback at all. Otherwise every callback
		// goes to the caller and none to the listeners.
		if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
			return;
		}
		PushNotifyReq request = new PushNotifyReq();
		request.query.put("userId", UserSessionManager.getInstance().getUser().getUserInfo().id);
		request.query.put("phoneNum", phoneNumber);
		Map<String, String> map = new HashMap();
		map.put("interface-class", "com.priberix.pigeon.dubbo.BlacklistServiceRemoteService");
		map.put("method", "updatePhoneNumByUserId");
		map.put("param-class", "com.priberix.pigeon.pojo.query.BlacklistQuery");
		HttpRequestManager.getInstance().postWithHeaders(map, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, request.toJsonString(), BasePo.class, callback);
	}
	
	public static class InstanceHolder
	{
		/**
		 * Created when InstanceHolder is first initialised, which getInstance triggers, so no
		 * locking is needed.
		 */
		public static PushNotifyManager instance = new PushNotifyManager();
		
		public static PushNotifyManager getInstance()
		{
			return instance;
		}
	}
}
