/*
 * Produces a device identifier and caches it in sID after the first non-empty result. On Android Q
 * and above it returns a fixed marker string. Below that, it builds a UUID from hashes of the
 * telephony device id, the SIM serial and ANDROID_ID.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdHelper {
	public static String sID;

	public static String getDeviceId(TelephonyManager telephonyManager) {
		String deviceid = "";
		if (telephonyManager != null) {
			deviceid = telephonyManager.getDeviceId();
			if (TextUtils.isEmpty(deviceid)) {
				// Falls back to slot 0 when the plain call returns nothing.
				deviceid = telephonyManager.getDeviceId(0);
			}
		}
		return deviceid;
	}

	public static String getUniqueId(Context mContext) {
		if (TextUtils.isEmpty(sID)) {

			if (isAndroidQOrAbove()) {
				sID = "isHigherVersionQ";
			} else {
				try {
					final TelephonyManager tm = (TelephonyManager) mContext
							.getSystemService(Context.TELEPHONY_SERVICE);

					// Prefixing with "" turns a null into the text "null", so hashCode is never
					// called on null.
					final String tmDevice = "" + getDeviceId(tm);
					final String tmSerial = "" + tm.getSimSerialNumber();
					final String android_id = "" + Settings.System.getString(
							mContext.getContentResolver(),
							Settings.Secure.ANDROID_ID);

					// The high 64 bits hold the ANDROID_ID hash. The low 64 bits put the device id
					// hash in the upper half and the SIM serial hash in the lower half, masked so
					// a negative int cannot fill the upper half with ones.
					UUID deviceUuid = new UUID((long) (android_id.hashCode()),
							((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
					sID = deviceUuid.toString();
				} catch (Exception e) {
					e.printStackTrace();
					// An empty value fails the isEmpty check, so the next call tries again.
					sID = "";
				}
			}

		}

		return sID;
	}

	/**
	 * 判断sdk是否是Android q或者更高版本
	 */
	public static boolean isAndroidQOrAbove() {
		int deviceLevel = Build.VERSION.SDK_INT;
		if (deviceLevel >= Build.VERSION_CODES.Q) {
			return true;
		} else if (deviceLevel == Build.VERSION_CODES.P) {
			// p版本预览版处理
			return Build.VERSION.PREVIEW_SDK_INT != 0;
		}
		return false;
	}

}
