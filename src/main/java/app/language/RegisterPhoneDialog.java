/*
 * Shows a dialog that collects an input from the phone field and an optional password, then hands
 * both to an OnLoginListener. initViews looks up every view on a detached layout, and show()
 * attaches that layout. The text watchers on both inputs and setPasswordSectionHidden all lead to
 * refreshLoginButton. refreshLoginButton enables login when the phone input is non-blank, and
 * while the password layout is visible it also requires a non-blank password. The close, code and
 * login buttons share one onClick that tells them apart by view id.
 */
package app.language;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.df.module.mine.R;
import com.df.module.mine.view.TimeButton;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ResourceTint;
import app.util2.PasswordHelper;
import app.callback2.BooleanCallback;

public class RegisterPhoneDialog extends AlertDialog implements View.OnClickListener {

    public View rootView;
    public TextView phoneText;
    public EditText phoneInput;
    public TextView messageText;
    public TextView loginButton;
    public LinearLayout passwordLayout;// 密码布局
    public ImageView passwordToggle; // 密码显示/隐藏按钮
    /**
     * Starts false; each tap on the toggle flips it and then picks the transformation method and
     * icon from the new value.
     */
    public boolean passwordVisible = false; // 密码显示/隐藏状态
    public TimeButton codeButton;
    public View dividerLine;
    public LinearLayout messageLayout;

    public OnLoginListener loginListener;
    /**
     * Receives onToggle(false) on each tap of the code button; nothing in this dialog starts the
     * TimeButton countdown itself.
     */
    public BooleanCallback codeRequestListener;


    public int paddingLarge = 0, paddingSmall = 0;

    public RegisterPhoneDialog(Context context) {
        super(context);
        // Each constructor ends in initViews, so the views exist before any setter or show() is
        // called.
        initViews();
    }

    public RegisterPhoneDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    public RegisterPhoneDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }


    // 密码输入框
    public EditText passwordInput;

    /**
     * Looks up every view on the detached rootView. addInputWatchers runs before passwordLayout is
     * assigned; this works only because refreshLoginButton fires on text changes, and none happen
     * here. The login button's enabled look is therefore not computed until the first edit or
     * password section visibility change.
     */
    private void initViews() {
        rootView = View.inflate(getContext(), R.layout.regist_phone_dialog, null);

        phoneText = rootView.findViewById(R.id.tv_phone);

        phoneInput = rootView.findViewById(R.id.et_phone_code);

        codeButton = rootView.findViewById(R.id.tv_getcode);

        passwordInput = rootView.findViewById(R.id.et_password);

        messageText = rootView.findViewById(R.id.register_message);

        dividerLine = rootView.findViewById(R.id.register_divider_horizontal_line);

        messageLayout = rootView.findViewById(R.id.bottom_message_layout);

        rootView.findViewById(R.id.iv_close).setOnClickListener(this);

        loginButton = rootView.findViewById(R.id.btn_login);

        codeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        // The conversion runs against the current display density, so the pixel values differ
        // between devices.
        paddingSmall = DensityUtils.dp2px(getContext(), 20);
        paddingLarge = DensityUtils.dp2px(getContext(), 25);

        passwordInput.setHint("设置密码：" + PasswordHelper.getRuleTip(getContext()));

        setCanceledOnTouchOutside(false);
        addInputWatchers();

        passwordLayout = rootView.findViewById(R.id.passwordLayout);
        passwordToggle = rootView.findViewById(R.id.iv_pwd_show);
        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换密码可见性状态
                passwordVisible = !passwordVisible;

                // 设置密码输入框的显示方式和显示/隐藏按钮图标
                if (passwordVisible) {
                    // 显示密码
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.icon_pwd_show);
                    ResourceTint.Companion.setAppMainImageTint(passwordToggle);
                } else {
                    // 隐藏密码
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.icon_pwd_noshow);
                    // Removing the tint undoes setAppMainImageTint, so the hidden-state icon shows
                    // its own colors.
                    passwordToggle.setImageTintList(null);
                }

                // 将光标移至输入框末尾
                Selection.setSelection(passwordInput.getText(), passwordInput.getText().length());
            }
        });


    }

    /**
     * Both watchers act only in afterTextChanged, so the button is re-evaluated once per edit,
     * after the new text is in place.
     */
    public final void addInputWatchers() {
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshLoginButton();
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshLoginButton();
            }
        });
    }

    public EditText getPhoneInput() {
        return phoneInput;
    }

    public int getCodeRemainCount() {
        // Returns 0 when the code button was not found in the layout; otherwise it returns the
        // TimeButton's own remaining count.
        return codeButton != null ? codeButton.getTimeRemainCount() : 0;
    }

    public TimeButton getCodeButton() {
        return this.codeButton;
    }

    public final void refreshLoginButton() {
        // Both values are trimmed, so input made only of spaces counts as empty. Example: a phone
        // input of "   " with the password section hidden leaves login disabled on the gray
        // background.
        String phoneNumber = phoneInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();

        //根据密码布局的可见性来决定如何启用登录按钮
        if (passwordLayout.getVisibility() == View.VISIBLE) {
            //如果密码布局可见，要求验证码和密码都不能为空
            boolean enabled = !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(password);

            loginButton.setEnabled(enabled);
            loginButton.setBackgroundResource(enabled ? R.drawable.round_rect_border_red_selector : R.drawable.gray_btn_nor);
        } else {
            //如果密码布局不可见，只要求验证码不为空
            boolean enabled = !TextUtils.isEmpty(phoneNumber);
            loginButton.setEnabled(enabled);
            loginButton.setBackgroundResource(enabled ? R.drawable.round_rect_border_red_selector : R.drawable.gray_btn_nor);
        }
    }


    public void setCodeRequestListener(BooleanCallback listener) {
        this.codeRequestListener = listener;
    }

    public void setLoginListener(OnLoginListener listener) {
        this.loginListener = listener;
    }

    /**
     * The highlight starts at index 3, so it covers exactly the number only when the regist_phone
     * prefix is three characters long. number must be non-null because its length sets the span
     * end; an 11-character number colors indices 3 to 14.
     */
    public void setPhoneNumber(String number) {
        String text = getContext().getResources().getString(R.string.regist_phone) + number
                + getContext().getResources().getString(R.string.regist_phone_used);
        SpannableString s = new SpannableString(text);
        s.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_icon_background)),
                3,
                3 + number.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        phoneText.setText(s);
    }

    /**
     * The message view is never hidden again here; later calls only replace its text.
     */
    public void showMessage(String msg) {
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(msg);
    }

    // 隐藏或显示密码输入区域
    public void setPasswordSectionHidden(boolean hidden) {
        // Re-evaluates the login button so it follows the rule for the new visibility.
        if (hidden) {
            passwordLayout.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            passwordLayout.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        }
        refreshLoginButton();
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();

        if (vId == R.id.iv_close) {
            // The keyboard is hidden from the phone input before dismissing, so it does not stay
            // open over the screen behind the dialog.
            ClickUtils.showSoftInput(getContext(), phoneInput, false);
            this.dismiss();
        } else if (vId == R.id.btn_login) {
            if (loginListener != null) {
                String phone = phoneInput.getText().toString().trim();
                String code = passwordInput.getText().toString().trim();
                // The password text is passed first as code and the phone text second, following
                // the onSubmit(code, phone) order. A login tap neither dismisses the dialog nor
                // debounces, so closing it is left to the listener.
                loginListener.onSubmit(code, phone);
            }
        } else if (vId == R.id.tv_getcode) {
            if (codeRequestListener != null) {
                codeRequestListener.onToggle(false);
            }
        }

    }

    @Override
    public void show() {
        super.show();
        // 清除不可获取焦点的标志，使输入框可以弹出键盘
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Attaches the content on each show; calling show again sets the same root view again.
        setContentView(rootView);
    }

    /**
     * Receives the trimmed password and phone texts when the login button is tapped.
     */
    public interface OnLoginListener {
        void onSubmit(String code, String phone);
    }
}
