/*
 * Abstract data-binding type for item_stamp_footer, exposing a footer LinearLayout and the
 * TextView inside it. Every inflate and bind overload ends in ViewDataBinding with this layout id
 * and casts the returned binding to this class. The component-free overloads supply
 * DataBindingUtil's default component; the overloads taking a component are deprecated.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class ItemStampFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  public ItemStampFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemStampFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with a null root and attach false, so the
    // view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStampFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStampFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is only valid if the binding registered for item_stamp_footer extends this class;
    // otherwise ClassCastException is thrown.
    return (ItemStampFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStampFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStampFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp_footer, null, false, component);
  }

  public static ItemStampFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStampFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStampFooterBinding) ViewDataBinding.bind(component, view, R.layout.item_stamp_footer);
  }
}
