/*
 * Abstract data-binding class for the detail_promotion_item layout, holding five views: a gift
 * container, a root RelativeLayout and three text views. Every inflate and bind overload routes
 * into ViewDataBinding with that layout id. The overloads without a component substitute
 * DataBindingUtil's default component, so callers normally use the shorter forms.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public abstract class PromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView linkDescription;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  /**
   * The subclass passes the views positionally, so the order of these parameters must stay in step
   * with its cast list.
   */
  public PromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout giftContainer, RelativeLayout rootLayout, TextView linkDescription,
      TextView description, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContainer = giftContainer;
    this.rootLayout = rootLayout;
    this.linkDescription = linkDescription;
    this.description = description;
    this.label = label;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_promotion_item, null, false, component);
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_promotion_item, root, attachToRoot, component);
  }

  public static PromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from detail_promotion_item.
    return (PromotionItemBinding)ViewDataBinding.bind(component, view, R.layout.detail_promotion_item);
  }
}
