/*
 * Inflates the promotion_gift_item_view layout and holds its ConstraintLayout root plus one
 * required PromotionItemChildView child. Each inflate path inflates without attaching, adds the
 * root to the parent only on request, and then calls bind. bind finds the child by id and throws,
 * naming that id, if it cannot be found.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;
import com.df.module.category.views.promotion.PromotionItemChildView;

public final class PromotionGiftItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PromotionItemChildView giftItem;

  public PromotionGiftItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull PromotionItemChildView giftItem) {
    this.root = root;
    this.giftItem = giftItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromotionGiftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionGiftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, so passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.promotion_gift_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionGiftItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The gift child is looked up under the id named root, which is distinct from the binding's
      // own root field holding the top-level layout.
      id = R.id.root;
      PromotionItemChildView giftItem = ViewBindings.findChildViewById(rootView, id);
      if (giftItem == null) {
        break missingId;
      }

      // The top-level view must be a ConstraintLayout for this cast; the child must be a
      // PromotionItemChildView for the lookup assignment.
      return new PromotionGiftItemViewBinding((ConstraintLayout) rootView, giftItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
