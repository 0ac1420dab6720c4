/*
 * Exposes the views of R.layout.cartpickupedituserpage as final fields that a concrete subclass
 * fills once through the constructor after mapping the inflated tree. The static inflate overloads
 * create the layout and return its binding, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every
 * route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class CartPickupEditUserPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cutSaveBtn;

  @NonNull
  public final TextView cutSelectTv;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The parameters come in a different order from the field declarations, with shadowView and
   * scrollView first. Subclasses pass views by position, and some runs share a type. These are
   * edtName and edtPhone (both EditText), and tvName, tvPhone, cutSaveBtn and cutSelectTv (all
   * TextView). A swap inside a run still compiles and puts a view in the wrong field.
   */
  public CartPickupEditUserPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View shadowView, NestedScrollView scrollView,
      LinearLayout contentLayout, LinearLayout llFooter, EditText edtName, EditText edtPhone,
      TextView tvName, TextView tvPhone, TextView cutSaveBtn, TextView cutSelectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cutSaveBtn = cutSaveBtn;
    this.cutSelectTv = cutSelectTv;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llFooter = llFooter;
    this.scrollView = scrollView;
    this.shadowView = shadowView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static CartPickupEditUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout params; attachToRoot decides whether the view is added to root now
    // or left for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPickupEditUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartPickupEditUserPageBinding>inflateInternal(inflater, R.layout.cartpickupedituserpage, root, attachToRoot, component);
  }

  @NonNull
  public static CartPickupEditUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned without container layout params and detached;
    // the caller must add getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPickupEditUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartPickupEditUserPageBinding>inflateInternal(inflater, R.layout.cartpickupedituserpage, null, false, component);
  }

  public static CartPickupEditUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartPickupEditUserPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast holds because bind builds the binding
    // mapped to that layout id.
    return (CartPickupEditUserPageBinding)bind(component, view, R.layout.cartpickupedituserpage);
  }
}
