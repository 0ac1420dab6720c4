/*
 * View binding for the dfvoucherdetailpage layout. It keeps the root LinearLayout and seventeen
 * child views, among them text views, layouts, a GridLayout, a CustomTextView and an action bar.
 * inflate builds the tree and calls bind, which finds each child by id in turn. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 * Several field names differ from their ids, so the id each such field comes from is noted.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.CustomTextView;
import com.df.module.mine.R;

/**
 * 优惠券详情页
 */
public final class VoucherDetailPageBinding implements androidx.viewbinding.ViewBinding {

  /**
   * 外层容器
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from the view with id center_right_view.
   */
  @NonNull
  public final LinearLayout centerRightLayout;

  /**
   * 有效期文案
   */
  @NonNull
  public final TextView tvEffectiveDate;

  /**
   * Bound from the view with id coupon_left.
   */
  @NonNull
  public final RelativeLayout couponLeftLayout;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * 图标
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInStore;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * 标题栏
   */
  @NonNull
  public final CustomActionBar actionBar;

  @NonNull
  public final RelativeLayout rlCenterView;

  @NonNull
  public final RelativeLayout rlRuleLayout;

  @NonNull
  public final LinearLayout salesTypeLayout;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final CustomTextView tvVoucherDetail;

  /**
   * A child view found by id v_root, separate from root, which is the view bind was given.
   */
  @NonNull
  public final LinearLayout vRoot;

  /**
   * Bound from the view with id voucher_detail_more.
   */
  @NonNull
  public final ImageView voucherDetailMore;

  /**
   * Takes views that are already resolved, in the same order bind finds them, and checks none of
   * them; bind is the entry point that makes sure none is missing.
   */
  public VoucherDetailPageBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout centerRightLayout, @NonNull TextView tvEffectiveDate,
      @NonNull RelativeLayout couponLeftLayout, @NonNull GridLayout gridLayout,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llInStore, @NonNull LinearLayout llOnline,
      @NonNull CustomActionBar actionBar, @NonNull RelativeLayout rlCenterView,
      @NonNull RelativeLayout rlRuleLayout, @NonNull LinearLayout salesTypeLayout,
      @NonNull TextView tvDayLeft, @NonNull TextView tvDisplayName, @NonNull TextView tvTotal,
      @NonNull CustomTextView tvVoucherDetail, @NonNull LinearLayout vRoot,
      @NonNull ImageView voucherDetailMore) {
    this.root = root;
    this.centerRightLayout = centerRightLayout;
    this.tvEffectiveDate = tvEffectiveDate;
    this.couponLeftLayout = couponLeftLayout;
    this.gridLayout = gridLayout;
    this.ivIcon = ivIcon;
    this.llInStore = llInStore;
    this.llOnline = llOnline;
    this.actionBar = actionBar;
    this.rlCenterView = rlCenterView;
    this.rlRuleLayout = rlRuleLayout;
    this.salesTypeLayout = salesTypeLayout;
    this.tvDayLeft = tvDayLeft;
    this.tvDisplayName = tvDisplayName;
    this.tvTotal = tvTotal;
    this.tvVoucherDetail = tvVoucherDetail;
    this.vRoot = vRoot;
    this.voucherDetailMore = voucherDetailMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoucherDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here: parent still supplies layout params, and the view is added by addView
    // below only when attachToParent is set.
    View root = inflater.inflate(R.layout.dfvoucherdetailpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDetailPageBinding bind(@NonNull View rootView) {
    
    int id;
    // Seventeen lookups run in the order below. The first null breaks out with id still holding
    // its id, so no later view is searched once one is missing.
    missingId: {
      
      id = R.id.center_right_view;
      LinearLayout centerRightLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerRightLayout == null) {
        break missingId;
      }

      // The effective-date field comes from id coupon_effective_date, whose name does not match
      // the field.
      id = R.id.coupon_effective_date;
      TextView tvEffectiveDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.coupon_left;
      RelativeLayout couponLeftLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (couponLeftLayout == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = (GridLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_in_store;
      LinearLayout llInStore = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llInStore == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = (CustomActionBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.rl_center_view;
      RelativeLayout rlCenterView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlCenterView == null) {
        break missingId;
      }

      id = R.id.rl_rule_layout;
      RelativeLayout rlRuleLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlRuleLayout == null) {
        break missingId;
      }

      id = R.id.sales_type_layout;
      LinearLayout salesTypeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (salesTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_day_left;
      TextView tvDayLeft = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail;
      CustomTextView tvVoucherDetail = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetail == null) {
        break missingId;
      }

      // v_root is looked up as a child, while rootView itself is passed separately as root.
      id = R.id.v_root;
      LinearLayout vRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.voucher_detail_more;
      ImageView voucherDetailMore = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailMore == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with another top-level view type fails here
      // with ClassCastException.
      return new VoucherDetailPageBinding((LinearLayout) rootView, centerRightLayout,
          tvEffectiveDate, couponLeftLayout, gridLayout, ivIcon, llInStore, llOnline, actionBar,
          rlCenterView, rlRuleLayout, salesTypeLayout, tvDayLeft, tvDisplayName, tvTotal,
          tvVoucherDetail, vRoot, voucherDetailMore);
    }
    // The resource name makes the error show the id's text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
