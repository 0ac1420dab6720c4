/*
 * Binds the coupon_tab_online_view layout, exposing its LinearLayout root, the coupon list, a
 * FullEmptyView and its wrapping layout, an expired-coupon text and the CouponTabHeaderView held
 * as viewAddCoupon. The two inflate overloads funnel into bind. bind checks the five required
 * children one after another and throws on the first one not found.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CouponTabHeaderView;
import com.df.framework.views.FullEmptyView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponTabOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JazzyListView couponList;

  @NonNull
  public final FullEmptyView itemEmptyView;

  @NonNull
  public final TextView itemExpiredCoupon;

  @NonNull
  public final LinearLayout vEmptyLayout;

  @NonNull
  public final CouponTabHeaderView viewAddCoupon;

  public CouponTabOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull JazzyListView couponList, @NonNull FullEmptyView itemEmptyView,
      @NonNull TextView itemExpiredCoupon, @NonNull LinearLayout vEmptyLayout,
      @NonNull CouponTabHeaderView viewAddCoupon) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.itemEmptyView = itemEmptyView;
    this.itemExpiredCoupon = itemExpiredCoupon;
    this.vEmptyLayout = vEmptyLayout;
    this.viewAddCoupon = viewAddCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, producing a detached
    // tree with no parent layout params.
    View root = inflater.inflate(R.layout.coupon_tab_online_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; later ids are never searched once one
    // is missing, so only one missing view is reported per call.
    missingId: {
      id = R.id.coupon_list;
      JazzyListView couponList = (JazzyListView) ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.item_empty_view;
      FullEmptyView itemEmptyView = (FullEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyView == null) {
        break missingId;
      }

      id = R.id.item_expired_coupon;
      TextView itemExpiredCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemExpiredCoupon == null) {
        break missingId;
      }

      id = R.id.v_empty_layout;
      LinearLayout vEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vEmptyLayout == null) {
        break missingId;
      }

      id = R.id.view_add_coupon;
      CouponTabHeaderView viewAddCoupon = (CouponTabHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (viewAddCoupon == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; the children themselves
      // were already checked non-null above.
      return new CouponTabOnlineBinding((LinearLayout) rootView, couponList, itemEmptyView,
          itemExpiredCoupon, vEmptyLayout, viewAddCoupon);
    }
    // getResourceName turns the failing integer id into its package-qualified resource name for
    // the exception text, and itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
