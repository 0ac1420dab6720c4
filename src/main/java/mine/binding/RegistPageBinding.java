/*
 * Binds the registpage layout, whose ScrollView root contains a CustomActionBar with id
 * mCustomActionBar. Both inflate overloads inflate the layout and call bind, which looks up the
 * action bar and builds the instance, or throws a NullPointerException naming the id if the action
 * bar is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class RegistPageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CustomActionBar actionBar;

  public RegistPageBinding(@NonNull ScrollView rootView, @NonNull CustomActionBar actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.registpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistPageBinding bind(@NonNull View rootView) {
    // Leaves the block when the child is missing so that its id can be reported.
    int id;
    missingId: {
      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise this cast throws ClassCastException even though
      // the action bar was found.
      return new RegistPageBinding((ScrollView) rootView, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
