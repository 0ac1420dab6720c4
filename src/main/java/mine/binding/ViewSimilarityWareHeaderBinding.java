/*
 * Wraps the view_similarity_ware_header layout through its LinearLayout root, the only view it
 * exposes. Inflation uses the parent only for layout params, then attaches the root if asked, then
 * calls bind.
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

public final class ViewSimilarityWareHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewSimilarityWareHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimilarityWareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimilarityWareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_similarity_ware_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimilarityWareHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding wraps the same root passed in, and a root that is not a LinearLayout raises
    // ClassCastException.
    return new ViewSimilarityWareHeaderBinding((LinearLayout) rootView);
  }
}
