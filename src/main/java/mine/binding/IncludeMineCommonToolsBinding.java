/*
 * Exposes the include_mine_common_tools layout by its LinearLayout root alone, so bind only checks
 * for null and casts. Callers either inflate it standalone or into a parent, which gets the root
 * added after inflation when attachToParent is true.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class IncludeMineCommonToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeMineCommonToolsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineCommonToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineCommonToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false because true would make inflate return the parent instead of the
    // inflated root, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.include_mine_common_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineCommonToolsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeMineCommonToolsBinding((LinearLayout) rootView);
  }
}
