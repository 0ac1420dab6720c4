/*
 * Gives named access to the order track timeline dialog's close layout and OrderTimeLineView, and
 * creates the binding by inflating the layout or by binding an existing view. Both inflate
 * overloads and bind use the default binding component; the one-argument inflate creates the views
 * without a parent.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;
import android.widget.FrameLayout;
import com.df.module.order.view.OrderTimeLineView;

/**
 * Holds the views of dialog_order_track_timeline that the code reaches by name.
 */
public abstract class DialogOrderTrackTimelineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final OrderTimeLineView timelineView;

  public DialogOrderTrackTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeLayout,
      OrderTimeLineView timelineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.timelineView = timelineView;
  }

  @NonNull
  public static DialogOrderTrackTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the views get the parent's layout params but are not added to it,
    // leaving the caller to add the root.
    return ViewDataBinding.<DialogOrderTrackTimelineBinding>inflateInternal(inflater, R.layout.dialog_order_track_timeline, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderTrackTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogOrderTrackTimelineBinding>inflateInternal(inflater, R.layout.dialog_order_track_timeline, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOrderTrackTimelineBinding bind(@NonNull View view) {
    // Resolves the binding for dialog_order_track_timeline on view and casts it to this type.
    return (DialogOrderTrackTimelineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_order_track_timeline);
  }
}
