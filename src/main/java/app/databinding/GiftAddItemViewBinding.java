/*
 * Holds typed references to the views of the gift_add_item_view layout: a ConstraintLayout root,
 * two LinearLayouts, and the Layer and Group helpers. Static inflate and bind methods pass that
 * layout id to ViewDataBinding, which builds the concrete binding and fills these fields through
 * the constructor. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class GiftAddItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Layer layer;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group; its visibility is applied to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Parameters are filled by position, so their order must match the order in which the concrete
   * binding passes the views.
   */
  public GiftAddItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Layer layer, LinearLayout firstLayout, ConstraintLayout rootLayout, Group group,
      LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layer = layer;
    this.firstLayout = firstLayout;
    this.rootLayout = rootLayout;
    this.group = group;
    this.secondLayout = secondLayout;
  }

  @NonNull
  public static GiftAddItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root's XML layout params are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gift_add_item_view, null, false, component);
  }

  @NonNull
  public static GiftAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gift_add_item_view, root, attachToRoot, component);
  }

  public static GiftAddItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftAddItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftAddItemViewBinding)ViewDataBinding.bind(component, view, R.layout.gift_add_item_view);
  }
}
