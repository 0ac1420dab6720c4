/*
 * show() builds a new ConfirmDialog on each call, using string resources from the stored context
 * for the title, warning, confirm and cancel labels, plus a fixed horizontal layout and styling
 * resources. Its confirm callback reads the current session user at click time, not when the
 * dialog opens.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.df.framework.BasePage;
import com.df.framework.R;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.utils.LinkYuuType;

import app.UserSessionManager;
import kotlin.Unit;

/**
 * Asks the signed-in user to link the yuu account (SG tenants). Confirming links it with the
 * account's phone; nothing happens without user info or a phone.
 */
public class LinkYuuDialog {

    private final Context mContext;

    /**
     * The page argument is ignored; only the context is kept.
     */
    public LinkYuuDialog(BasePage page, Context context) {
        this(context);
    }

    public LinkYuuDialog(Context context) {
        mContext = context;
    }

    public void show() {
        new ConfirmDialog(mContext, mContext.getString(R.string.yuu_link_register_title),
                mContext.getString(R.string.myaccount_link_yuu_continue_warning_text), false, false,
                mContext.getString(R.string.common_confirm), mContext.getString(R.string.cancel), LinearLayoutCompat.HORIZONTAL,
                R.drawable.common_main_8, R.color.color_neutral_nr_50, () -> {
                    // The user is read inside the callback, so a sign-in change while the dialog
                    // is open is seen.
                    UserInfoPo info = UserSessionManager.getInstance().getUser().getUserInfo();
                    if (info != null && !TextUtils.isEmpty(info.phone)) {
                        UserSessionManager.getInstance().getUser().linkYuu(info.phone, LinkYuuType.LinkYuuTypeLink, true);
                    }
                    // The callback returns Kotlin's Unit, so it ends with Unit.INSTANCE whether or
                    // not linking started.
                    return Unit.INSTANCE;
                }).show();
    }
}
