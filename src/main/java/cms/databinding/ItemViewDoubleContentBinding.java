/*
 * Gives typed access to the six views of the item_view_double_content layout, one of them a
 * NetImageView, and builds instances by inflating that layout or by attaching to an inflated tree.
 * The static factories pass R.layout.item_view_double_content to ViewDataBinding, which chooses
 * the concrete subclass that finds each view and hands it to the constructor here.
 */
package cms.databinding;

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

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class ItemViewDoubleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemViewComment;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Must be a NetImageView for the cast in the concrete binding to succeed.
   */
  @NonNull
  public final NetImageView itemViewImage;

  @NonNull
  public final TextView itemViewLike;

  @NonNull
  public final ImageView itemViewPlayImage;

  @NonNull
  public final TextView itemViewTitle;

  /**
   * Three parameters are TextView, so itemViewComment, itemViewLike and itemViewTitle must keep
   * their positions or each field would point at another TextView.
   */
  public ItemViewDoubleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemViewComment, RelativeLayout rootLayout, NetImageView itemViewImage,
      TextView itemViewLike, ImageView itemViewPlayImage, TextView itemViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewComment = itemViewComment;
    this.rootLayout = rootLayout;
    this.itemViewImage = itemViewImage;
    this.itemViewLike = itemViewLike;
    this.itemViewPlayImage = itemViewPlayImage;
    this.itemViewTitle = itemViewTitle;
  }

  @NonNull
  public static ItemViewDoubleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewDoubleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_double_content, null, false, component);
  }

  @NonNull
  public static ItemViewDoubleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewDoubleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_double_content, root, attachToRoot, component);
  }

  public static ItemViewDoubleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewDoubleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so view must be the root of an inflated
    // item_view_double_content tree for this cast to hold.
    return (ItemViewDoubleContentBinding) ViewDataBinding.bind(component, view, R.layout.item_view_double_content);
  }
}
