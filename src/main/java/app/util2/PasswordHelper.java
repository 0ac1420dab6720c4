/*
 * Builds password rule and error texts and checks passwords. It prefers a rule regex and tip text
 * saved in AppStorage and falls back to bundled defaults when these are blank.
 */
package app.util2;

import address2.AppStorage;
import android.content.Context;
import app.text.StringHelper;
import com.df.module.mine.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <b>功能描述：</b><br>
 * 密码格式帮助类
 */
public class PasswordHelper {

    /**
     * 获取密码规则设置失败提示
     * 1.如果保存的密码规则提示为空，则采用默认提示
     * 2.如果保存的密码规则提示不为空，则采用保存的提示
     */
    public static String getErrorTip(Context context) {
        String passwordTips = AppStorage.getStringValue("SP_PASSWORD_SETTING_RULES_TIPS");
        String errorTip = context.getString(R.string.psw_input_err_tip);
        if (StringHelper.isBlank(passwordTips)) {
            // The error tip is the fixed prefix followed by either the default rule text or the
            // saved tip.
            errorTip += context.getString(R.string.psw_input_err_rule);
        } else {
            errorTip += passwordTips;
        }
        return errorTip;
    }

    public static String getRuleTip(Context context) {
        String ruleTip = AppStorage.getStringValue("SP_PASSWORD_SETTING_RULES_TIPS");
        if (StringHelper.isBlank(ruleTip)) {
            ruleTip = context.getString(R.string.set_pwd_rule);
        }
        return ruleTip;
    }

    /**
     * 根据密码规则验证密码
     *
     * @return 返回true，则符合规则
     */
    public static boolean isValidPassword(String password) {
        String passwordPattern = AppStorage.getStringValue("SP_PASSWORD_SETTING_RULES");
        Pattern pattern;
        // In the default pattern, lookaheads reject all-digit and all-letter strings, so abc123
        // passes while 123456 and abcdef fail.
        if (StringHelper.isBlank(passwordPattern)) {
            //默认规则：密码长度为6-16位，只能是数字和字母，且必须同时包含数字和字母
            pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        } else {
            pattern = Pattern.compile(passwordPattern);
        }
        Matcher matcher = pattern.matcher(password);
        // matches requires the whole password to fit the pattern; a saved pattern that is not a
        // valid regex makes compile throw PatternSyntaxException.
        return matcher.matches();
    }
}
