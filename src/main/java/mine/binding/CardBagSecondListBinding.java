/*
 * Abstract data-binding holder for the layout card_bag_mt_second_list_body that exposes eight of
 * its views as final, non-null fields. A concrete subclass passes those views to the constructor
 * once it has found them in the inflated tree. The static bind and inflate methods hand the layout
 * id to ViewDataBinding, which creates the binding registered for that layout, and then cast the
 * result to this type. Each overload without a component argument forwards DataBindingUtil's
 * default component to the overload that takes one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class CardBagSecondListBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NetImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView extraText;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; every view argument must
   * already be resolved, because each field is declared non-null and is assigned once here.
   */
  public CardBagSecondListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RelativeLayout rootLayout,
      NetImageView coverImage, TextView priceText, TextView countText, ImageView actionIcon,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.countText = countText;
    this.actionIcon = actionIcon;
    this.extraText = extraText;
  }

  public static CardBagSecondListBinding bind(@NonNull View view) {
    // Uses the app-wide default component, so custom binding adapters set through DataBindingUtil
    // apply without being passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBagSecondListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of card_bag_mt_second_list_body, because
    // ViewDataBinding.bind picks the binding class from the layout id given here.
    return (CardBagSecondListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.card_bag_mt_second_list_body);
  }

  @NonNull
  public static CardBagSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBagSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so parent and attach handling
    // stay in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardBagSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new tree is added to root, and root, when given, supplies layout params.
    return (CardBagSecondListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_bag_mt_second_list_body, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardBagSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent and no attachment, so the inflated root gets
    // no layout params from a parent.
    return (CardBagSecondListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_bag_mt_second_list_body, null, false, bindingComponent);
  }
}
