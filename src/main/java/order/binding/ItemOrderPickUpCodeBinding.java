/*
 * Exposes the ten views of the pick-up code product row layout as typed, non-null fields,
 * including its root LinearLayout. It provides static factories that inflate
 * R.layout.item_order_pick_up_code or wrap an already inflated view. The inflate overloads without
 * a component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those in turn call ViewDataBinding.inflateInternal, and the bind pair ends in
 * ViewDataBinding.bind. The constructor only assigns the views a subclass has found.
 */
package order.binding;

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

import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.order.R;

public abstract class ItemOrderPickUpCodeBinding extends ViewDataBinding {
  @NonNull public final ComboWareView comboWareContainer;

  @NonNull public final TextView proCountText;

  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final View topLine;

  @NonNull public final TextView proNameText;

  @NonNull public final TextView proPriceText;

  @NonNull public final NetImageView proImage;

  @NonNull public final LinearLayout priceLayout;

  @NonNull public final LinearLayout wareInfoLayout;

  /**
   * Unlike most sibling bindings, the root is a field of this abstract type, so users of the base
   * type can reach the row container directly.
   */
  @NonNull public final LinearLayout rootLayout;

  /**
   * The ten view parameters are assigned without any checks. A subclass must pass them in declared
   * order, because several share a type, such as TextView and LinearLayout.
   */
  public ItemOrderPickUpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComboWareView comboWareContainer, TextView proCountText, RelativeLayout contentLayout,
      View topLine, TextView proNameText, TextView proPriceText, NetImageView proImage,
      LinearLayout priceLayout, LinearLayout wareInfoLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboWareContainer = comboWareContainer;
    this.proCountText = proCountText;
    this.contentLayout = contentLayout;
    this.topLine = topLine;
    this.proNameText = proNameText;
    this.proPriceText = proPriceText;
    this.proImage = proImage;
    this.priceLayout = priceLayout;
    this.wareInfoLayout = wareInfoLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the default component, matching the two-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attachToRoot and component go straight to inflateInternal. Passing a root with false
    // still leaves the tree unattached.
    return ViewDataBinding.<ItemOrderPickUpCodeBinding>inflateInternal(inflater, R.layout.item_order_pick_up_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned row has no parent. A list adapter or similar
    // container must add it itself.
    return ViewDataBinding.<ItemOrderPickUpCodeBinding>inflateInternal(inflater, R.layout.item_order_pick_up_code, null, false, component);
  }

  @NonNull
  public static ItemOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderPickUpCodeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, keyed to the pick-up code row layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPickUpCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for this layout id to the concrete binding type.
    return (ItemOrderPickUpCodeBinding) ViewDataBinding.bind(component, view, R.layout.item_order_pick_up_code);
  }
}
