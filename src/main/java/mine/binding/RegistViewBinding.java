/*
 * Binds a form layout whose LinearLayout root holds 29 child views, exposed as fields: phone, code
 * and password inputs with their tip texts, a submit button, a TimeButton, protocol views and
 * several container layouts. inflate builds R.layout.regist_view, attaches it if asked, and passes
 * the root to bind. bind looks up each child by id in a fixed sequence. The first one absent ends
 * the sequence, and a NullPointerException naming that id's resource is thrown, so a holder is
 * returned only when every view exists.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;
import com.df.module.mine.view.TimeButton;

public final class RegistViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every field here, it is filled by bind only after its lookup returned non-null.
   */
  @NonNull
  public final LinearLayout bottomTipsLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final EditText phoneNumInput;

  @NonNull
  public final EditText phonePwdInput;

  @NonNull
  public final ImageView pwdShowIcon;

  @NonNull
  public final FrameLayout switchLoginTypeLayout;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final LinearLayout mobileMainLayout;

  @NonNull
  public final RelativeLayout mobileRootLayout;

  @NonNull
  public final LinearLayout protocolRootLayout;

  @NonNull
  public final LinearLayout smsMainLayout;

  @NonNull
  public final RelativeLayout smsRootLayout;

  @NonNull
  public final TextView loginMsg;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView phoneCodeTips;

  @NonNull
  public final TextView phoneNumTips;

  /**
   * Typed as ImageView, which has no checked state of its own, so any on/off state must be kept
   * elsewhere.
   */
  @NonNull
  public final ImageView protocolCheckBox;

  @NonNull
  public final FrameLayout protocolLayout;

  @NonNull
  public final TextView pwdTips;

  @NonNull
  public final TextView switchLoginType;

  @NonNull
  public final TextView forgetPwdTips;

  /**
   * TimeButton is this module's own view class; the view with id tv_getcode_hk must be of that
   * class.
   */
  @NonNull
  public final TimeButton getCodeButton;

  /**
   * Declared as AppCompatTextView, so a plain TextView at tv_phone_area_code_hk would fail the
   * cast in bind.
   */
  @NonNull
  public final AppCompatTextView phoneAreaCode;

  @NonNull
  public final TextView protocolTips1;

  @NonNull
  public final TextView protocolTips2;

  @NonNull
  public final TextView protocolTips3;

  @NonNull
  public final TextView pushTips;

  @NonNull
  public final TextView unregisterTips;

  public RegistViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomTipsLayout, @NonNull Button submitButton,
      @NonNull EditText phoneCodeInput, @NonNull EditText phoneNumInput,
      @NonNull EditText phonePwdInput, @NonNull ImageView pwdShowIcon,
      @NonNull FrameLayout switchLoginTypeLayout, @NonNull RelativeLayout downLayout,
      @NonNull LinearLayout mobileMainLayout, @NonNull RelativeLayout mobileRootLayout,
      @NonNull LinearLayout protocolRootLayout, @NonNull LinearLayout smsMainLayout,
      @NonNull RelativeLayout smsRootLayout, @NonNull TextView loginMsg,
      @NonNull TextView loginTitle, @NonNull TextView phoneCodeTips,
      @NonNull TextView phoneNumTips, @NonNull ImageView protocolCheckBox,
      @NonNull FrameLayout protocolLayout, @NonNull TextView pwdTips,
      @NonNull TextView switchLoginType, @NonNull TextView forgetPwdTips,
      @NonNull TimeButton getCodeButton, @NonNull AppCompatTextView phoneAreaCode,
      @NonNull TextView protocolTips1, @NonNull TextView protocolTips2,
      @NonNull TextView protocolTips3, @NonNull TextView pushTips,
      @NonNull TextView unregisterTips) {
    this.rootView = rootView;
    this.bottomTipsLayout = bottomTipsLayout;
    this.submitButton = submitButton;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneNumInput = phoneNumInput;
    this.phonePwdInput = phonePwdInput;
    this.pwdShowIcon = pwdShowIcon;
    this.switchLoginTypeLayout = switchLoginTypeLayout;
    this.downLayout = downLayout;
    this.mobileMainLayout = mobileMainLayout;
    this.mobileRootLayout = mobileRootLayout;
    this.protocolRootLayout = protocolRootLayout;
    this.smsMainLayout = smsMainLayout;
    this.smsRootLayout = smsRootLayout;
    this.loginMsg = loginMsg;
    this.loginTitle = loginTitle;
    this.phoneCodeTips = phoneCodeTips;
    this.phoneNumTips = phoneNumTips;
    this.protocolCheckBox = protocolCheckBox;
    this.protocolLayout = protocolLayout;
    this.pwdTips = pwdTips;
    this.switchLoginType = switchLoginType;
    this.forgetPwdTips = forgetPwdTips;
    this.getCodeButton = getCodeButton;
    this.phoneAreaCode = phoneAreaCode;
    this.protocolTips1 = protocolTips1;
    this.protocolTips2 = protocolTips2;
    this.protocolTips3 = protocolTips3;
    this.pushTips = pushTips;
    this.unregisterTips = unregisterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the form root, which bind requires; the parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.regist_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // id is set before each search, so after a break it holds exactly the id that failed; views
    // after it are never searched.
    missingId: {
      id = R.id.bottom_tips_ll;
      LinearLayout bottomTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipsLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // findChildViewById is generic, and its type comes from the assignment. A view with this id
      // that is not an EditText throws ClassCastException here rather than the
      // NullPointerException below.
      id = R.id.et_phone_code_hk;
      EditText phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.et_phone_num_hk;
      EditText phoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumInput == null) {
        break missingId;
      }

      id = R.id.et_phone_pwd;
      EditText phonePwdInput = ViewBindings.findChildViewById(rootView, id);
      if (phonePwdInput == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      ImageView pwdShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdShowIcon == null) {
        break missingId;
      }

      // This container and the switchLoginType TextView further down are separate lookups with
      // different ids and types.
      id = R.id.layout_switch_login_type;
      FrameLayout switchLoginTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_down;
      RelativeLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.ll_mobile_main;
      LinearLayout mobileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileMainLayout == null) {
        break missingId;
      }

      id = R.id.ll_mobile_root;
      RelativeLayout mobileRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_protocal_root;
      LinearLayout protocolRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_sms_main;
      LinearLayout smsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsMainLayout == null) {
        break missingId;
      }

      id = R.id.ll_sms_root;
      RelativeLayout smsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsRootLayout == null) {
        break missingId;
      }

      id = R.id.login_msg;
      TextView loginMsg = ViewBindings.findChildViewById(rootView, id);
      if (loginMsg == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.phone_code_tips_tv_hk;
      TextView phoneCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTips == null) {
        break missingId;
      }

      id = R.id.phone_num_tips_tv_hk;
      TextView phoneNumTips = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTips == null) {
        break missingId;
      }

      // Found by id like any other view; its type must be ImageView, matching the field.
      id = R.id.protocol_check_box;
      ImageView protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      FrameLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.pwd_tips_tv;
      TextView pwdTips = ViewBindings.findChildViewById(rootView, id);
      if (pwdTips == null) {
        break missingId;
      }

      id = R.id.swith_login_type;
      TextView switchLoginType = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginType == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd_tips;
      TextView forgetPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTips == null) {
        break missingId;
      }

      id = R.id.tv_getcode_hk;
      // Any view at this id that is not a TimeButton fails with ClassCastException at this
      // assignment.
      TimeButton getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_phone_area_code_hk;
      AppCompatTextView phoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol_tips1;
      TextView protocolTips1 = ViewBindings.findChildViewById(rootView, id);
      if (protocolTips1 == null) {
        break missingId;
      }

      id = R.id.tv_protocol_tips2;
      TextView protocolTips2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolTips2 == null) {
        break missingId;
      }

      id = R.id.tv_protocol_tips3;
      TextView protocolTips3 = ViewBindings.findChildViewById(rootView, id);
      if (protocolTips3 == null) {
        break missingId;
      }

      id = R.id.tv_push_tips;
      TextView pushTips = ViewBindings.findChildViewById(rootView, id);
      if (pushTips == null) {
        break missingId;
      }

      // This is the last lookup; passing it is the only path to the constructor call.
      id = R.id.tv_unregister_tips;
      TextView unregisterTips = ViewBindings.findChildViewById(rootView, id);
      if (unregisterTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrongly typed root is detected only after
      // all 29 lookups have succeeded.
      return new RegistViewBinding((LinearLayout) rootView, bottomTipsLayout, submitButton,
          phoneCodeInput, phoneNumInput, phonePwdInput, pwdShowIcon, switchLoginTypeLayout,
          downLayout, mobileMainLayout, mobileRootLayout, protocolRootLayout, smsMainLayout,
          smsRootLayout, loginMsg, loginTitle, phoneCodeTips, phoneNumTips, protocolCheckBox,
          protocolLayout, pwdTips, switchLoginType, forgetPwdTips, getCodeButton, phoneAreaCode,
          protocolTips1, protocolTips2, protocolTips3, pushTips, unregisterTips);
    }
    // For example, if et_phone_pwd is absent, the first four lookups pass, id holds
    // R.id.et_phone_pwd, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
