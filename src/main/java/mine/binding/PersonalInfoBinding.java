/*
 * Gives typed access to the dmpersonalinfopage layout: its LinearLayout root, six ImageViews, a
 * CustomActionBar and an email TextView. Inflation always creates the view detached and then hands
 * it to bind. bind resolves the eight children by id in a fixed order, and the first absent one
 * aborts with a NullPointerException naming its resource. The fields are final and are set once in
 * the constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class PersonalInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final ImageView degreeIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView marriageIcon;

  @NonNull
  public final ImageView nameIcon;

  /**
   * Looked up by id mCustomActionBar. It must be a CustomActionBar, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final TextView emailText;

  public PersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView birthdayIcon,
      @NonNull ImageView degreeIcon, @NonNull ImageView emailIcon, @NonNull ImageView genderIcon,
      @NonNull ImageView marriageIcon, @NonNull ImageView nameIcon,
      @NonNull CustomActionBar actionBar, @NonNull TextView emailText) {
    this.rootView = rootView;
    this.birthdayIcon = birthdayIcon;
    this.degreeIcon = degreeIcon;
    this.emailIcon = emailIcon;
    this.genderIcon = genderIcon;
    this.marriageIcon = marriageIcon;
    this.nameIcon = nameIcon;
    this.actionBar = actionBar;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the layout root. Attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.dmpersonalinfopage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If both iv_gender and text_email are absent,
    // iv_gender is checked first, so it is the one named.
    missingId: {
      id = R.id.iv_birthday;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.iv_degree;
      ImageView degreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (degreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.iv_marriage;
      ImageView marriageIcon = ViewBindings.findChildViewById(rootView, id);
      if (marriageIcon == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of dmpersonalinfopage is not a LinearLayout.
      return new PersonalInfoBinding((LinearLayout) rootView, birthdayIcon, degreeIcon, emailIcon,
          genderIcon, marriageIcon, nameIcon, actionBar, emailText);
    }
    // Turns the numeric id kept from the last lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
