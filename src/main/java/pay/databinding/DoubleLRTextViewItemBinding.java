/*
 * Declares the typed handle for item_double_lr_textview: a left and a right TextView, set once by
 * the constructor and final afterwards. The inflate overloads create a new view tree from this
 * layout, with or without a parent, and bind attaches to a tree already inflated from it. All
 * three use the default DataBindingComponent.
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
import android.widget.TextView;

/**
 * Holds the views of item_double_lr_textview that the code reaches by name.
 */
public abstract class DoubleLRTextViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass gives 0, since it observes
   * no fields.
   */
  public DoubleLRTextViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftView,
      TextView rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @NonNull
  public static DoubleLRTextViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<DoubleLRTextViewItemBinding>inflateInternal(inflater, R.layout.item_double_lr_textview, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoubleLRTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DoubleLRTextViewItemBinding>inflateInternal(inflater, R.layout.item_double_lr_textview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DoubleLRTextViewItemBinding bind(@NonNull View view) {
    return (DoubleLRTextViewItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_double_lr_textview);
  }
}
