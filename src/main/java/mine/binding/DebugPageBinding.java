/*
 * View binding for debugpage: a LinearLayout root containing a CustomActionBar with the id
 * R.id.mCustomActionBar. inflate builds the tree unattached, optionally adds it to the parent and
 * hands it to bind. bind returns a holder only when the action bar is present and otherwise throws
 * with that id's resource name.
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

public final class DebugPageBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomActionBar actionBar;

  public DebugPageBinding(@NonNull LinearLayout root, @NonNull CustomActionBar actionBar) {
    this.root = root;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView by hand keeps the value passed to bind equal to the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.debugpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugPageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return, and id then holds R.id.mCustomActionBar for the
    // error message.
    missingId: {
      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DebugPageBinding((LinearLayout) rootView, actionBar);
    }
    // Reached only through the break, when the action bar id has no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
