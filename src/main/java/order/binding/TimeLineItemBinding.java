/*
 * Holds the views of one timeline row: two frame layouts for the marker and the line, the marker
 * image, the time, message and description texts, and the content linear layout. bind attaches to
 * an inflated item_time_line view, and inflate and inflateWithRoot create one. All three pass the
 * default binding component on to the deprecated overloads that call ViewDataBinding.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class TimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout markerLayout;

  @NonNull
  public final FrameLayout lineLayout;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView desText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * markerLayout and lineLayout are both FrameLayout, and three TextView parameters follow. Only
   * the parameter order keeps each field on the right widget.
   */
  public TimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout markerLayout, FrameLayout lineLayout, ImageView marker, TextView timeText,
      TextView messageText, TextView desText, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerLayout = markerLayout;
    this.lineLayout = lineLayout;
    this.marker = marker;
    this.timeText = timeText;
    this.messageText = messageText;
    this.desText = desText;
    this.contentLayout = contentLayout;
  }

  public static TimeLineItemBinding bind(@NonNull View view) {
    // Equivalent to bindWithComponent with DataBindingUtil's default component. The result is cast
    // to this type, so the view must come from item_time_line.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeLineItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (TimeLineItemBinding)ViewDataBinding.bind(component, view, R.layout.item_time_line);
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeLineItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeLineItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TimeLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_time_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TimeLineItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned detached.
    return (TimeLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_time_line, null, false, component);
  }
}
