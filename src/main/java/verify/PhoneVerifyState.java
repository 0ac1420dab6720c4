package verify;

/**
 * What was sent for one kind of SMS verification code (login, password, phone change...): the
 * phone it went to, when, whether a voice code may be asked for instead, and the business token
 * the server gave with it. The send button's countdown resumes from lastSendTime.
 */
public class PhoneVerifyState {

    /** The verification kind, as the server numbers it. */
    public final int type;
    /** When the last code was sent, in ms; 0 before any. */
    public long lastSendTime;
    public String phone;
    public boolean voiceCodeCanUse;
    public String businessToken;

    public PhoneVerifyState(int type) {
        this.type = type;
    }
}
