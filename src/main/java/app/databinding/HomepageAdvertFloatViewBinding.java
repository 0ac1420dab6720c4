/*
 * Exposes the single NetImageView of R.layout.homepage_advert_float_view as viewImage and offers
 * static methods to inflate that layout or wrap an existing view of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public abstract class HomepageAdvertFloatViewBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView viewImage;

  /**
   * The subclass supplies the view and the observed-field count; the view is kept in a final
   * field.
   */
  public HomepageAdvertFloatViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetImageView viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewImage = viewImage;
  }

  @NonNull
  public static HomepageAdvertFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the view is added to root at once; when false, root only shapes its
   * layout params.
   */
  @NonNull
  public static HomepageAdvertFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageAdvertFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_advert_float_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomepageAdvertFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_advert_float_view, null, false, component);
  }

  public static HomepageAdvertFloatViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view has to come from
   * homepage_advert_float_view.
   */
  @Deprecated
  public static HomepageAdvertFloatViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomepageAdvertFloatViewBinding)ViewDataBinding.bind(component, view, R.layout.homepage_advert_float_view);
  }
}
