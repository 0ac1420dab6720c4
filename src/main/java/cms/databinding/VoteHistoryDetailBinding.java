/*
 * Exposes the views of vote_history_detail_view and provides the inflate and bind factories for
 * that layout. A title and a footer frame two mirrored sides, each with a circular progress view,
 * an image, a percentage text and a count text. The factories without a component argument pass
 * DataBindingUtil's default component to their deprecated overloads. All of them call
 * ViewDataBinding with the layout id, so the concrete class registered for the layout is what
 * comes back.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;
import com.df.module.cms.views.GradientColorCircleProgressView;

public abstract class VoteHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final TextView leftCountText;

  @NonNull
  public final GradientColorCircleProgressView leftProgressView;

  @NonNull
  public final TextView leftPercentText;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView rightCountText;

  @NonNull
  public final GradientColorCircleProgressView rightProgressView;

  @NonNull
  public final TextView rightPercentText;

  @NonNull
  public final TextView title;

  /**
   * Parameters run title first, then the left side's progress view, image, percent and count, then
   * the right side in the same order, then the footer. A subclass must follow this order, and
   * because most parameters are TextViews, a misordered pair compiles silently.
   */
  public VoteHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, GradientColorCircleProgressView leftProgressView, ImageView leftImageView,
      TextView leftPercentText, TextView leftCountText,
      GradientColorCircleProgressView rightProgressView, ImageView rightImageView,
      TextView rightPercentText, TextView rightCountText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.leftProgressView = leftProgressView;
    this.leftImageView = leftImageView;
    this.leftPercentText = leftPercentText;
    this.leftCountText = leftCountText;
    this.rightProgressView = rightProgressView;
    this.rightImageView = rightImageView;
    this.rightPercentText = rightPercentText;
    this.rightCountText = rightCountText;
    this.footerText = footerText;
  }

  @NonNull
  public static VoteHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vote_history_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoteHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vote_history_detail_view, null, false, component);
  }

  public static VoteHistoryDetailBinding bind(@NonNull View view) {
    // Attaches typed access to a view tree of this layout that was inflated without binding, for
    // example by a plain LayoutInflater.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoteHistoryDetailBinding)ViewDataBinding.bind(component, view, R.layout.vote_history_detail_view);
  }
}
