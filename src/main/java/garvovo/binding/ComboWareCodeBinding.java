/*
 * Abstract binding for item_combo_ware_code that holds the one TextView the layout exposes and
 * creates instances through inflate or bind. Every inflate overload ends in inflateInternal with
 * the layout id. The overloads without a component fill in the default one from DataBindingUtil,
 * so the component is the only thing that differs between them.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public abstract class ComboWareCodeBinding extends ViewDataBinding {

  @NonNull
  public final TextView comboWareCodeTv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ComboWareCodeBindingImpl passes 0.
   */
  public ComboWareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comboWareCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboWareCodeTv = comboWareCodeTv;
  }

  @NonNull
  public static ComboWareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComboWareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComboWareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_ware_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComboWareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_ware_code, null, false, component);
  }

  public static ComboWareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComboWareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding already recorded on the view or creates one for
    // item_combo_ware_code; the cast holds only for a view from that layout.
    return (ComboWareCodeBinding)bind(component, view, R.layout.item_combo_ware_code);
  }
}
