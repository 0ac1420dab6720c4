/*
 * Binds the dialog_search_coupons_item layout's eight required child views to typed fields, with a
 * RelativeLayout as root. The inflate overloads inflate that layout and pass the root to bind.
 * bind checks the eight ids in a fixed order and builds the binding only if every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * The root must be a RelativeLayout for the final cast to succeed.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SearchCouponsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView searchCouponDate;

  @NonNull
  public final TextView searchCouponDesc;

  @NonNull
  public final TextView searchCouponGoUse;

  @NonNull
  public final TextView searchCouponLimit;

  /**
   * Typed as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View searchCouponRightPadding;

  @NonNull
  public final ImageView searchCouponTag;

  @NonNull
  public final TextView searchCouponValue;

  /**
   * Found by search_coupon_value_content; it is a nested RelativeLayout, separate from root.
   */
  @NonNull
  public final RelativeLayout searchCouponValueContent;

  public SearchCouponsItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView searchCouponDate, @NonNull TextView searchCouponDesc,
      @NonNull TextView searchCouponGoUse, @NonNull TextView searchCouponLimit,
      @NonNull View searchCouponRightPadding, @NonNull ImageView searchCouponTag,
      @NonNull TextView searchCouponValue, @NonNull RelativeLayout searchCouponValueContent) {
    this.root = root;
    this.searchCouponDate = searchCouponDate;
    this.searchCouponDesc = searchCouponDesc;
    this.searchCouponGoUse = searchCouponGoUse;
    this.searchCouponLimit = searchCouponLimit;
    this.searchCouponRightPadding = searchCouponRightPadding;
    this.searchCouponTag = searchCouponTag;
    this.searchCouponValue = searchCouponValue;
    this.searchCouponValueContent = searchCouponValueContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Detached inflate with no parent; the caller attaches the root where needed.
   */
  @NonNull
  public static SearchCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCouponsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: if search_coupon_tag is absent, the first five lookups succeed, id is then set to
    // search_coupon_tag, and its lookup returns null. The break reports that name even if
    // search_coupon_value or search_coupon_value_content is also missing.
    missingId: {
      id = R.id.search_coupon_date;
      TextView searchCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponDate == null) {
        break missingId;
      }

      id = R.id.search_coupon_desc;
      TextView searchCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponDesc == null) {
        break missingId;
      }

      id = R.id.search_coupon_go_use;
      TextView searchCouponGoUse = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponGoUse == null) {
        break missingId;
      }

      id = R.id.search_coupon_limit;
      TextView searchCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponLimit == null) {
        break missingId;
      }

      id = R.id.search_coupon_right_padding;
      View searchCouponRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponRightPadding == null) {
        break missingId;
      }

      id = R.id.search_coupon_tag;
      ImageView searchCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponTag == null) {
        break missingId;
      }

      id = R.id.search_coupon_value;
      TextView searchCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponValue == null) {
        break missingId;
      }

      id = R.id.search_coupon_value_content;
      RelativeLayout searchCouponValueContent = ViewBindings.findChildViewById(rootView, id);
      if (searchCouponValueContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because several neighbours share
      // the TextView type and a swap would still compile. The root cast throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new SearchCouponsItemBinding((RelativeLayout) rootView, searchCouponDate,
          searchCouponDesc, searchCouponGoUse, searchCouponLimit, searchCouponRightPadding,
          searchCouponTag, searchCouponValue, searchCouponValueContent);
    }
    // getResourceName gives the package:type/entry form, so the message names the view as its id
    // appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
