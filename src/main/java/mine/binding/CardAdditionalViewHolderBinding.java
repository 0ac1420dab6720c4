/*
 * Abstract data-binding holder for the card_additionnal_view_holder layout, exposing its single
 * TextView. The non-deprecated inflate overloads and the one-argument bind supply
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which call
 * the ViewDataBinding helpers with this layout's id. Because the class is abstract, the object
 * those helpers return belongs to a subclass, and that subclass passes textView in through the
 * constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class CardAdditionalViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public CardAdditionalViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static CardAdditionalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardAdditionalViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardAdditionalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false mean the view is inflated detached, without layout params derived
    // from a parent.
    return (CardAdditionalViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_additionnal_view_holder, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardAdditionalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return (CardAdditionalViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_additionnal_view_holder, root, attachToRoot, _bindingComponent);
  }

  public static CardAdditionalViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static CardAdditionalViewHolderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from card_additionnal_view_holder.
    return (CardAdditionalViewHolderBinding)bind(_bindingComponent, view, R.layout.card_additionnal_view_holder);
  }
}
