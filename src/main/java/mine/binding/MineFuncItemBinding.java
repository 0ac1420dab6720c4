/*
 * Abstract data binding for the mine_func_item layout, exposing two NetImageViews, an ImageView,
 * two TextViews and a plain View. Static factories route through DataBindingUtil's default
 * component to ViewDataBinding's inflateInternal and bind, passing mine_func_item as the layout
 * id. The concrete class that fills the fields comes from that library lookup.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class MineFuncItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final NetImageView iconImage;

  @NonNull
  public final NetImageView netImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is icon, title, subtitle, net image, divider, badge, and it differs from
   * the field order. Subclasses depend on this order, and swapping the two NetImageView or the two
   * TextView arguments compiles without error.
   */
  public MineFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView iconImage, TextView titleText, TextView subtitleText, NetImageView netImage,
      View divider, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.netImage = netImage;
    this.divider = divider;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static MineFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFuncItemBinding>inflateInternal(inflater, R.layout.mine_func_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFuncItemBinding>inflateInternal(inflater, R.layout.mine_func_item, null, false, component);
  }

  public static MineFuncItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFuncItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library creates for this layout id, cast to this type.
    return (MineFuncItemBinding)bind(component, view, R.layout.mine_func_item);
  }
}
