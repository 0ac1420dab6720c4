/*
 * Holds the title, subtitle, image and price views of promotions_item_layout, and creates
 * instances for that layout by inflation or by binding an existing view. Calls without a component
 * argument forward DataBindingUtil's default component to deprecated overloads. Those overloads
 * reach ViewDataBinding with the layout id, so the library returns the concrete binding registered
 * for that layout.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class PromotionsItemBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView imageView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Three of the four parameters are TextViews, so a subclass that swaps title, subtitle or price
   * would still compile while showing text in the wrong view.
   */
  public PromotionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, NetImageView imageView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.priceView = priceView;
  }

  @NonNull
  public static PromotionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotions_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotions_item_layout, null, false, component);
  }

  public static PromotionsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the library builds for the layout id, cast to this type.
    return (PromotionsItemBinding)ViewDataBinding.bind(component, view, R.layout.promotions_item_layout);
  }
}
