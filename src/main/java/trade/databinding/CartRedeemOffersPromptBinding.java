/*
 * Exposes four typed views from cart_redeem_offers_prompt_view, along with the static inflate and
 * bind calls that produce the binding. Every inflate overload ends in inflateInternal with that
 * layout id, and bind wraps a view already inflated from it. In both cases the library creates the
 * concrete subclass, whose constructor finds the views and passes them to the constructor here.
 * There each view is stored once in a final field.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;
import com.df.module.trade.view.cart.promotion.ExpandableLinearLayout;

public abstract class CartRedeemOffersPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPromptTitle;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final TextView tvPromptText;

  @NonNull
  public final LinearLayout llPromptRoot;

  /**
   * The views arrive already found. This constructor only stores them, so each field points at the
   * same view for the binding's whole life.
   */
  public CartRedeemOffersPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPromptTitle, ExpandableLinearLayout expandableLayout,
      TextView tvPromptText, LinearLayout llPromptRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPromptTitle = tvPromptTitle;
    this.expandableLayout = expandableLayout;
    this.tvPromptText = tvPromptText;
    this.llPromptRoot = llPromptRoot;
  }

  /**
   * Shorthand for the component overload, which inflates with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static CartRedeemOffersPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give the parent so its layout params apply to the root view. attachToRoot decides whether the
   * root is also added to that parent.
   */
  @NonNull
  public static CartRedeemOffersPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads call inflateInternal with cart_redeem_offers_prompt_view, and the
   * cast relies on that layout id producing this binding type.
   */
  @NonNull
  @Deprecated
  public static CartRedeemOffersPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CartRedeemOffersPromptBinding)inflateInternal(inflater, R.layout.cart_redeem_offers_prompt_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CartRedeemOffersPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CartRedeemOffersPromptBinding)inflateInternal(inflater, R.layout.cart_redeem_offers_prompt_view, null, false, component);
  }

  /**
   * Only valid on a view inflated from cart_redeem_offers_prompt_view, because the layout id
   * passed below is what picks this binding.
   */
  public static CartRedeemOffersPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartRedeemOffersPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartRedeemOffersPromptBinding)bind(component, view, R.layout.cart_redeem_offers_prompt_view);
  }
}
