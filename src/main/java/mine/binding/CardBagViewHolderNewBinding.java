/*
 * Declares the data binding type for the card_bag_view_holder_new layout. Ten non-null fields
 * expose that layout's views, and the constructor stores whichever views a concrete subclass
 * passes in. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that single layout id. That lets the data binding runtime build the
 * concrete binding for the layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class CardBagViewHolderNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final ImageView cardItemViewLine;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final NetImageView iconShop;

  @NonNull
  public final NetImageView imgGoPay;

  @NonNull
  public final TextView textCardMoney;

  @NonNull
  public final TextView textLabelTitle;

  @NonNull
  public final TextView textLabelTitleSub;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * The subclass passes the views already cast to the right types, and they are stored unchanged.
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields.
   */
  public CardBagViewHolderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnLayout, ImageView cardItemViewLine, ImageView iconArrow, NetImageView iconShop,
      NetImageView imgGoPay, TextView textCardMoney, TextView textLabelTitle,
      TextView textLabelTitleSub, TextView textScore, RelativeLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.cardItemViewLine = cardItemViewLine;
    this.iconArrow = iconArrow;
    this.iconShop = iconShop;
    this.imgGoPay = imgGoPay;
    this.textCardMoney = textCardMoney;
    this.textLabelTitle = textLabelTitle;
    this.textLabelTitleSub = textLabelTitleSub;
    this.textScore = textScore;
    this.viewTop = viewTop;
  }

  @NonNull
  public static CardBagViewHolderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBagViewHolderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBagViewHolderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding runtime rather than plain LayoutInflater, so a
    // binding object comes back instead of a bare view. When attachToRoot is true the inflated
    // view is added to root.
    return ViewDataBinding.<CardBagViewHolderNewBinding>inflateInternal(inflater, R.layout.card_bag_view_holder_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardBagViewHolderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<CardBagViewHolderNewBinding>inflateInternal(inflater, R.layout.card_bag_view_holder_new, null, false, component);
  }

  public static CardBagViewHolderNewBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBagViewHolderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view should be the root of that layout for the
    // downcast to succeed.
    return (CardBagViewHolderNewBinding)bind(component, view, R.layout.card_bag_view_holder_new);
  }
}
