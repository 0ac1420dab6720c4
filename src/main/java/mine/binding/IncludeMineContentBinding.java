/*
 * Gives typed access to the include_mine_content layout, whose only exposed view is its
 * FrameLayout root. inflate builds the tree, optionally adds it to a parent, and hands it to bind,
 * which wraps it after a null check.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class IncludeMineContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public IncludeMineContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_mine_content, parent, false);
    if (attachToParent) {
      // addView without an index places the root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of include_mine_content is not a FrameLayout.
    return new IncludeMineContentBinding((FrameLayout) rootView);
  }
}
