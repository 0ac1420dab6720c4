/*
 * Gives typed access to a container, an image and a text view in homepage_text_floor_item_view.
 * Instances come either from inflating that layout or from binding an existing view of it. Every
 * factory converges on a ViewDataBinding call with the same layout id, the simpler ones first
 * supplying DataBindingUtil's default component. The object returned is therefore the subclass
 * registered for the layout rather than this abstract type.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class HomepageTextFloorItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NetImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The image comes before the container here, although the fields are declared the other way
   * round; subclasses must follow this parameter order.
   */
  public HomepageTextFloorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetImageView imageView, RelativeLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  @NonNull
  public static HomepageTextFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageTextFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the parent's layout parameters apply
    // without adding the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_text_floor_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageTextFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageTextFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_text_floor_item_view, null, false, component);
  }

  public static HomepageTextFloorItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageTextFloorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomepageTextFloorItemBinding)ViewDataBinding.bind(component, view, R.layout.homepage_text_floor_item_view);
  }
}
