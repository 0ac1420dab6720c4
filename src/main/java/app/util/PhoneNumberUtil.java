/*
 * Handles phone numbers stored as "+<area code> <number>": it splits them into area code and
 * number, joins them back, masks the middle digits and validates a number against the rules of its
 * area code. The Companion instance holds the methods, and the static area-code constants are what
 * validatePhone and defaultAreaCode select between. formatPhone and maskPhone both build on
 * extractAreaCode and extractPhoneNumber, so a change to how those two find the first space
 * changes every display form.
 */
package app.util;

import android.content.Context;

import app.text.StringHelper;

import com.df.framework.AppConfig;
import com.df.framework.R;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

/**
 * 电话号码处理工具 - 负责不同区号配置、解析、掩码和校验
 */
public final class PhoneNumberUtil {

    @NotNull
    public static final String AREA_CODE_SINGAPORE = "65";

    @NotNull
    public static final String AREA_CODE_HONG_KONG = "852";

    @NotNull
    public static final String AREA_CODE_CHINA = "86";

    @NotNull
    public static final String AREA_CODE_MACAU = "853";

    @NotNull
    public static final String AREA_CODE_MALAYSIA = "60";

    @NotNull
    public static final Companion Companion = new Companion();

    /** Kotlin callers' static form of Companion.joinAreaCode. */
    @NotNull
    public static String joinAreaCode(@NotNull String areaCode, @NotNull String phoneNum, boolean withPlus) {
        return Companion.joinAreaCode(areaCode, phoneNum, withPlus);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final String withPlusPrefix(@NotNull String areaCode) {
            return "+" + areaCode;
        }

        @NotNull
        public final String joinAreaCode(@NotNull String areaCode, @NotNull String phoneNum, boolean withPlus) {
            // An area code that already starts with + is kept as it is, and withPlus is ignored.
            // Example: ("65", "91234567", true) gives "+65 91234567", and with false it gives "65
            // 91234567".
            String result;
            if (StringsKt.startsWith(areaCode, "+", false)) {
                result = areaCode + " " + phoneNum;
            } else if (withPlus) {
                result = "+" + areaCode + " " + phoneNum;
            } else {
                result = areaCode + " " + phoneNum;
            }

            return result;
        }

        @NotNull
        public final String extractAreaCode(@Nullable String phone, boolean includePlus) {
            String result;
            // Only a value that starts with + and contains a space has an area code; anything else
            // returns "".
            if (phone != null && phone.length() != 0 && "+".equals(String.valueOf(StringsKt.first(phone)))) {
                if (StringsKt.contains(phone, " ", false)) {
                    int startIndex;
                    if (includePlus) {
                        startIndex = 0;
                    } else {
                        startIndex = 1;
                    }

                    int lastIndex = phone.length();

                    // 第一个空格的位置，没有则为 -1
                    int spaceIndex;
                    for (spaceIndex = 0; spaceIndex < lastIndex; ++spaceIndex) {
                        if (" ".equals(String.valueOf(phone.charAt(spaceIndex)))) {
                            break;
                        }
                    }
                    if (spaceIndex >= lastIndex) {
                        spaceIndex = -1;
                    }

                    // Example: in "+852 5123 4567" the first space is at index 4, giving "852", or
                    // "+852" when includePlus is true.
                    result = phone.substring(startIndex, spaceIndex);
                    return result;
                }
            }

            result = "";
            return result;
        }

        @NotNull
        public final String defaultAreaCode() {
            // Uses the Singapore code when AppConfig.isSgTenant() is true and Hong Kong otherwise.
            return AppConfig.isSgTenant() ? PhoneNumberUtil.AREA_CODE_SINGAPORE : PhoneNumberUtil.AREA_CODE_HONG_KONG;
        }

        @NotNull
        public final String extractPhoneNumber(@Nullable String phone) {
            String result;
            if (phone != null && phone.length() != 0) {
                // With a "+code " prefix, everything after the first space is the number;
                // otherwise the whole value is. In both cases spaces are removed. Example: "+852
                // 5123 4567" and "5123 4567" both give "51234567", while "+85251234567" keeps its
                // +.
                if ("+".equals(String.valueOf(StringsKt.first(phone)))) {
                    if (StringsKt.contains(phone, " ", false)) {
                        int length = phone.length();

                        // 第一个空格的位置，没有则为 -1
                        int spaceIndex;
                        for (spaceIndex = 0; spaceIndex < length; ++spaceIndex) {
                            if (" ".equals(String.valueOf(phone.charAt(spaceIndex)))) {
                                break;
                            }
                        }
                        if (spaceIndex >= length) {
                            spaceIndex = -1;
                        }

                        int startIndex = spaceIndex + 1;
                        int endIndex = phone.length();
                        String number = phone.substring(startIndex, endIndex);
                        return StringsKt.replace(number, " ", "", false);
                    }
                }

                result = StringsKt.replace(phone, " ", "", false);
            } else {
                result = "";
            }

            return result;
        }

        /**
         * A phone as "+area code number" for display; one stored without an area code gets the
         * tenant's default. Example: "51234567" gives "+852 51234567" for HK.
         */
        @NotNull
        public final String formatPhone(@Nullable String phone) {
            String areaCode = this.extractAreaCode(phone, false);
            return this.joinAreaCode(areaCode.isEmpty() ? this.defaultAreaCode() : areaCode, this.extractPhoneNumber(phone), true);
        }

        @Nullable
        public final String maskPhone(@NotNull String fullPhone) {
            String areaCode = this.extractAreaCode(fullPhone, true);
            String number = this.extractPhoneNumber(fullPhone);
            if (!StringHelper.isBlank(number) && number.length() >= 7) {
                // Characters 3 to 6 become ****, so "91234567" gives "912****7". Numbers shorter
                // than 7 characters are shown unmasked.
                number = new StringBuffer(number).replace(3, 7, "****").toString();
            }

            // A value without a "+code " prefix has an empty area code, so the result begins with
            // a space.
            return areaCode + " " + number;
        }

        @Nullable
        public final String validatePhone(@NotNull Context context, @NotNull String areaCode, @Nullable String phone) {
            // Returns null when the number is valid and a localized error message otherwise. A
            // null or empty number gets the cannot-be-empty message.
            if (phone != null && phone.length() != 0) {
                String regex = null;
                // This is a string switch: the case labels are the String.hashCode of each area
                // code, and the equals checks guard against other strings with the same hash.
                switch (areaCode.hashCode()) {
                    case 1722:
                        if (areaCode.equals("60")) {
                            // Malaysia: 0 or 1 followed by 8 to 10 digits, so 9 to 11 digits in
                            // all.
                            regex = "^(0|1)[0-9]{8,10}$";
                        }
                        break;
                    case 1727:
                        if (areaCode.equals("65")) {
                            // Singapore checks length first, so it gets its own message, and then
                            // requires a leading 8 or 9.
                            if (phone.length() != 8) {
                                return context.getString(R.string.phone_number_invalid_length_8);
                            }

                            regex = "^(8|9)[0-9]{7}$";
                        }
                        break;
                    case 1790:
                        if (areaCode.equals("86")) {
                            // Mainland China: 11 digits starting with 1.
                            regex = "^1[0-9]{10}$";
                        }
                        break;
                    case 55509:
                        if (areaCode.equals("852")) {
                            regex = "^[0-9]{8}$";
                        }
                        break;
                    case 55510:
                        if (areaCode.equals("853")) {
                            regex = "^[0-9]{8}$";
                        }
                        break;
                }

                // An area code with no rule passes unchecked. The patterns allow digits only, so a
                // number with spaces such as "5123 4567" fails for Hong Kong.
                if (regex != null && !Pattern.compile(regex).matcher(phone).matches()) {
                    return context.getString(R.string.phone_number_invalid);
                }

                return null;
            } else {
                return context.getString(R.string.phone_number_cannot_empty);
            }
        }
    }
}
