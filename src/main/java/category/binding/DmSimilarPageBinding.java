/*
 * Binds the dmsimilarpage layout, which needs no child lookups: bind only checks the root for null
 * and wraps it as a LinearLayout, and inflate creates the tree, attaches it on request and
 * forwards to bind.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.category.R;

public final class DmSimilarPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DmSimilarPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmSimilarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmSimilarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dmsimilarpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmSimilarPageBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast unchanged and yield a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DmSimilarPageBinding((LinearLayout) rootView);
  }
}
