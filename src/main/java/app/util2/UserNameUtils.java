/*
 * Chooses the name to show for a user: the nickname if there is one, else the formatted and masked
 * phone number, else a fixed greeting.
 */
package app.util2;

import com.df.framework.module.bean.mine.resp.UserInfoPo;

import app.text.StringHelper;
import app.util.PhoneNumberUtil;

/**
 * 功能描述：获取用户名
 */

public class UserNameUtils {


    /**
     * 1、优先显示昵称
     * 2、昵称为空时显示脱敏后的手机号
     * 3、手机号也为空时用“你好”
     */
    public static String getDisplayName(UserInfoPo user) {
        // user must not be null; only its fields are checked for blanks.
        String nickname = user.nickname;
        if (StringHelper.isBlank(nickname)) {
            nickname = getFallbackName(user);
        }
        return nickname;
    }

    public static String getFallbackName(UserInfoPo user) {
        String result = "你好";
        if (!StringHelper.isBlank(user.phone)) {
            result = StringHelper.maskSensitiveDigits(PhoneNumberUtil.Companion.formatPhone(user.phone));
        }
        return result;
    }
}
