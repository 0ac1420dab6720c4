/*
 * Binds a promotion list item. inflate builds the item layout, and bind fetches its name TextView
 * and an indicator View, both required, before wrapping them with the LinearLayout root.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class PromotionRvItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView promotionName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vIndicator;

  public PromotionRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView promotionName,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.promotionName = promotionName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.promotion_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so the error after the block names whichever view was
    // missing first. The field promotionName is read from the id tvPromotionName.
    missingId: {
      id = R.id.tvPromotionName;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new PromotionRvItemBinding((LinearLayout) rootView, promotionName, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
