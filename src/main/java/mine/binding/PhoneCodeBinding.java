/*
 * Gives typed access to the linkyuuphonecodepage layout: a submit button, a code input, a
 * TimeButton, an action bar, and title, message and tip texts inside two container layouts.
 * inflate passes the inflated root to bind. bind resolves the nine children by id and either
 * builds the binding or throws naming the first absent id. Several views are stored under names
 * that differ from their ids, so the fields, not the ids, are what callers use.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.view.TimeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText phoneCodeInput;

    @NonNull
    public final LinearLayout smsMainLayout;

    @NonNull
    public final RelativeLayout smsRootLayout;

    @NonNull
    public final TextView loginMsg;

    @NonNull
    public final TextView loginTitle;

    @NonNull
    public final CustomActionBar mCustomActionBar;

    @NonNull
    public final TextView phoneCodeTipsTvHk;

    @NonNull
    public final TimeButton tvGetcodeHk;

    /**
     * Parameters are renamed when stored. etPhoneCodeHk becomes phoneCodeInput and llSmsMain
     * becomes smsMainLayout. llSmsRoot, a RelativeLayout, becomes smsRootLayout. The rest keep
     * their names.
     */
    public PhoneCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etPhoneCodeHk, @NonNull LinearLayout llSmsMain,
            @NonNull RelativeLayout llSmsRoot, @NonNull TextView loginMsg,
            @NonNull TextView loginTitle, @NonNull CustomActionBar mCustomActionBar,
            @NonNull TextView phoneCodeTipsTvHk, @NonNull TimeButton tvGetcodeHk) {
        this.root = rootView;
        this.btnSubmit = btnSubmit;
        this.phoneCodeInput = etPhoneCodeHk;
        this.smsMainLayout = llSmsMain;
        this.smsRootLayout = llSmsRoot;
        this.loginMsg = loginMsg;
        this.loginTitle = loginTitle;
        this.mCustomActionBar = mCustomActionBar;
        this.phoneCodeTipsTvHk = phoneCodeTipsTvHk;
        this.tvGetcodeHk = tvGetcodeHk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind gets the layout root rather than parent; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.linkyuuphonecodepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneCodeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // id tracks the view currently being looked up, so the code after the block can name
            // it. For example, if login_title is absent, five lookups pass, the sixth breaks, and
            // id still holds the login_title id.
            id = R.id.btn_submit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_phone_code_hk;
            EditText etPhoneCodeHk = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhoneCodeHk == null) {
                break missingId;
            }

            id = R.id.ll_sms_main;
            LinearLayout llSmsMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSmsMain == null) {
                break missingId;
            }

            id = R.id.ll_sms_root;
            // The id is looked up as a RelativeLayout; a view of another class under it raises
            // ClassCastException, not the missing-view exception.
            RelativeLayout llSmsRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSmsRoot == null) {
                break missingId;
            }

            id = R.id.login_msg;
            TextView loginMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginMsg == null) {
                break missingId;
            }

            id = R.id.login_title;
            TextView loginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }

            id = R.id.mCustomActionBar;
            CustomActionBar mCustomActionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
            if (mCustomActionBar == null) {
                break missingId;
            }

            id = R.id.phone_code_tips_tv_hk;
            TextView phoneCodeTipsTvHk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneCodeTipsTvHk == null) {
                break missingId;
            }

            id = R.id.tv_getcode_hk;
            // The cast requires the view under tv_getcode_hk to be a TimeButton.
            TimeButton tvGetcodeHk = (TimeButton) ViewBindings.findChildViewById(rootView, id);
            if (tvGetcodeHk == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view. The arguments follow the
            // constructor's parameter order, and the root must be a LinearLayout.
            return new PhoneCodeBinding((LinearLayout) rootView, btnSubmit, etPhoneCodeHk,
                    llSmsMain, llSmsRoot, loginMsg, loginTitle, mCustomActionBar, phoneCodeTipsTvHk,
                    tvGetcodeHk);
        }
        // Resolves the failed numeric id to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any of the nine views fails here at bind time, not later when a field
        // is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
