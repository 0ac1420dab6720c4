/*
 * Abstract data-binding class for the item_life_record layout that exposes its network image, root
 * LinearLayout and name text as final fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default component.
 * NetImageItemBinding extends this class and fills the fields from a mapped view array.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class ItemLifeRecordBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView image;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * The views are stored as given; NetImageItemBinding passes its root LinearLayout as rootLayout,
   * so there rootLayout and the binding's root are the same view.
   */
  public ItemLifeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView image, LinearLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemLifeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLifeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_record, null, false, component);
  }

  @NonNull
  public static ItemLifeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLifeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged: root supplies layout params, and
    // attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_life_record, root, attachToRoot, component);
  }

  public static ItemLifeRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLifeRecordBinding)bind(component, view, R.layout.item_life_record);
  }
}
