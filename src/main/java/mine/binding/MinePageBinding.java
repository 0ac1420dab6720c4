/*
 * View binding for minepage, whose LinearLayout root has no child views bound. inflate and bind
 * only wrap that root, so getRoot is the binding's sole access point.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;

public final class MinePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MinePageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only, and addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.minepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePageBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here, reported as a
    // NullPointerException with message rootView. A root that is not a LinearLayout fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MinePageBinding((LinearLayout) rootView);
  }
}
