/*
 * Gives typed access to twenty-four views of the view_voucher_list_item resource: a button, image
 * and text views, nested LinearLayouts and RelativeLayouts, a NetImageView and a CustomTextView.
 * The constructor only stores the views a concrete subclass has found. The static inflate
 * overloads build a new tree from the layout, and the bind overloads wrap an existing one.
 * Overloads without a component forward DataBindingUtil's default component, so every one of them
 * resolves R.layout.view_voucher_list_item through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.CustomTextView;
import com.df.framework.views.NetImageView;

public abstract class ViewVoucherListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button voucherButton;

  @NonNull
  public final LinearLayout voucherInfoLayout;

  @NonNull
  public final RelativeLayout voucherLayout;

  @NonNull
  public final ImageView voucherIconLeft;

  @NonNull
  public final ImageView voucherIconRight;

  @NonNull
  public final ImageView voucherStatusIcon;

  @NonNull
  public final ImageView voucherCornerIcon;

  @NonNull
  public final LinearLayout voucherTagLayout;

  @NonNull
  public final LinearLayout voucherDetailLayout;

  @NonNull
  public final LinearLayout voucherLimitLayout;

  /**
   * Typed as NetImageView, so the view passed in must be of that class or a subclass of it.
   */
  @NonNull
  public final NetImageView voucherBrandImage;

  @NonNull
  public final RelativeLayout voucherCouponLayout;

  @NonNull
  public final RelativeLayout voucherValidLayout;

  @NonNull
  public final LinearLayout voucherPriceLayout;

  @NonNull
  public final TextView voucherTitle;

  @NonNull
  public final TextView voucherSubtitle;

  @NonNull
  public final TextView voucherValue;

  @NonNull
  public final TextView voucherDate;

  @NonNull
  public final TextView voucherUnit;

  @NonNull
  public final TextView voucherDesc;

  @NonNull
  public final TextView voucherTag;

  /**
   * Typed as CustomTextView rather than TextView, so the view handed over must be of that class.
   */
  @NonNull
  public final CustomTextView voucherPriceText;

  @NonNull
  public final LinearLayout voucherActionLayout;

  @NonNull
  public final ImageView voucherArrowIcon;

  /**
   * Takes the views in this fixed parameter order, which a subclass must match argument by
   * argument. Adjacent parameters of the same type, such as the seven TextViews from voucherTitle
   * to voucherTag, would swap silently if misordered.
   */
  public ViewVoucherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button voucherButton, LinearLayout voucherInfoLayout, RelativeLayout voucherLayout,
      ImageView voucherIconLeft, ImageView voucherIconRight, ImageView voucherStatusIcon,
      ImageView voucherCornerIcon, LinearLayout voucherTagLayout, LinearLayout voucherDetailLayout,
      LinearLayout voucherLimitLayout, NetImageView voucherBrandImage,
      RelativeLayout voucherCouponLayout, RelativeLayout voucherValidLayout,
      LinearLayout voucherPriceLayout, TextView voucherTitle, TextView voucherSubtitle,
      TextView voucherValue, TextView voucherDate, TextView voucherUnit, TextView voucherDesc,
      TextView voucherTag, CustomTextView voucherPriceText, LinearLayout voucherActionLayout,
      ImageView voucherArrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherButton = voucherButton;
    this.voucherInfoLayout = voucherInfoLayout;
    this.voucherLayout = voucherLayout;
    this.voucherIconLeft = voucherIconLeft;
    this.voucherIconRight = voucherIconRight;
    this.voucherStatusIcon = voucherStatusIcon;
    this.voucherCornerIcon = voucherCornerIcon;
    this.voucherTagLayout = voucherTagLayout;
    this.voucherDetailLayout = voucherDetailLayout;
    this.voucherLimitLayout = voucherLimitLayout;
    this.voucherBrandImage = voucherBrandImage;
    this.voucherCouponLayout = voucherCouponLayout;
    this.voucherValidLayout = voucherValidLayout;
    this.voucherPriceLayout = voucherPriceLayout;
    this.voucherTitle = voucherTitle;
    this.voucherSubtitle = voucherSubtitle;
    this.voucherValue = voucherValue;
    this.voucherDate = voucherDate;
    this.voucherUnit = voucherUnit;
    this.voucherDesc = voucherDesc;
    this.voucherTag = voucherTag;
    this.voucherPriceText = voucherPriceText;
    this.voucherActionLayout = voucherActionLayout;
    this.voucherArrowIcon = voucherArrowIcon;
  }

  @NonNull
  public static ViewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent, so the root
    // is not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root still supplies layout parameters for the
    // new tree's root, but the tree is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred over the four-argument form, which is marked deprecated; it fills in
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher_list_item, null, false, component);
  }

  /**
   * Builds a binding around an existing view_voucher_list_item tree; no views are created.
   */
  public static ViewVoucherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVoucherListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind, which hands the view and layout id to DataBindingUtil to
    // build the binding.
    return (ViewVoucherListItemBinding)bind(component, view, R.layout.view_voucher_list_item);
  }
}
