/*
 * Wraps sortfiltercommonviewold, whose ConstraintLayout root contains four LinearLayouts with the
 * ids llCrossBannerHot, llCrossBannerPrice, llCrossBannerRecommend and top. inflate builds the
 * tree and delegates to bind. bind looks the four views up in a fixed order and returns a binding
 * only when every lookup succeeds. Otherwise it throws an exception naming the first id it failed
 * to find.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.df.module.category.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortFilterCommonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCrossBannerHot;

  @NonNull
  public final LinearLayout llCrossBannerPrice;

  @NonNull
  public final LinearLayout llCrossBannerRecommend;

  @NonNull
  public final LinearLayout top;

  public SortFilterCommonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCrossBannerHot, @NonNull LinearLayout llCrossBannerPrice,
      @NonNull LinearLayout llCrossBannerRecommend, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.llCrossBannerHot = llCrossBannerHot;
    this.llCrossBannerPrice = llCrossBannerPrice;
    this.llCrossBannerRecommend = llCrossBannerRecommend;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned binding's root equal to the
    // inflated view; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sortfiltercommonviewold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterCommonViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id holding the id that failed. For
    // example, if llCrossBannerHot and llCrossBannerPrice are found but llCrossBannerRecommend is
    // not, the message names llCrossBannerRecommend and top is never searched for.
    missingId: {
      id = R.id.llCrossBannerHot;
      LinearLayout llCrossBannerHot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCrossBannerHot == null) {
        break missingId;
      }

      id = R.id.llCrossBannerPrice;
      LinearLayout llCrossBannerPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCrossBannerPrice == null) {
        break missingId;
      }

      id = R.id.llCrossBannerRecommend;
      LinearLayout llCrossBannerRecommend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCrossBannerRecommend == null) {
        break missingId;
      }

      // top is searched for below rootView like the other three, so it must be a descendant of the
      // root and cannot be the root itself.
      id = R.id.top;
      LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new SortFilterCommonViewBinding((ConstraintLayout) rootView, llCrossBannerHot,
          llCrossBannerPrice, llCrossBannerRecommend, top);
    }
    // The first missing id is reported as a resource name, so the message identifies the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
