/*
 * Holds typed references to the four views of the bestoffer_group_item_layout layout: a
 * BestOfferGroupItem, a Layer, a ConstraintLayout and a TextView. The static factories form a
 * chain. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to an overload that takes one. Only those overloads call ViewDataBinding, which
 * inflates or binds the layout, and cast its result to this type.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;
import com.df.module.category.views.promotion.BestOfferGroupItem;

public abstract class BestOfferGroupItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BestOfferGroupItem item;

  @NonNull
  public final Layer layer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView;

  public BestOfferGroupItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BestOfferGroupItem item, Layer layer, ConstraintLayout root,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.layer = layer;
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public static BestOfferGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflate(inflater, defaultComponent), which ends in
    // inflateInternal with a null parent and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BestOfferGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BestOfferGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflated root is added to parent only when attachToParent is true; otherwise parent, if
    // given, only supplies layout parameters. The cast holds only if this layout id maps to a
    // subclass of this type.
    return (BestOfferGroupItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bestoffer_group_item_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BestOfferGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BestOfferGroupItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bestoffer_group_item_layout, null, false, component);
  }

  public static BestOfferGroupItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestOfferGroupItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a tree inflated from bestoffer_group_item_layout, because
    // the same layout id drives both the lookup and the cast.
    return (BestOfferGroupItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bestoffer_group_item_layout);
  }
}
