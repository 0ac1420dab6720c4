/*
 * Wraps item_promotion_footer, whose ConstraintLayout root must contain a single AppCompatTextView
 * with id tv_show_more. inflate builds the tree and hands it to bind, which either returns the
 * binding or throws naming that id.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.df.module.category.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPromotionFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvShowMore;

  public ItemPromotionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvShowMore) {
    this.rootView = rootView;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually after inflating with false, so the returned binding always wraps
    // the inflated view; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_promotion_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionFooterBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id being searched for.
    missingId: {
      id = R.id.tv_show_more;
      AppCompatTextView tvShowMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPromotionFooterBinding((ConstraintLayout) rootView, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
