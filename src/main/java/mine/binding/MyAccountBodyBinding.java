/*
 * Binds the myaccount_body layout: a LinearLayout root with eleven required ImageView children,
 * each found by id and kept in a final field. inflate inflates the layout and passes it straight
 * to bind, so a missing icon fails during inflation rather than later. bind looks the icons up in
 * alphabetical order of their ids. It either returns a binding with every field filled or throws,
 * and it never hands out one with a null field.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyAccountBodyBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView currentVersionIcon;

  @NonNull
  public final ImageView customerCareIcon;

  @NonNull
  public final ImageView mobileScannerIcon;

  @NonNull
  public final ImageView myAddressIcon;

  @NonNull
  public final ImageView myCardIcon;

  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView personalInfoIcon;

  @NonNull
  public final ImageView settingsAboutIcon;

  @NonNull
  public final ImageView settingsLogoutIcon;

  @NonNull
  public final ImageView systemSettingsIcon;

  /**
   * The constructor takes the root plus the eleven icons in field order. It does no null checks
   * itself, so a caller other than bind must pass real views.
   */
  public MyAccountBodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView currentVersionIcon,
      @NonNull ImageView customerCareIcon, @NonNull ImageView mobileScannerIcon,
      @NonNull ImageView myAddressIcon, @NonNull ImageView myCardIcon,
      @NonNull ImageView myListIcon, @NonNull ImageView notificationIcon,
      @NonNull ImageView personalInfoIcon, @NonNull ImageView settingsAboutIcon,
      @NonNull ImageView settingsLogoutIcon, @NonNull ImageView systemSettingsIcon) {
    this.rootView = rootView;
    this.currentVersionIcon = currentVersionIcon;
    this.customerCareIcon = customerCareIcon;
    this.mobileScannerIcon = mobileScannerIcon;
    this.myAddressIcon = myAddressIcon;
    this.myCardIcon = myCardIcon;
    this.myListIcon = myListIcon;
    this.notificationIcon = notificationIcon;
    this.personalInfoIcon = personalInfoIcon;
    this.settingsAboutIcon = settingsAboutIcon;
    this.settingsLogoutIcon = settingsLogoutIcon;
    this.systemSettingsIcon = systemSettingsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.myaccount_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any icon throws from inflate itself.
    return bind(root);
  }

  @NonNull
  public static MyAccountBodyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, with both my_card_icon and notification_icon absent, the block breaks at
      // my_card_icon because it is checked first.
      id = R.id.current_version_icon;
      ImageView currentVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionIcon == null) {
        break missingId;
      }

      id = R.id.customer_care_icon;
      ImageView customerCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerCareIcon == null) {
        break missingId;
      }

      id = R.id.mobile_scanner_icon;
      ImageView mobileScannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileScannerIcon == null) {
        break missingId;
      }

      id = R.id.my_address_icon;
      ImageView myAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAddressIcon == null) {
        break missingId;
      }

      id = R.id.my_card_icon;
      ImageView myCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (myCardIcon == null) {
        break missingId;
      }

      id = R.id.my_list_icon;
      ImageView myListIcon = ViewBindings.findChildViewById(rootView, id);
      if (myListIcon == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.personal_info_icon;
      ImageView personalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoIcon == null) {
        break missingId;
      }

      id = R.id.settings_about_icon;
      ImageView settingsAboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutIcon == null) {
        break missingId;
      }

      id = R.id.settings_logout_icon;
      ImageView settingsLogoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutIcon == null) {
        break missingId;
      }

      id = R.id.system_settings_icon;
      ImageView systemSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsIcon == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all eleven icons were found.
      return new MyAccountBodyBinding((LinearLayout) rootView, currentVersionIcon, customerCareIcon,
          mobileScannerIcon, myAddressIcon, myCardIcon, myListIcon, notificationIcon,
          personalInfoIcon, settingsAboutIcon, settingsLogoutIcon, systemSettingsIcon);
    }
    // id still holds the value assigned just before the break, which is the id that was not found.
    // getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
