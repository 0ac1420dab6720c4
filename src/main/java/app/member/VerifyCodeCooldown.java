/*
 * Tracks, for each verification purpose, when a phone code was last sent and whether it went as
 * voice, storing both in AppStorage, and hands out one lazily created PhoneVerifyState per
 * purpose. An int type selects the purpose: 0, 2 to 8 and 10 each map to a storage key, and the
 * voice flag is stored under that key plus the _VOICE suffix. markCodeSent writes both values,
 * getLastSendTime and isVoiceCodeUsed read them, and getRemainingSeconds turns the stored time
 * into seconds left of the 60-second cooldown. Any other type, such as 1 or the 9 used by the
 * register sender, is ignored on write and reads back as 0 or false.
 */
package app.member;

import address2.AppStorage;
import verify.PhoneVerifyState;

public class VerifyCodeCooldown
{
	/**
	 * The switch methods spell their key strings out, so changing these constants does not change
	 * the keys they read or write.
	 */
	public static final String BIND_PHONE_KEY = "KEY_BIND_PHONE";
	public static final String CHANGE_PHONE_KEY = "KEY_CHANGE_PHONE";
	public static final int COOLDOWN_SECONDS = 60;
	public static final String FORGOT_PWD_KEY = "KEY_FORGOT_PWD";
	public static VerifyCodeCooldown instance;
	public static final String PATTERN_LOCK_KEY = "KEY_PATTERN_LOCK";
	public static final String PHONE_CODE_LOGIN_KEY = "KEY_PHONE_CODE_LOGIN";
	public static final String SET_PAY_PWD_KEY = "KEY_SET_PAY_PWD";
	public static final String SET_PWD_KEY = "KEY_SET_PWD";
	public static final String VERIFY_OLD_PHONE_KEY = "KEY_VERIFY_OLD_PHONE";
	public static final String VOICE_SUFFIX = "_VOICE";
	public static final String YUU_LINK_PHONE_CODE_KEY = "KEY_YUU_LINK_PHONE_CODE";
	public PhoneVerifyState defaultSender;
	public PhoneVerifyState phoneCodeLoginSender;
	public PhoneVerifyState forgotPwdSender;
	public PhoneVerifyState bindPhoneSender;
	public PhoneVerifyState changePhoneSender;
	public PhoneVerifyState verifyOldPhoneSender;
	public PhoneVerifyState patternLockSender;
	public PhoneVerifyState setPayPwdSender;
	public PhoneVerifyState setPwdSender;
	public PhoneVerifyState registerSender;
	private PhoneVerifyState yuuLinkSender;
	
	public static VerifyCodeCooldown getInstance()
	{
		if (instance == null) {
			synchronized (VerifyCodeCooldown.class)
			{
				if (instance == null) {
					instance = new VerifyCodeCooldown();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Returns the epoch milliseconds stored by markCodeSent. A known type that was never sent
	 * gives the -1 default, and any other type gives 0.
	 */
	public static long getLastSendTime(int type)
	{
		switch (type)
		{
		default:
			return 0L;
		case 0: 
			return AppStorage.getLongValue("KEY_PHONE_CODE_LOGIN", -1L);
		case 2: 
			return AppStorage.getLongValue("KEY_FORGOT_PWD", -1L);
		case 3: 
			return AppStorage.getLongValue("KEY_BIND_PHONE", -1L);
		case 4: 
			return AppStorage.getLongValue("KEY_CHANGE_PHONE", -1L);
		case 5: 
			return AppStorage.getLongValue("KEY_VERIFY_OLD_PHONE", -1L);
		case 6: 
			return AppStorage.getLongValue("KEY_PATTERN_LOCK", -1L);
		case 7: 
			return AppStorage.getLongValue("KEY_SET_PAY_PWD", -1L);
		case 8: 
			return AppStorage.getLongValue("KEY_SET_PWD", -1L);
		case 10: 
			return AppStorage.getLongValue("KEY_YUU_LINK_PHONE_CODE", -1L);
		}
	}
	
	public static int getRemainingSeconds(int type)
	{
		// Integer division truncates, so 59.9 s elapsed counts as 59 and leaves 1. A send 45 s ago
		// gives 60 - 45 = 15, and one 90 s ago gives -30. A never-sent or unknown type measures
		// from -1 or 0 and so gives a large negative value.
		long elapsedSeconds = (System.currentTimeMillis() - getLastSendTime(type)) / 1000L;
		return COOLDOWN_SECONDS - (int)elapsedSeconds;
	}
	
	public static boolean isVoiceCodeUsed(int type)
	{
		// Any type without a key reports false.
		switch (type)
		{
		default: 
			return false;
		case 0: 
			return AppStorage.getBooleanValue("KEY_PHONE_CODE_LOGIN_VOICE");
		case 2: 
			return AppStorage.getBooleanValue("KEY_FORGOT_PWD_VOICE");
		case 3: 
			return AppStorage.getBooleanValue("KEY_BIND_PHONE_VOICE");
		case 4: 
			return AppStorage.getBooleanValue("KEY_CHANGE_PHONE_VOICE");
		case 5: 
			return AppStorage.getBooleanValue("KEY_VERIFY_OLD_PHONE_VOICE");
		case 6: 
			return AppStorage.getBooleanValue("KEY_PATTERN_LOCK_VOICE");
		case 7: 
			return AppStorage.getBooleanValue("KEY_SET_PAY_PWD_VOICE");
		case 8: 
			return AppStorage.getBooleanValue("KEY_SET_PWD_VOICE");
		case 10: 
			return AppStorage.getBooleanValue("KEY_YUU_LINK_PHONE_CODE_VOICE");
		}
	}
	
	public static void markCodeSent(int type, boolean isVoice)
	{
		// The time and voice flag are written together under the same purpose. Types with no case
		// write nothing, so their cooldown never starts.
		switch (type)
		{
		default: 
			return;
		case 0: 
			AppStorage.setLongValue("KEY_PHONE_CODE_LOGIN", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_PHONE_CODE_LOGIN_VOICE", isVoice);
			return;
		case 2: 
			AppStorage.setLongValue("KEY_FORGOT_PWD", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_FORGOT_PWD_VOICE", isVoice);
			return;
		case 3: 
			AppStorage.setLongValue("KEY_BIND_PHONE", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_BIND_PHONE_VOICE", isVoice);
			return;
		case 4: 
			AppStorage.setLongValue("KEY_CHANGE_PHONE", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_CHANGE_PHONE_VOICE", isVoice);
			return;
		case 5: 
			AppStorage.setLongValue("KEY_VERIFY_OLD_PHONE", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_VERIFY_OLD_PHONE_VOICE", isVoice);
			return;
		case 6: 
			AppStorage.setLongValue("KEY_PATTERN_LOCK", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_PATTERN_LOCK_VOICE", isVoice);
			return;
		case 7: 
			AppStorage.setLongValue("KEY_SET_PAY_PWD", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_SET_PAY_PWD_VOICE", isVoice);
			return;
		case 8: 
			AppStorage.setLongValue("KEY_SET_PWD", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_SET_PWD_VOICE", isVoice);
			return;
		case 10: 
			AppStorage.setLongValue("KEY_YUU_LINK_PHONE_CODE", System.currentTimeMillis());
			AppStorage.setBooleanValue("KEY_YUU_LINK_PHONE_CODE_VOICE", isVoice);
			return;
		}
	}
	
	/**
	 * Same type 0 as getPhoneCodeLoginSender, but a separate instance, so the two do not share state.
	 */
	@Deprecated
	public PhoneVerifyState getDefaultSender()
	{
		if (defaultSender == null) {
			defaultSender = new PhoneVerifyState(0);
		}
		return defaultSender;
	}
	
	/**
	 * Each getter builds its PhoneVerifyState on the first call and returns the same object after
	 * that, so its state lasts as long as this singleton.
	 */
	public PhoneVerifyState getPhoneCodeLoginSender()
	{
		if (phoneCodeLoginSender == null) {
			phoneCodeLoginSender = new PhoneVerifyState(0);
		}
		return phoneCodeLoginSender;
	}
	
	public PhoneVerifyState getForgotPwdSender()
	{
		if (forgotPwdSender == null) {
			forgotPwdSender = new PhoneVerifyState(2);
		}
		return forgotPwdSender;
	}
	
	public PhoneVerifyState getBindPhoneSender()
	{
		if (bindPhoneSender == null) {
			bindPhoneSender = new PhoneVerifyState(3);
		}
		return bindPhoneSender;
	}
	
	public PhoneVerifyState getChangePhoneSender()
	{
		if (changePhoneSender == null) {
			changePhoneSender = new PhoneVerifyState(4);
		}
		return changePhoneSender;
	}
	
	public PhoneVerifyState getVerifyOldPhoneSender()
	{
		if (verifyOldPhoneSender == null) {
			verifyOldPhoneSender = new PhoneVerifyState(5);
		}
		return verifyOldPhoneSender;
	}
	
	public PhoneVerifyState getPatternLockSender()
	{
		if (patternLockSender == null) {
			patternLockSender = new PhoneVerifyState(6);
		}
		return patternLockSender;
	}
	
	public PhoneVerifyState getSetPayPwdSender()
	{
		if (setPayPwdSender == null) {
			setPayPwdSender = new PhoneVerifyState(7);
		}
		return setPayPwdSender;
	}
	
	public PhoneVerifyState getSetPwdSender()
	{
		if (setPwdSender == null) {
			setPwdSender = new PhoneVerifyState(8);
		}
		return setPwdSender;
	}
	
	public PhoneVerifyState getRegisterSender()
	{
		if (registerSender == null) {
			// Type 9 has no case in markCodeSent or in the readers above.
			registerSender = new PhoneVerifyState(9);
		}
		return registerSender;
	}
	
	public PhoneVerifyState getYuuLinkSender()
	{
		if (yuuLinkSender == null) {
			// Type 10 matches the KEY_YUU_LINK_PHONE_CODE cases above.
			yuuLinkSender = new PhoneVerifyState(10);
		}
		return yuuLinkSender;
	}
}
