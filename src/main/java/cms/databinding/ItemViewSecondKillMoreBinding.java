/*
 * Gives typed access to the one named view of the item_view_second_kill_more layout, which is
 * stored in a field called root. Inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id and bind overloads end in ViewDataBinding.bind, each cast to this type. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class ItemViewSecondKillMoreBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  /**
   * The field root holds whatever view the subclass passes, which need not be the layout's outer
   * view; getRoot() from ViewDataBinding is separate.
   */
  public ItemViewSecondKillMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemViewSecondKillMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemViewSecondKillMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemViewSecondKillMoreBinding)inflateInternal(inflater, R.layout.item_view_second_kill_more, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static ItemViewSecondKillMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemViewSecondKillMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemViewSecondKillMoreBinding)inflateInternal(inflater, R.layout.item_view_second_kill_more, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from item_view_second_kill_more for the cast to hold.
   */
  public static ItemViewSecondKillMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemViewSecondKillMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewSecondKillMoreBinding)bind(bindingComponent, view, R.layout.item_view_second_kill_more);
  }
}
