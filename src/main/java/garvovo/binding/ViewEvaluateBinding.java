/*
 * Abstract binding for view_holder_ware_evalute that exposes ten views of an evaluation item as
 * final fields, from the avatar, rating bar and text views to the tag list layout. Instances come
 * from inflate or bind. Each overload without a component adds DataBindingUtil's default component
 * and forwards. The component overloads call inflateInternal or bind with the layout id, so the
 * layout id appears only in those three calls.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

public abstract class ViewEvaluateBinding extends ViewDataBinding {

  @NonNull
  public final NetImageView imgAvatar;

  @NonNull
  public final ImageView ivExpandContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvEvalute;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottomStub;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final AutoChangeLineViewGroup evaluateTagListLayout;

  /**
   * The views arrive by position, and ViewEvaluateBindingImpl casts each slot into this order, so
   * adding or reordering a parameter means changing both lists together.
   */
  public ViewEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView imgAvatar, ImageView ivExpandContent, RatingBar ratingBar,
      TextView tvReply, TextView tvEvalute, TextView tvMobile, TextView tvTime,
      View viewBottomStub, View viewTopLine, AutoChangeLineViewGroup evaluateTagListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.ivExpandContent = ivExpandContent;
    this.ratingBar = ratingBar;
    this.tvReply = tvReply;
    this.tvEvalute = tvEvalute;
    this.tvMobile = tvMobile;
    this.tvTime = tvTime;
    this.viewBottomStub = viewBottomStub;
    this.viewTopLine = viewTopLine;
    this.evaluateTagListLayout = evaluateTagListLayout;
  }

  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false; the caller must add the
    // returned root where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the inflated root; with attachToRoot true the
    // layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ware_evalute, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ware_evalute, null, false, component);
  }

  public static ViewEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from view_holder_ware_evalute.
    return (ViewEvaluateBinding)bind(component, view, R.layout.view_holder_ware_evalute);
  }
}
