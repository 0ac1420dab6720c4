/*
 * Inflates the promotion_empty_view layout and holds its ConstraintLayout root and one required
 * hint text view. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind looks up the hint by id and throws with the id's resource name if
 * the hint is absent.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class PromotionEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvPromotionHint;

  public PromotionEmptyViewBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvPromotionHint) {
    this.root = root;
    this.tvPromotionHint = tvPromotionHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromotionEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching is the separate addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The hint must be an AppCompatTextView in the layout; the lookup's result is assigned to
      // that type.
      id = R.id.tv_promotion_hint;
      AppCompatTextView tvPromotionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionHint == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PromotionEmptyViewBinding((ConstraintLayout) rootView, tvPromotionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
