/*
 * Exposes the views of R.layout.footprint_item_child_layout as one data-binding object: name,
 * price, date and status text, a quantity control, a selection checkbox, a tagged image and
 * several container layouts. Instances are produced through ViewDataBinding, either by inflating
 * the layout or by binding an existing view. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one, so
 * all paths end in the two ViewDataBinding calls.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;

public abstract class FootprintItemChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFootprintName;

  @NonNull
  public final TextView tvFootprintPrice;

  @NonNull
  public final TextView tvFootprintDate;

  @NonNull
  public final TextView tvFootprintStatus;

  @NonNull
  public final NumberAddButton numberAddButton;

  @NonNull
  public final RelativeLayout rlQuantity;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TagsImageView tagsImage;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed as a plain View, so any view class under that id is accepted here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvExtra;

  /**
   * Fields are stored in constructor argument order, so a subclass must pass the views in exactly
   * this order. Several arguments share a type (five TextViews, three RelativeLayouts), so a swap
   * would still compile but bind the wrong view.
   */
  public FootprintItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFootprintName, TextView tvFootprintPrice,
      TextView tvFootprintDate, TextView tvFootprintStatus, NumberAddButton numberAddButton,
      RelativeLayout rlQuantity, CheckBox cbSelect, RelativeLayout rlRoot, TagsImageView tagsImage,
      RelativeLayout rlBottom, View divider, LinearLayout llExtra, FrameLayout flContent,
      TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFootprintName = tvFootprintName;
    this.tvFootprintPrice = tvFootprintPrice;
    this.tvFootprintDate = tvFootprintDate;
    this.tvFootprintStatus = tvFootprintStatus;
    this.numberAddButton = numberAddButton;
    this.rlQuantity = rlQuantity;
    this.cbSelect = cbSelect;
    this.rlRoot = rlRoot;
    this.tagsImage = tagsImage;
    this.rlBottom = rlBottom;
    this.divider = divider;
    this.llExtra = llExtra;
    this.flContent = flContent;
    this.tvExtra = tvExtra;
  }

  @NonNull
  public static FootprintItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootprintItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent means the returned root carries no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footprint_item_child_layout, null, false, component);
  }

  @NonNull
  public static FootprintItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FootprintItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as part
    // of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footprint_item_child_layout, root, attachToRoot, component);
  }

  public static FootprintItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for the layout id, so this cast holds
    // only for views inflated from footprint_item_child_layout.
    return (FootprintItemChildBinding)ViewDataBinding.bind(component, view, R.layout.footprint_item_child_layout);
  }
}
