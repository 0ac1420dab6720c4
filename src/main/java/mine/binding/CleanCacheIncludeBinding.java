/*
 * View binding for include_setting_clean_cache, whose root is a RelativeLayout and which binds no
 * child views. inflate builds the tree and passes it to bind, which only wraps that root in a new
 * holder.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class CleanCacheIncludeBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  public CleanCacheIncludeBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CleanCacheIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanCacheIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root itself; any attaching is
    // done by the step below.
    View root = inflater.inflate(R.layout.include_setting_clean_cache, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanCacheIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new CleanCacheIncludeBinding((RelativeLayout) rootView);
  }
}
