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

/**
 * Wraps the blacklist service that controls SMS and call notifications. Every response is
 * broadcast to all registered listeners.
 */
public class PushNotifyManager
{
	public static final int TYPE_CALL = 5;
	public static final int TYPE_SMS = 2;
	public static final String TAG = "PushNotifyManager";
	/**
	 * Copy-on-write, so listeners may add or remove themselves during a broadcast without a
	 * ConcurrentModificationException. Each broadcast iterates a snapshot.
	 */
	public CopyOnWriteArrayList<PushNotifyListener> listeners = new CopyOnWriteArrayList();
	public final static String ON_VALUE = "1";
	/**
	 * Only this value maps to "off" in the tracked status. Any other edit value counts as "on".
	 */
	public final static String OFF_VALUE = "2";
	
	public PushNotifyManager() {}
	
	public static PushNotifyManager getInstance()
	{
		return PushNotifyManager.InstanceHolder.getInstance();
	}
	
	public void addListener(PushNotifyListener paramMemberPushNotifyListener)
	{
		// Duplicate registrations are ignored, so each listener hears each event once.
		if ((this.listeners != null) && (!this.listeners.contains(paramMemberPushNotifyListener))) {
			this.listeners.add(paramMemberPushNotifyListener);
		}
	}
	
	public boolean isEnabled()
	{
		// True only when both the notification and SMS switches are on.
		return (AppPrefs.isPushConfigNotification()) && (AppPrefs.isPushConfigSms());
	}
	
	/**
	 * Without a logged-in user, no request is made and no listener is notified.
	 */
	public void queryBlacklist()
	{
		if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
			return;
		}
		PushNotifyReq localPushNotifyReq = new PushNotifyReq();
		localPushNotifyReq.query.put("userId", UserSessionManager.getInstance().getUser().getUserInfo().id);
		Map<String, String> map = new HashMap();
		map.put("interface-class", "com.priberix.pigeon.dubbo.BlacklistServiceRemoteService");
		map.put("method", "queryByUserId");
		map.put("param-class", "com.priberix.pigeon.pojo.query.BlacklistQuery");
		HttpRequestManager.getInstance().postWithHeaders(map, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, localPushNotifyReq.toJsonString(), PushNotifyResult.class, new ApiCallback<PushNotifyResult>()
		{
			
			public void onError(String errorCode, String errorMsg)
			{
				for (PushNotifyListener localPushNotifyListener : listeners) {
					localPushNotifyListener.onError(errorCode, errorMsg);
				}
			}
			
			public void onLoading()
			{
				for (PushNotifyListener localPushNotifyListener : listeners) {
					localPushNotifyListener.onLoading();
				}
			}
			
			public void onSuccess(PushNotifyResult pushNotifyResult)
			{
				for (PushNotifyListener localPushNotifyListener : listeners) {
					localPushNotifyListener.onQuerySuccess(pushNotifyResult);
				}
			}
		});
	}
	
	
	public void removeListener(PushNotifyListener paramMemberPushNotifyListener)
	{
		if (this.listeners != null) {
			this.listeners.remove(paramMemberPushNotifyListener);
		}
	}
	
	/**
	 * type is sent as blacklistType. disableOrEnable is sent as the edit value and echoed back to
	 * listeners.
	 */
	public void saveBlacklist(final int type, final String disableOrEnable)
	{
		if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
			return;
		}
		PushNotifyReq localPushNotifyReq1 = new PushNotifyReq();
		localPushNotifyReq1.query.put("userId", UserSessionManager.getInstance().getUser().getUserInfo().id);
		localPushNotifyReq1.query.put("phoneNum", UserSessionManager.getInstance().getUser().getUserInfo().phone);
		localPushNotifyReq1.query.put("blacklistType", Integer.valueOf(type));
		localPushNotifyReq1.query.put("edit", disableOrEnable);
		Map<String, String> map = new HashMap();
		map.put("interface-class", "com.priberix.pigeon.dubbo.BlacklistServiceRemoteService");
		map.put("method", "save");
		map.put("param-class", "com.priberix.pigeon.pojo.query.BlacklistQuery");
		HttpRequestManager.getInstance().postWithHeaders(map, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, localPushNotifyReq1.toJsonString(), BasePo.class, new ApiCallback<BasePo>()
		{
			
			public void onError(String paramAnonymousString1, String paramAnonymousString2)
			{
				Iterator localIterator = listeners.iterator();
				while (localIterator.hasNext())
				{
					PushNotifyListener localMemberPushNotifyListener = (PushNotifyListener)localIterator.next();
					localMemberPushNotifyListener.onError(paramAnonymousString1, paramAnonymousString2);
				}
			}
			
			public void onLoading()
			{
				Iterator localIterator = listeners.iterator();
				while (localIterator.hasNext())
				{
					PushNotifyListener localMemberPushNotifyListener = (PushNotifyListener)localIterator.next();
					localMemberPushNotifyListener.onLoading();
				}
			}
			
			public void onSuccess(BasePo paramAnonymousBasePo)
			{
				Iterator localIterator = listeners.iterator();
				while (localIterator.hasNext())
				{
					PushNotifyListener localMemberPushNotifyListener = (PushNotifyListener)localIterator.next();
					localMemberPushNotifyListener.onUpdateSuccess(type, disableOrEnable);
				}
				// TYPE_SMS updates the SMS status and TYPE_CALL updates the push status. Other
				// types are only broadcast.
				if (type == 2) {
			           AccountEvents.setSmsStatus(OFF_VALUE.equals(disableOrEnable) ? "off" : "on");
				} else if (type == 5) {
			           AccountEvents.setPushStatus(OFF_VALUE.equals(disableOrEnable) ? "off" : "on");
				}
			}
		});
	}
	
	/**
	 * Sets both switches to the same value, so isEnabled then returns that value.
	 */
	public void setSwitches(boolean paramBoolean)
	{
		AppPrefs.setPushConfigNotification(paramBoolean);
		AppPrefs.setPushConfigSms(paramBoolean);
	}
	
	/**
	 * With no user info, the callback is never invoked.
	 */
	public void updatePhoneNumber(String paramString, ApiCallback<BasePo> paramApiCallback)
	{
		if (UserSessionManager.getInstance().getUser().getUserInfo() == null) {
			return;
		}
		PushNotifyReq localPushNotifyReq = new PushNotifyReq();
		localPushNotifyReq.query.put("userId", UserSessionManager.getInstance().getUser().getUserInfo().id);
		localPushNotifyReq.query.put("phoneNum", paramString);
		Map<String, String> localMap = new HashMap();
		localMap.put("interface-class", "com.priberix.pigeon.dubbo.BlacklistServiceRemoteService");
		localMap.put("method", "updatePhoneNumByUserId");
		localMap.put("param-class", "com.priberix.pigeon.pojo.query.BlacklistQuery");
		HttpRequestManager.getInstance().postWithHeaders(localMap, ApiUrls2.DubboUrls.DUBBO_PROXY_URL, localPushNotifyReq.toJsonString(), BasePo.class, paramApiCallback);
	}
	
	/**
	 * The JVM initializes this class on first access, which makes singleton creation lazy and
	 * thread-safe without locks.
	 */
	public static class InstanceHolder
	{
		public static PushNotifyManager instance = new PushNotifyManager();
		
		public static PushNotifyManager getInstance()
		{
			return instance;
		}
	}
}
