/*
 * Holds the root, icon and reason text of the item_short_review_reason layout as typed fields. The
 * inflate overloads converge on ViewDataBinding.inflateInternal and the bind overloads on
 * ViewDataBinding.bind, both keyed by that layout ID. Overloads lacking a component argument use
 * DataBindingUtil's default component. A concrete subclass instance passes the three views to the
 * constructor.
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

import com.df.module.mine.R;

public abstract class ShortReviewReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The parameters run root, icon, reason text, each of a different type, so a mistake in their
   * order fails to compile.
   */
  public ShortReviewReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconView, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.reasonText = reasonText;
  }

  @NonNull
  public static ShortReviewReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortReviewReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload that takes a component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortReviewReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortReviewReasonItemBinding>inflateInternal(inflater, R.layout.item_short_review_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShortReviewReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortReviewReasonItemBinding>inflateInternal(inflater, R.layout.item_short_review_reason, null, false, component);
  }

  public static ShortReviewReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortReviewReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_short_review_reason, the layout ID handed to the
    // library here.
    return (ShortReviewReasonItemBinding)bind(component, view, R.layout.item_short_review_reason);
  }
}
