/*
 * Binds the item_promotion_title layout to typed fields: a RecyclerView, two AppCompatTextViews
 * and a nested PromotionEmptyViewBinding for the view_empty child. bind checks the four ids in
 * order and throws a NullPointerException naming the first one missing. The view_empty child is
 * found as a plain View and then passed to PromotionEmptyViewBinding.bind before the outer binding
 * is built.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class ItemPromotionTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerPromotionDetail;

  @NonNull
  public final AppCompatTextView tvPromotionName;

  @NonNull
  public final AppCompatTextView tvShowMore;

  /**
   * Holds a whole binding for the view_empty child rather than a single view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final PromotionEmptyViewBinding viewEmpty;

  public ItemPromotionTitleBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerPromotionDetail, @NonNull AppCompatTextView tvPromotionName,
      @NonNull AppCompatTextView tvShowMore, @NonNull PromotionEmptyViewBinding viewEmpty) {
    this.root = root;
    this.recyclerPromotionDetail = recyclerPromotionDetail;
    this.tvPromotionName = tvPromotionName;
    this.tvShowMore = tvShowMore;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPromotionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_promotion_detail;
      RecyclerView recyclerPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromotionDetail == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name;
      AppCompatTextView tvPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      AppCompatTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Typed as View because only its presence is checked here; PromotionEmptyViewBinding.bind
      // then receives this view.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after all four lookups succeed, so the nested bind is never handed a null view.
      PromotionEmptyViewBinding binding_viewEmpty = PromotionEmptyViewBinding.bind(viewEmpty);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPromotionTitleBinding((ConstraintLayout) rootView, recyclerPromotionDetail,
          tvPromotionName, tvShowMore, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
