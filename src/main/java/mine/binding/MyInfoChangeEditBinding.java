/*
 * Binds the info-editing page layout: a LinearLayout root containing a CustomActionBar with id
 * mCustomActionBar. Both inflate overloads inflate without attaching, add the view to the parent
 * only when asked, and go through bind. bind returns a binding once the action bar is found and
 * otherwise throws a NullPointerException naming the id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyInfoChangeEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only required child, found by id under the root.
   */
  @NonNull
  public final CustomActionBar actionBar;

  public MyInfoChangeEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoChangeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoChangeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.myinfochangeeditpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoChangeEditBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCustomActionBar;
      // Searches only the subtree under rootView; a view with this id elsewhere in the window is
      // not seen.
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here.
      return new MyInfoChangeEditBinding((LinearLayout) rootView, actionBar);
    }
    // The id of the lookup that failed is resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
