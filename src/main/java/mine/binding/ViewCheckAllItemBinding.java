/*
 * Abstract data-binding holder for the view_check_all_item layout, exposing
 * checkAllSelectedNumber, collectionEditLayout, editCheck and parentItemText. Every inflate and
 * bind overload routes to a ViewDataBinding helper with the view_check_all_item layout id. The
 * non-deprecated overloads first supply DataBindingUtil's default component.
 * ViewCheckAllItemBindingImpl extends this class and fills the four fields, passing slots 4, 1, 2
 * and 3 of its bindings array in this constructor's parameter order.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class ViewCheckAllItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkAllSelectedNumber;

  @NonNull
  public final LinearLayout collectionEditLayout;

  @NonNull
  public final CheckBox editCheck;

  @NonNull
  public final TextView parentItemText;

  /**
   * Parameter order fixes how subclasses must pass views: ViewCheckAllItemBindingImpl passes
   * check_all_selected_number first even though its slot is 4.
   */
  public ViewCheckAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkAllSelectedNumber, LinearLayout collectionEditLayout, CheckBox editCheck,
      TextView parentItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAllSelectedNumber = checkAllSelectedNumber;
    this.collectionEditLayout = collectionEditLayout;
    this.editCheck = editCheck;
    this.parentItemText = parentItemText;
  }

  @NonNull
  public static ViewCheckAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCheckAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCheckAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false mean the item is inflated detached.
    return (ViewCheckAllItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_check_all_item, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewCheckAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater.
    return (ViewCheckAllItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_check_all_item, root, attachToRoot, _bindingComponent);
  }

  public static ViewCheckAllItemBinding bind(@NonNull View view) {
    // Uses the default component and then casts, so view must come from view_check_all_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ViewCheckAllItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from view_check_all_item.
    return (ViewCheckAllItemBinding)bind(_bindingComponent, view, R.layout.view_check_all_item);
  }
}
