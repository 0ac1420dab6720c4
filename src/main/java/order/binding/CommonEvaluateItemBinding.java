/*
 * Holds typed references to the views of the evaluation item layout, such as the rating bar, label
 * and comment texts, the edit field, the low-score layout, the divider and the root linear layout,
 * so callers reach them without looking views up by id. The static factories either wrap an
 * already inflated view through bind or inflate the layout. The one-argument bind and inflate
 * forms, and inflateWithRoot, pass DataBindingUtil's default component into the deprecated
 * overloads that take a component, and those overloads hand the layout resource to
 * ViewDataBinding.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class CommonEvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RelativeLayout lowScoreLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Each view argument is stored unchanged in a final field. labelText and commentText are both
   * TextView, so a subclass that swaps them still compiles but points each field at the wrong
   * widget; the argument order is the only thing keeping them apart.
   */
  public CommonEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView labelText, EditText contentEdit, TextView commentText,
      RelativeLayout lowScoreLayout, View line, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.labelText = labelText;
    this.contentEdit = contentEdit;
    this.commentText = commentText;
    this.lowScoreLayout = lowScoreLayout;
    this.line = line;
    this.rootLayout = rootLayout;
  }

  public static CommonEvaluateItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEvaluateItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonEvaluateItemBinding)ViewDataBinding.bind(component, view, R.layout.item_common_evalute_view);
  }

  @NonNull
  public static CommonEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonEvaluateItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEvaluateItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonEvaluateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_common_evalute_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonEvaluateItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // layout parameters from a container until the caller adds it to a hierarchy.
    return (CommonEvaluateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_common_evalute_view, null, false, component);
  }
}
