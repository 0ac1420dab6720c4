/*
 * Declares typed, non-null handles on the views of the dialog_fragment_combo_ware_detail layout,
 * plus static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. When no component is passed, both use DataBindingUtil's
 * default component. The concrete subclass resolves each view and passes it by position to the
 * constructor, which stores it once in a final field, so callers read views through fields instead
 * of looking them up.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.EmptyView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.CartLogoDFView;

public abstract class DialogFragmentComboGarvoVoBinding extends ViewDataBinding {
  @NonNull
  public final CartLogoDFView comboCartLogoView;

  @NonNull
  public final ImageView navigationIconView;

  @NonNull
  public final ImageView favorIconView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout frontLayout;

  @NonNull
  public final RelativeLayout shopCartLayout;

  @NonNull
  public final RecyclerView comboGroupList;

  @NonNull
  public final TextView comboNameText;

  @NonNull
  public final TextView addShopCartText;

  /**
   * Arguments are taken by position and copied as they are; nothing beyond the parameter types
   * ties a view to the field it lands in. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public DialogFragmentComboGarvoVoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CartLogoDFView comboCartLogoView, ImageView navigationIconView,
      ImageView favorIconView, EmptyView emptyView, LinearLayout rootLayout,
      RelativeLayout frontLayout, RelativeLayout shopCartLayout, RecyclerView comboGroupList,
      TextView comboNameText, TextView addShopCartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboCartLogoView = comboCartLogoView;
    this.navigationIconView = navigationIconView;
    this.favorIconView = favorIconView;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.frontLayout = frontLayout;
    this.shopCartLayout = shopCartLayout;
    this.comboGroupList = comboGroupList;
    this.comboNameText = comboNameText;
    this.addShopCartText = addShopCartText;
  }

  @NonNull
  public static DialogFragmentComboGarvoVoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the hierarchy is detached and layout params that need a parent
    // are not resolved for the root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentComboGarvoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the inflated root element, and attachToRoot decides
    // whether the hierarchy is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentComboGarvoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding generated for this layout id, which is why the result
    // can be returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_combo_ware_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentComboGarvoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_combo_ware_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogFragmentComboGarvoVoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentComboGarvoVoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentComboGarvoVoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_combo_ware_detail);
  }
}
