/*
 * Holds three notification switches, for call, phone and SMS, all turned on by the constructor.
 * Each disable method turns off one switch, and enableAll turns all three back on. A shared
 * instance comes from the FlagsHolder static field.
 */
package app.member;

public class NotifyFlags
{
	public boolean callNotify;
	public boolean phoneNotify;
	public boolean smsNotify;
	
	public NotifyFlags()
	{
		enableAll();
	}
	
	public void enableAll()
	{
		smsNotify = true;
		callNotify = true;
		phoneNotify = true;
	}
	
	public static NotifyFlags getInstance()
	{
		return NotifyFlags.FlagsHolder.getInstance();
	}
	
	public void disableCallNotify()
	{
		callNotify = false;
	}
	
	public void disablePhoneNotify()
	{
		phoneNotify = false;
	}
	
	public void disableSmsNotify()
	{
		smsNotify = false;
	}
	
	public boolean isCallNotify()
	{
		return callNotify;
	}
	
	public boolean isPhoneNotify()
	{
		return phoneNotify;
	}
	
	public boolean isSmsNotify()
	{
		return smsNotify;
	}
	
	public static class FlagsHolder
	{
		public static final NotifyFlags instance = new NotifyFlags();
		
		public static NotifyFlags getInstance()
		{
			return instance;
		}
	}
}
