/*
 * Reads and writes three account values under fixed keys through GAStorage, all stored as strings;
 * the login type is turned back into an int when read.
 */
package me;

import android.text.TextUtils;

import com.priberix.gastorage.GAStorage;

/**
 * The account details kept between launches for the next login: the login type (1 password,
 * 2 SMS code), the phone number and the password last entered.
 */
public class UserStorage {

    /**
     * These strings are the stored names, so renaming one loses what earlier launches saved.
     */
    private static final String KEY_LOGIN_TYPE = "user_login_type";
    private static final String KEY_PHONE = "user_phone";
    private static final String KEY_PASSWORD = "user_password";

    private static final UserStorage INSTANCE = new UserStorage();

    public static UserStorage getInstance() {
        return INSTANCE;
    }

    public int getLoginType() {
        String type = GAStorage.getInstance().get(KEY_LOGIN_TYPE);
        // A missing value reads as 0, which is neither login type; a stored "2" returns 2. Stored
        // text that is not a number makes parseInt throw NumberFormatException.
        return TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type);
    }

    public void setLoginType(int loginType) {
        GAStorage.getInstance().set(KEY_LOGIN_TYPE, String.valueOf(loginType));
    }

    public String getPhone() {
        return GAStorage.getInstance().get(KEY_PHONE);
    }

    public void setPhone(String phone) {
        GAStorage.getInstance().set(KEY_PHONE, phone);
    }

    public String getPassword() {
        return GAStorage.getInstance().get(KEY_PASSWORD);
    }

    public void setPassword(String password) {
        GAStorage.getInstance().set(KEY_PASSWORD, password);
    }
}
