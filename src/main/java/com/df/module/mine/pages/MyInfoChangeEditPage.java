/*
 * Single-field edit page whose mode, chosen by mEditType, is a nickname change, a real-name edit
 * or an email edit. onPageInit reads mEditType and mDefaultStr to set the title, hint, tip text,
 * length limit and prefilled text, so both must hold their values before it runs. An unset
 * mEditType is 0 and selects nickname mode. onSubmit validates the trimmed input for the current
 * mode. A nickname is sent to the server and, on success, written into the stored user and
 * GAStorage before going back. A real name or email is handed back to the previous page as a
 * "params=" string without a request.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import analytics.Analytics;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import app.config2.ApiEndpoints;
import app.text.StringHelper;
import app.util.ClickUtils;
import app.UserSessionManager;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.ChangeNameParams;
import com.priberix.gastorage.GAStorage;

public class MyInfoChangeEditPage extends BasePage {

    /**
     * Values of mEditType. Any other value leaves onPageInit without title, hint or tip, and makes
     * onSubmit do nothing.
     */
    public static final int NICKNAME_CHANGE = 0; //昵称修改
    public static final int REALNAME_EDIT = 1; //真实姓名编辑
    public static final int EMAIL_EDIT = 2; //邮箱编辑

    /**
     * Character limits are applied both by an InputFilter while typing and again in onSubmit.
     * Email mode gets no filter.
     */
    private static final int NICK_NAME_MAX = 20;
    private static final int FULL_NAME_MAX = 40;

    private CustomActionBar mActionBar;
    private EditText etContent;
    private TextView btnSubmit;
    private TextView mEditTip;
    private String mDefaultStr;
    private int mEditType;

    public MyInfoChangeEditPage(Context context) {
        super(context);
    }

    @Override
    public void dealFirebasePoint() {
        // Analytics are skipped for the Anfield tenant. Otherwise the event name depends on the
        // mode, falling back to the class name for an unknown type, and the class name is sent as
        // the second value.
        if (!AppConfig.isAnfieldTenant()) {
            String pageName = getClass().getSimpleName();
            if (mEditType == NICKNAME_CHANGE) {
                pageName = "ChangeNickname";
            } else if (mEditType == REALNAME_EDIT) {
                pageName = "ChangeName";
            } else if (mEditType == EMAIL_EDIT) {
                pageName = "ChangeEmail";
            }
            Analytics.logPairEvent(pageName, getClass().getSimpleName());
        }
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public void onPageInit() {
        if (mEditType == NICKNAME_CHANGE) {
            mActionBar.setTitle(R.string.title_nickname_change);
            etContent.setHint(getContext().getString(R.string.input_valide_nick_name));
            mEditTip.setText(getString(R.string.account_change_nick_tip));
            setMaxLength(NICK_NAME_MAX);
        } else if (mEditType == REALNAME_EDIT) {
            mActionBar.setTitle(R.string.title_realname_edit);
            etContent.setHint(getContext().getString(R.string.input_your_real_name));
            mEditTip.setText(getString(R.string.account_change_realname_tip));
            setMaxLength(FULL_NAME_MAX);
        } else if (mEditType == EMAIL_EDIT) {
            mActionBar.setTitle(R.string.title_email);
            etContent.setHint(getContext().getString(R.string.input_your_email));
            mEditTip.setText(getString(R.string.account_change_email_tip));
        }
        // A blank default leaves the hint visible instead of putting whitespace into the field.
        if (!StringHelper.isBlank(mDefaultStr)) {
            etContent.setText(mDefaultStr);
        }
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                // The soft keyboard is hidden before going back, both here and on each successful
                // nickname path.
                ClickUtils.setSoftInputVisible(getContext(),etContent,false);
                MyInfoChangeEditPage.this.backward();
            }
        });
        // The submit button is enabled unconditionally; all input checks happen in onSubmit.
        setBtnEnable();
    }

    private void setBtnEnable() {
        btnSubmit.setBackground(getResources().getDrawable(R.drawable.common_main_2));
        btnSubmit.setClickable(true);
    }

    public void onSubmit() {
        String content = etContent.getText().toString().trim();
        if (mEditType == NICKNAME_CHANGE) {
            // Checked on the trimmed text, so input made only of spaces fails with the
            // valid-nickname prompt.
            if (content.length() < 1 || content.length() > NICK_NAME_MAX) {
                showAlertToast(getContext().getString(R.string.input_valide_nick_name));
                return;
            }
            if (!StringHelper.isChineseWordOrSpace(content)) {
                showAlertToast(getString(R.string.check_nick_name_rule));
                return;
            }
            UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
            // An unchanged nickname short-circuits: the success toast is shown and the page closes
            // without a request.
            if (userInfoPo != null && !(StringHelper.isBlank(userInfoPo.nickname))) {
                if (content.equals(userInfoPo.nickname)) {
                    showSuccessToast(getContext().getString(R.string.nick_name_modify_success));
                    ClickUtils.setSoftInputVisible(getContext(),etContent,false);
                    backward();
                    return;
                }
            }
            ChangeNameParams params = new ChangeNameParams(content);
            // onLoading shows the dialog that both onSuccess and onError dismiss.
            HttpRequestManager.getInstance().postObject(ApiEndpoints.NickNameUrls.nickName, params.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
                @Override
                public void onSuccess(BasePo data) {
                    dismissLoadingDialog();
                    showSuccessToast(getContext().getString(R.string.nick_name_modify_success));
                    ClickUtils.setSoftInputVisible(getContext(),etContent,false);
                    // The local user is updated only after the server accepts the change. If no
                    // user info is stored, only GAStorage receives the new name.
                    UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
                    if (userInfoPo != null) {
                        userInfoPo.nickname = content;
                        UserSessionManager.getInstance().getUser().saveUserInfo(userInfoPo);
                    }
                    GAStorage.getInstance().set("user.nickname", content);
                    backward();
                }

                @Override
                public void onError(String code, String msg) {
                    dismissLoadingDialog();
                    showAlertToast(msg);
                }

                @Override
                public void onLoading() {
                    showLoadingDialog();
                }
            });
        } else if (mEditType == REALNAME_EDIT) {
            // Rejects an empty or over-40-character trimmed name before its characters are
            // checked.
            if (TextUtils.isEmpty(content) || content.length() < 1 || content.length() > FULL_NAME_MAX) {
                showAlertToast(getContext().getString(R.string.please_input_full_name_length_tip));
            } else if (StringHelper.isLetterOrChineseOrSpace(content)) {
                // Returns the field text as it stands, not the trimmed value, to the previous page
                // as a "params=" string; no request is made here.
                navigator.backward("params=" + etContent.getText());
            } else {
                showAlertToast(getContext().getString(R.string.please_input_name));
            }
        } else if (mEditType == EMAIL_EDIT) {
            // Email mode has no length check; the trimmed text only has to pass
            // StringHelper.isValidEmail.
            if (StringHelper.isValidEmail(content)) {
                navigator.backward("params=" + etContent.getText());
            } else {
                showAlertToast(getContext().getString(R.string.input_valid_email));
            }
        }
    }

    public void setMaxLength(int maxLength) {//设置最多能输入的文字个数
        // Replaces every existing filter on the field with a single length filter. Called before
        // the view is bound, it does nothing.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        if (etContent != null) {
            etContent.setFilters(filters);
        }
    }

}
