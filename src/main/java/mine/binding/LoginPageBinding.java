/*
 * Looks up three PwdChangeView cards and a CustomActionBar inside the dmloginpage layout and holds
 * them together with the LinearLayout root. Both inflate overloads inflate the layout and then
 * defer to bind. bind finds each child by ID and throws as soon as one is absent. The fields are
 * final and set once in the constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.view.PwdChangeView;

public final class LoginPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomActionBar mCustomActionBar;

  @NonNull
  public final PwdChangeView pwdChangeView1;

  @NonNull
  public final PwdChangeView pwdChangeView2;

  @NonNull
  public final PwdChangeView pwdChangeView3;

  public LoginPageBinding(@NonNull LinearLayout rootView,
      @NonNull PwdChangeView pwdChangeView1, @NonNull PwdChangeView pwdChangeView2,
      @NonNull PwdChangeView pwdChangeView3, @NonNull CustomActionBar mCustomActionBar) {
    this.rootView = rootView;
    this.mCustomActionBar = mCustomActionBar;
    this.pwdChangeView1 = pwdChangeView1;
    this.pwdChangeView2 = pwdChangeView2;
    this.pwdChangeView3 = pwdChangeView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater give the root the parent's
    // layout parameters. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dmloginpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPageBinding bind(@NonNull View rootView) {
    int id;
    // When a break happens, id holds the ID being searched at that moment. The exception below
    // therefore names the first absent view in this lookup order.
    missingId: {
      id = R.id.login_card_view_1;
      PwdChangeView pwdChangeView1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeView1 == null) {
        break missingId;
      }

      id = R.id.login_card_view_2;
      PwdChangeView pwdChangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeView2 == null) {
        break missingId;
      }

      id = R.id.login_card_view_3;
      PwdChangeView pwdChangeView3 = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeView3 == null) {
        break missingId;
      }

      id = R.id.mCustomActionBar;
      CustomActionBar mCustomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mCustomActionBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LoginPageBinding((LinearLayout) rootView, pwdChangeView1, pwdChangeView2,
          pwdChangeView3, mCustomActionBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
