/*
 * Declares the typed handle for dialog_order_pay_type_list, exposing the ExpandableListView of pay
 * types and the cancel ImageView. Three static factories lead to the same layout id with the
 * default DataBindingComponent. Two inflate fresh views and one binds a view tree already inflated
 * from this layout; each returns its result as this type.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.pay.R;
import android.widget.ExpandableListView;
import android.widget.ImageView;

/**
 * Holds the views of dialog_order_pay_type_list that the code reaches by name.
 */
public abstract class DialogOrderPayTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView payTypeListView;

  @NonNull
  public final ImageView cancelView;

  /**
   * The fields are assigned once here and are final, so they stay tied to the views of the one
   * inflated tree passed in.
   */
  public DialogOrderPayTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView payTypeListView,
      ImageView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeListView = payTypeListView;
    this.cancelView = cancelView;
  }

  @NonNull
  public static DialogOrderPayTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent is used only
    // for layout params.
    return ViewDataBinding.<DialogOrderPayTypeListBinding>inflateInternal(inflater, R.layout.dialog_order_pay_type_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderPayTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogOrderPayTypeListBinding>inflateInternal(inflater, R.layout.dialog_order_pay_type_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOrderPayTypeListBinding bind(@NonNull View view) {
    return (DialogOrderPayTypeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_order_pay_type_list);
  }
}
