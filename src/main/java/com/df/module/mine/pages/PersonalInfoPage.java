/*
 * Form for a user's real name, email and birthday, plus a masked phone row, that saves changes to
 * the server. With showAllowSkip set, it acts as a skippable step of a flow: no back arrow, a menu
 * title that pops the flow, no phone row and no initial fetch. Otherwise it shows back and loads
 * the stored info to prefill the fields. Focus changes on the two text fields restyle their
 * borders and re-evaluate whether submit is enabled, and a picked birthday enables it directly. A
 * successful save writes the name and email into the current user and GAStorage, and in skip mode
 * leaves the flow.
 */
package com.df.module.mine.pages;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.UserSessionManager;
import app.config2.ApiEndpoints;
import app.member.UserManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.PhoneNumberUtil;
import ui.datepicker.DatePickerDialog;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.PersonalInfoParams;
import com.df.module.mine.bean.resp.PersonalInfoBean;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;
import com.google.gson.Gson;

public class PersonalInfoPage extends BasePage implements CustomActionBar.BackListener {
    private CustomActionBar mCustomActionBar;
    private TextView tvPersonSubTitle;
    private RelativeLayout rlMobileRoot;
    private TextView tvMobile;
    private EditText etName;
    private LinearLayout llNameRoot;
    private EditText etEmail;
    private LinearLayout llEmailRoot;
    private TextView tvBirthdate;
    private LinearLayout llBirthdayRoot;
    private ImageView ivBirthdayArrow;
    private Button btnSubmit;
    /**
     * Read in onPageInit, so it must be set before the page initialises. It also decides whether a
     * successful save leaves the flow.
     */
    private boolean showAllowSkip;
    /**
     * Holds the date string returned by the picker. It stays null until a date is picked, so a
     * birthday loaded from the server is never resent.
     */
    private String birthday;

    public PersonalInfoPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setBackListener(this);
        if (showAllowSkip) {
            mCustomActionBar.setIsShowBack(false);
            mCustomActionBar.setMenuTitleVisible(true);
            rlMobileRoot.setVisibility(View.GONE);
        } else {
            mCustomActionBar.setIsShowBack(true);
            mCustomActionBar.setMenuTitleVisible(false);
            rlMobileRoot.setVisibility(View.VISIBLE);
            // Only the non-skip mode prefills the fields from the server.
            getPersonalInfo();
        }
        tvPersonSubTitle.setVisibility(View.GONE);
        initListener();
    }

    private void getPersonalInfo() {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.PersonInfoUrls.personInfo, null, PersonalInfoBean.class, new ApiCallback<PersonalInfoBean>() {
            @Override
            public void onSuccess(PersonalInfoBean data) {
                bindText(data.realName, "", etName);
                bindText(data.email, "", etEmail);
                // The phone comes from the local session, not from the response, and is masked
                // before display.
                String phone = PhoneNumberUtil.Companion.maskPhone(UserSessionManager.getInstance().getUser().getPhone());
                tvMobile.setText(phone);

                if (!StringHelper.isBlank(data.birthday)) {
                    // Splits on "-" and prints the parts in reverse order joined by "/", so
                    // "1990-05-17" becomes "17/05/1990". Text with fewer than three parts throws
                    // ArrayIndexOutOfBoundsException.
                    String[] strings = data.birthday.split("-");
                    tvBirthdate.setText(strings[2] + "/" + strings[1] + "/" + strings[0]);
                    // Grey text, grey box and tinted arrow mark the birthday as already set. The
                    // filled text also makes onBirthdayClick refuse to open the picker.
                    tvBirthdate.setTextColor(getColor(R.color.color_c4c4c4));
                    llBirthdayRoot.setBackgroundResource(R.drawable.common_f5f5f5_border_e5e5e5_8_1);
                    ivBirthdayArrow.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_e5e5e5)));
                }
            }

            @Override
            public void onError(String code, String msg) {
                showAlertToast(msg);
            }

            @Override
            public void onLoading() {
            }
        });
    }


    private void bindText(String text, String replace, EditText textView) {
        // Blank text clears the field to the replacement, an empty string from every caller, and
        // switches it to the main colour instead of the secondary one.
        if (!StringHelper.isBlank(text)) {
            textView.setText(text);
            textView.setTextColor(getColor(R.color.color_title_secondary));
        } else {
            textView.setText(replace);
            textView.setTextColor(getColor(R.color.color_app_main));
        }
    }

    private void initListener() {
        mCustomActionBar.setMenuTitleListener(new CustomActionBar.MenuTitleListener() {
            @Override
            public void clickMenuTitle() {
                // The menu title, visible only in skip mode, leaves the whole flow without saving.
                GANavigator.getInstance().popFlow(null);
            }
        });
        etName.setOnFocusChangeListener((v, hasFocus) -> {
            llNameRoot.setBackgroundResource(hasFocus ? R.drawable.common_white_border_app_main_8_1 : R.drawable.common_white_border_e5e5e5_8_1);
            // Runs on both gaining and losing focus, so leaving a field after typing in it enables
            // submit.
            checkExistValue();
        });
        etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            llEmailRoot.setBackgroundResource(hasFocus ? R.drawable.common_white_border_app_main_8_1 : R.drawable.common_white_border_e5e5e5_8_1);
            checkExistValue();
        });
    }

    private void checkExistValue() {
        // Submit stays disabled only when the name, the email and the birthday label are all
        // empty; any one filled value enables it.
        boolean show = !(TextUtils.isEmpty(etName.getText().toString().trim())
                && TextUtils.isEmpty(etEmail.getText().toString().trim())
                && TextUtils.isEmpty(tvBirthdate.getText().toString()));
        btnSubmit.setEnabled(show);
        btnSubmit.setTextColor(getColor(show ? R.color.white : R.color.color_969696));
    }

    @Override
    public void back() {
        // Hands the trimmed name to the previous page as "name=..." without saving it.
        backward("name=" + etName.getText().toString().trim());
    }

    private void onPhoneChangeClick() {
        getNavigator().forward("app://DMVerifyOldPhonePage");
    }

    private void onBirthdayClick() {
        // A birthday already on screen, from the server or an earlier pick, blocks changes and
        // only shows a toast.
        String birthDate = tvBirthdate.getText().toString().trim();
        if (!TextUtils.isEmpty(birthDate)) {
            CommonToast.showNormal(getContext(), getContext().getString(R.string.birthday_have_setted), Toast.LENGTH_SHORT);
            return;
        }
        DatePickerDialog.DateConfig config = new DatePickerDialog.DateConfig(2000, 1, 1);
        // The page's context is cast to Activity for the dialog, so a non-Activity context throws
        // ClassCastException.
        new DatePickerDialog((Activity) getContext(), config, new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                if (!TextUtils.isEmpty(date)) {
                    birthday = date;
                    String[] strings = date.split("-");
                    tvBirthdate.setText(strings[2] + "/" + strings[1] + "/" + strings[0]);
                    tvBirthdate.setTextColor(getColor(R.color.color_c4c4c4));
                    llBirthdayRoot.setBackgroundResource(R.drawable.common_f5f5f5_border_e5e5e5_8_1);
                    ivBirthdayArrow.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_e5e5e5)));
                    // A picked date enables submit directly, without checkExistValue. An empty
                    // result disables it even when the name or email is filled.
                    btnSubmit.setEnabled(true);
                    btnSubmit.setTextColor(getColor(R.color.white));
                } else {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setTextColor(getColor(R.color.color_969696));
                }
            }
        }).show();
    }

    private void onUpdateButtonClick() {
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // Email is validated only when present; an empty email is allowed if the name or birthday
        // is set.
        if (!TextUtils.isEmpty(email) && !StringHelper.isValidEmail(email)) {
            showAlertToast(getContext().getString(R.string.input_valid_email));
            return;
        }
        // Nothing is sent when all three are empty. Sex, marital status and occupation are always
        // passed as 0.
        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(email) || !TextUtils.isEmpty(birthday)) {
            savePersonalInfo(name, 0, birthday, 0, 0, email);
        }
    }

    private void savePersonalInfo(String realName, long sex, String birthday, long maritalStatus, long occupation, String email) {
        // Given the zeros passed by onUpdateButtonClick, this passes only when a name, birthday or
        // email is non-blank.
        if (!StringHelper.isBlank(realName) || sex != 0 || !StringHelper.isBlank(birthday) || maritalStatus != 0 || occupation != 0
                || !StringHelper.isBlank(email)) {
            ApiParam data = new PersonalInfoParams(realName, sex, birthday, maritalStatus, occupation, email);
            HttpRequestManager.getInstance().postObject(ApiEndpoints.PersonInfoUrls.savePersonInfo, data.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
                @Override
                public void onSuccess(BasePo data) {
                    CommonToast.showSuccess(getContext(), getContext().getString(R.string.your_info_s_been_updated), Toast.LENGTH_SHORT);
                    // Only a non-empty name and email overwrite the stored user; the birthday is
                    // not copied into it.
                    UserInfoPo userInfoPo = UserManager.getInstance().getCurrentUser();
                    if (!TextUtils.isEmpty(realName)) {
                        userInfoPo.realName = realName;
                    }
                    if (!TextUtils.isEmpty(email)) {
                        userInfoPo.email = email;
                    }
                    UserManager.getInstance().setUserInfoAndSave(userInfoPo);
                    // The whole updated user object is mirrored into GAStorage as JSON under
                    // "user".
                    GAStorage.getInstance().set("user", new Gson().toJson(userInfoPo));
                    // The flow is exited on success only in skip mode; in normal mode the page
                    // stays open after the toast.
                    if (showAllowSkip) {
                        GANavigator.getInstance().popFlow(null);
                        if (AppConfig.isSgTenant()) {
                            GANavigator.getInstance().forward("app://LinkYuuPage");
                        }
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    showAlertToast(msg);
                    // Any save error both shows the message and pops the flow, in either mode.
                    GANavigator.getInstance().popFlow(null);
                }

                @Override
                public void onLoading() {
                }
            });
        }
    }
}
