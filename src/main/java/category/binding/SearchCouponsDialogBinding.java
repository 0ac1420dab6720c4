/*
 * Builds a typed binding for a search-coupons dialog layout: a RelativeLayout root with a close
 * button, two LinearLayouts, a network image background and a count label. Both inflate overloads
 * inflate without attaching, add the view to the parent themselves when asked, and call bind. bind
 * looks up the five children in a fixed order, and the first id not found ends the lookups with a
 * NullPointerException naming that resource.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

/**
 * ViewBinding for {@code @layout/dialog_search_coupons}.
 */
public final class SearchCouponsDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final com.df.framework.views.NetImageView background;

  @NonNull
  public final android.widget.LinearLayout couponLayout;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final TextView countDesc;

  /**
   * Parameter order differs from field order; couponLayout and contentLayout are both
   * LinearLayouts, so swapping them would compile and bind each to the other's view.
   */
  public SearchCouponsDialogBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.ImageView closeButton,
      @NonNull android.widget.LinearLayout couponLayout,
      @NonNull android.widget.LinearLayout contentLayout,
      @NonNull com.df.framework.views.NetImageView background,
      @NonNull TextView countDesc) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.couponLayout = couponLayout;
    this.contentLayout = contentLayout;
    this.background = background;
    this.countDesc = countDesc;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_search_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCouponsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // If dialog_close is absent, the lookups stop here and the message names it without checking
      // the other four.
      id = com.df.module.category.R.id.dialog_close;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.df.module.category.R.id.dialog_coupon_layout;
      android.widget.LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = com.df.module.category.R.id.search_coupons_content_layout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.df.module.category.R.id.search_coupons_dialog_bg;
      // A view under this id that is not a NetImageView throws ClassCastException instead of
      // taking the missing-view path.
      com.df.framework.views.NetImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.df.module.category.R.id.search_coupons_dialog_count_desc;
      TextView countDesc = ViewBindings.findChildViewById(rootView, id);
      if (countDesc == null) {
        break missingId;
      }

      // Arguments follow lookup order, which matches the constructor's; a root that is not a
      // RelativeLayout fails this cast.
      return new SearchCouponsDialogBinding((android.widget.RelativeLayout) rootView, closeButton,
          couponLayout, contentLayout, background, countDesc);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
