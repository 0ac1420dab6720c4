/*
 * Holds final references to five views of the pick_up_item_view layout and the static factories
 * that create or attach its binding. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal or bind with this layout id.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

public abstract class PickUpItemViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View and filled from the checkbox id, slot 1.
   */
  @NonNull
  public final View checkBox;

  /**
   * The root itself, slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addressText;

  /**
   * Filled from the tv_diable_tip id, slot 4.
   */
  @NonNull
  public final TextView disableTipText;

  @NonNull
  public final TextView labelText;

  /**
   * Arguments are positional and three are TextViews, so their order must match the subclass's
   * casts: the address text is slot 3, the disable tip slot 4 and the label slot 2.
   */
  public PickUpItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View checkBox, ConstraintLayout rootLayout, TextView addressText,
                                  TextView disableTipText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.disableTipText = disableTipText;
    this.labelText = labelText;
  }

  @NonNull
  public static PickUpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickUpItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    return (PickUpItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pick_up_item_view, null,  false, component);
  }

  @NonNull
  public static PickUpItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known; a true attachToRoot also adds the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickUpItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
    return (PickUpItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pick_up_item_view, root,  attachToRoot, component);
  }

  public static PickUpItemViewBinding bind(@NonNull View view) {
    // Only for a view inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickUpItemViewBinding bind(@NonNull View view,
                                           @Nullable Object component) {
    return (PickUpItemViewBinding)ViewDataBinding.bind(component, view, R.layout.pick_up_item_view);
  }
}
