/*
 * Abstract data-binding class for collectons_item_layout that exposes the layout's buttons, price
 * and text views, image and tag containers, and number-add button as final fields, each set once
 * by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overload that takes one. The library's layout mapping picks the object these calls produce, and
 * the result is typed to this class.
 */
package mine.binding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;

public abstract class CollectionsItemBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final RelativeLayout tagContainer;

  @NonNull
  public final TagsImageView tagImage;

  @NonNull
  public final RelativeLayout quantityContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final Button addButton;

  @NonNull
  public final CateNuberAddButton numberAddButton;

  @NonNull
  public final TextView extraText;

  public CollectionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, AppCompatTextView priceText,
      TextView originalPriceText, TextView titleText, TextView subtitleText,
      RelativeLayout imageContainer, ImageView itemImage, RelativeLayout tagContainer,
      TagsImageView tagImage, RelativeLayout quantityContainer, View divider,
      LinearLayout actionLayout, TextView countText, TextView stockText, TextView brandText,
      TextView sellerText, Button addButton, CateNuberAddButton numberAddButton,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageContainer = imageContainer;
    this.itemImage = itemImage;
    this.tagContainer = tagContainer;
    this.tagImage = tagImage;
    this.quantityContainer = quantityContainer;
    this.divider = divider;
    this.actionLayout = actionLayout;
    this.countText = countText;
    this.stockText = stockText;
    this.brandText = brandText;
    this.sellerText = sellerText;
    this.addButton = addButton;
    this.numberAddButton = numberAddButton;
    this.extraText = extraText;
  }

  @NonNull
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated root gets no layout params from a parent;
    // callers that need them use the overload that takes a ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.collectons_item_layout, null, false, component);
  }

  @NonNull
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged: root supplies layout params, and
    // attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.collectons_item_layout, root, attachToRoot, component);
  }

  public static CollectionsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for view against this layout id and
    // returns it as a ViewDataBinding, hence the cast.
    return (CollectionsItemBinding)bind(component, view, R.layout.collectons_item_layout);
  }
}
