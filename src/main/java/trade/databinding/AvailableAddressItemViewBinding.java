/*
 * Holds typed references to the views of the available_address_item_view layout for Android data
 * binding. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload ends in the base class bind. The overloads without a component pass DataBindingUtil's
 * default component. Only the overloads that take an explicit component are marked deprecated; the
 * others delegate to them.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class AvailableAddressItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyAddressText;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout addressContent;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView addressText;

  /**
   * The parameter order differs from the field order; for example, emptyAddressText comes last here but
   * first among the fields. Values are matched by name.
   */
  public AvailableAddressItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, ImageView checkedIcon,
      LinearLayout addressContent, TextView mobileText, ImageView arrowIcon,
      RelativeLayout emptyView, TextView addressText, TextView emptyAddressText) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAddressText = emptyAddressText;
    this.checkedIcon = checkedIcon;
    this.nameText = nameText;
    this.addressContent = addressContent;
    this.arrowIcon = arrowIcon;
    this.emptyView = emptyView;
    this.mobileText = mobileText;
    this.addressText = addressText;
  }

  @NonNull
  public static AvailableAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvailableAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which binding is built, and the result is cast to this
    // type.
    return (AvailableAddressItemViewBinding)inflateInternal(inflater, R.layout.available_address_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AvailableAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the new view
    // gets no parent layout params.
    return (AvailableAddressItemViewBinding)inflateInternal(inflater, R.layout.available_address_item_view, null, false, component);
  }

  public static AvailableAddressItemViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableAddressItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method takes its arguments in a different order: component first, then the view,
    // then the layout id.
    return (AvailableAddressItemViewBinding)bind(component, view, R.layout.available_address_item_view);
  }
}
