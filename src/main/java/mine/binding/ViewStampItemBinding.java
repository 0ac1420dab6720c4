/*
 * Holds typed references to the views of the view_stamp_item layout: a card, a title and six
 * numbered texts, an icon and a network image, a progress bar and four container layouts. The
 * inflate overloads fill in the default binding component when none is passed and all end in
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps an already inflated view.
 * The result is used through this abstract type, whose constructor only stores the views handed to
 * it.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public abstract class ViewStampItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NetImageView image;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * The fifteen view arguments are assigned one to one to fields of the same names, so the
   * caller's argument order must match this parameter list; _localFieldCount goes to the
   * superclass to size its observed-field tracking.
   */
  public ViewStampItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, NetImageView image, LinearLayout leftLayout,
      LinearLayout rightLayout, ProgressBar progressBar, RelativeLayout topLayout,
      RelativeLayout bottomLayout, CardView card, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.image = image;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.card = card;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @NonNull
  public static ViewStampItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag go straight to the inflater, so root supplies layout
    // parameters even when attachToRoot is false.
    return ViewDataBinding.<ViewStampItemBinding>inflateInternal(inflater, R.layout.view_stamp_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStampItemBinding>inflateInternal(inflater, R.layout.view_stamp_item, null, false, component);
  }

  public static ViewStampItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStampItemBinding)bind(component, view, R.layout.view_stamp_item);
  }
}
