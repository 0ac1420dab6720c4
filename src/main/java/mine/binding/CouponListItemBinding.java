/*
 * Wraps an inflated coupon_list_item_layout_new view in typed references to its LinearLayout root
 * and twelve child views, using the view binding library. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. The only state is the final view fields, so a
 * binding stays tied to the views it was built with.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomTextView;
import com.df.module.mine.R;

public final class CouponListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView couponActivity;

  @NonNull
  public final TextView couponEffectiveDate;

  @NonNull
  public final TextView couponEffectiveDateName;

  @NonNull
  public final RelativeLayout couponLeft;

  @NonNull
  public final TextView couponProMoney;

  @NonNull
  public final TextView couponProType;

  @NonNull
  public final TextView couponProTypeDetail;

  @NonNull
  public final TextView couponRemindDays;

  /**
   * The view with id coupon_rules_detail must be a CustomTextView. A plain TextView there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomTextView couponRulesDetail;

  @NonNull
  public final ImageView couponRulesMore;

  @NonNull
  public final ImageView couponStatueCode;

  @NonNull
  public final ImageView imageCheck;

  /**
   * Only stores the references. Callers normally go through bind, which has already checked that
   * none of them is null.
   */
  public CouponListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView couponActivity,
      @NonNull TextView couponEffectiveDate, @NonNull TextView couponEffectiveDateName,
      @NonNull RelativeLayout couponLeft, @NonNull TextView couponProMoney,
      @NonNull TextView couponProType, @NonNull TextView couponProTypeDetail,
      @NonNull TextView couponRemindDays, @NonNull CustomTextView couponRulesDetail,
      @NonNull ImageView couponRulesMore, @NonNull ImageView couponStatueCode,
      @NonNull ImageView imageCheck) {
    this.rootView = rootView;
    this.couponActivity = couponActivity;
    this.couponEffectiveDate = couponEffectiveDate;
    this.couponEffectiveDateName = couponEffectiveDateName;
    this.couponLeft = couponLeft;
    this.couponProMoney = couponProMoney;
    this.couponProType = couponProType;
    this.couponProTypeDetail = couponProTypeDetail;
    this.couponRemindDays = couponRemindDays;
    this.couponRulesDetail = couponRulesDetail;
    this.couponRulesMore = couponRulesMore;
    this.couponStatueCode = couponStatueCode;
    this.imageCheck = imageCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself. Attaching with true would
    // make the inflater return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.coupon_list_item_layout_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the constructor call, and at that point id still holds the
    // missing id. If all twelve lookups succeed, the method returns from inside the block.
    missingId: {
      id = R.id.coupon_activity;
      // findChildViewById searches the views below rootView but not rootView itself, so a match
      // nested at any depth under the root counts.
      TextView couponActivity = ViewBindings.findChildViewById(rootView, id);
      if (couponActivity == null) {
        break missingId;
      }

      id = R.id.coupon_effective_date;
      TextView couponEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (couponEffectiveDate == null) {
        break missingId;
      }

      id = R.id.coupon_effective_date_name;
      TextView couponEffectiveDateName = ViewBindings.findChildViewById(rootView, id);
      if (couponEffectiveDateName == null) {
        break missingId;
      }

      id = R.id.coupon_left;
      RelativeLayout couponLeft = ViewBindings.findChildViewById(rootView, id);
      if (couponLeft == null) {
        break missingId;
      }

      id = R.id.coupon_pro_money;
      TextView couponProMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponProMoney == null) {
        break missingId;
      }

      id = R.id.coupon_pro_type;
      TextView couponProType = ViewBindings.findChildViewById(rootView, id);
      if (couponProType == null) {
        break missingId;
      }

      id = R.id.coupon_pro_type_detail;
      TextView couponProTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (couponProTypeDetail == null) {
        break missingId;
      }

      id = R.id.coupon_remind_days;
      TextView couponRemindDays = ViewBindings.findChildViewById(rootView, id);
      if (couponRemindDays == null) {
        break missingId;
      }

      id = R.id.coupon_rules_detail;
      CustomTextView couponRulesDetail = ViewBindings.findChildViewById(rootView, id);
      if (couponRulesDetail == null) {
        break missingId;
      }

      id = R.id.coupon_rules_more;
      ImageView couponRulesMore = ViewBindings.findChildViewById(rootView, id);
      if (couponRulesMore == null) {
        break missingId;
      }

      id = R.id.coupon_statue_code;
      ImageView couponStatueCode = ViewBindings.findChildViewById(rootView, id);
      if (couponStatueCode == null) {
        break missingId;
      }

      // image_check is checked last, so it is reported only when all eleven earlier views were
      // found.
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new CouponListItemBinding((LinearLayout) rootView, couponActivity,
          couponEffectiveDate, couponEffectiveDateName, couponLeft, couponProMoney, couponProType,
          couponProTypeDetail, couponRemindDays, couponRulesDetail, couponRulesMore,
          couponStatueCode, imageCheck);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/coupon_left if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time, not later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
