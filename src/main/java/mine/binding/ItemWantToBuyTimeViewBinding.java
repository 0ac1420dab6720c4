/*
 * Declares the data binding type for the item_want_to_buy_time_view layout, exposing its CheckBox,
 * its RelativeLayout item container and its time TextView as non-null fields. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads end in
 * the base bind with the same id, which returns the concrete binding the runtime has for that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class ItemWantToBuyTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView timeText;

  /**
   * The three views come from the concrete subclass already cast, and _localFieldCount goes to the
   * base class for its field tracking.
   */
  public ItemWantToBuyTimeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, RelativeLayout itemLayout, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemWantToBuyTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWantToBuyTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWantToBuyTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime so a binding object is returned; a true
    // attachToRoot adds the view to root.
    return ViewDataBinding.<ItemWantToBuyTimeViewBinding>inflateInternal(inflater, R.layout.item_want_to_buy_time_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWantToBuyTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: root null and attachToRoot false.
    return ViewDataBinding.<ItemWantToBuyTimeViewBinding>inflateInternal(inflater, R.layout.item_want_to_buy_time_view, null, false, component);
  }

  public static ItemWantToBuyTimeViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWantToBuyTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast works when the view is the root of item_want_to_buy_time_view, because the
    // lookup is keyed on that layout id.
    return (ItemWantToBuyTimeViewBinding)bind(component, view, R.layout.item_want_to_buy_time_view);
  }
}
