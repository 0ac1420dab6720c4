/*
 * Holds the four views of the cart offers result prompt layout: a title, an expandable section,
 * its toggle button and the root layout. Static bind and inflate methods all resolve to the
 * cart_offers_result_prompt_view layout through ViewDataBinding. They use DataBindingUtil's
 * default component unless a caller passes one, and the subclass supplies the views.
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

public abstract class CartOffersResultPromptBinding extends ViewDataBinding {

  @NonNull
  public final ExpandableLinearLayout expandableLayout;
  @NonNull
  public final TextView expandButton;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is title, expandable section, button, root. Subclasses must pass views in this
   * order, not in field declaration order.
   */
  public CartOffersResultPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ExpandableLinearLayout expandableLayout,
      TextView expandButton, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.expandButton = expandButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The view must come from the offers prompt layout, or the cast in the overload below fails.
   */
  public static CartOffersResultPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartOffersResultPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartOffersResultPromptBinding)ViewDataBinding.bind(component, view, R.layout.cart_offers_result_prompt_view);
  }

  @NonNull
  public static CartOffersResultPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload at the end.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartOffersResultPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only provides layout parameters, and the caller still
    // has to add the returned root view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartOffersResultPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object's concrete type comes from the library's mapping for this layout. The
    // cast assumes that mapping points to a subclass of this type.
    return (CartOffersResultPromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_offers_result_prompt_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartOffersResultPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CartOffersResultPromptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_offers_result_prompt_view, null, false, component);
  }
}
