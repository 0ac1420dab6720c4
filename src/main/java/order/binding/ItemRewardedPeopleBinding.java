/*
 * Exposes a NetImageView and a TextView from R.layout.item_rewarded_people as final fields set
 * once by the constructor. Two routes produce an instance: the inflate overloads create new views
 * through ViewDataBinding.inflateInternal, and bind wraps views already inflated from that layout.
 * Each overload lacking a component argument uses DataBindingUtil.getDefaultComponent() and calls
 * its deprecated counterpart.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;

public abstract class ItemRewardedPeopleBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView image;

  @NonNull
  public final TextView text;

  /**
   * Only the image and text views are taken here, and any root field is left to subclasses.
   */
  public ItemRewardedPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Inflating with a null parent drops the root's layout_ attributes, so layout params must be set
   * before adding the view.
   */
  @NonNull
  public static ItemRewardedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemRewardedPeopleBinding>inflateInternal(inflater, R.layout.item_rewarded_people, null, false, _bindingComponent);
  }

  /**
   * parent resolves layout params, and only attachToParent true also adds the root to it.
   */
  @NonNull
  public static ItemRewardedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemRewardedPeopleBinding>inflateInternal(inflater, R.layout.item_rewarded_people, parent, attachToParent, _bindingComponent);
  }

  /**
   * Builds the binding over an existing view hierarchy instead of inflating one.
   */
  public static ItemRewardedPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks up the binding for item_rewarded_people from the layout id, and the cast
   * assumes view came from that layout.
   */
  @Deprecated
  public static ItemRewardedPeopleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemRewardedPeopleBinding)bind(_bindingComponent, view, R.layout.item_rewarded_people);
  }
}
