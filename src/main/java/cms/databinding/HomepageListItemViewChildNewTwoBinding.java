/*
 * Gives typed access to the twenty-six views of the homepage_list_item_view_child_new_two layout,
 * among them a TagsImageView, a HomeNumberAddButton and an AppCompatTextView, and builds instances
 * by inflating that layout or by attaching to an inflated tree. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.homepage_list_item_view_child_new_two, leaving the choice of concrete subclass to the
 * data binding lookup. That subclass supplies all twenty-six views to the constructor, and the
 * fields stay fixed afterwards.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.HomeNumberAddButton;

public abstract class HomepageListItemViewChildNewTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view here must be a TagsImageView, or the cast made when the binding is built fails.
   */
  @NonNull
  public final TagsImageView tagsPicture;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * divider and dividerView are both plain View, so only their constructor positions tell them
   * apart.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RelativeLayout rlPromotion;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final Button btnWareStatus;

  @NonNull
  public final View dividerView;

  /**
   * Must be a HomeNumberAddButton for the cast in the concrete binding to succeed.
   */
  @NonNull
  public final HomeNumberAddButton numberAddButton;

  /**
   * Typed as AppCompatTextView, narrower than TextView, so the view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvCornerMark;

  @NonNull
  public final ImageView ivPresale;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Parameters follow the field declaration order with rootLayout first; nine are TextView and
   * five are Button, so same-typed arguments swapped by mistake still compile but bind the wrong
   * views.
   */
  public HomepageListItemViewChildNewTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, Button btnAddToCart, TextView tvPrice,
      Button btnBuyNow, TextView tvName, Button btnCollect, Button btnShare, TextView tvTitle,
      TagsImageView tagsPicture, TextView tvSubtitle, LinearLayout llTags, TextView tvOriginPrice,
      View divider, LinearLayout llBottom, TextView tvStatus, RelativeLayout rlPromotion,
      TextView tvPromotion, RelativeLayout rlVideo, Button btnWareStatus, View dividerView,
      HomeNumberAddButton numberAddButton, AppCompatTextView tvCornerMark, ImageView ivPresale,
      TextView tvFlag, TextView tvMark, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnAddToCart = btnAddToCart;
    this.tvPrice = tvPrice;
    this.btnBuyNow = btnBuyNow;
    this.tvName = tvName;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    this.tvTitle = tvTitle;
    this.tagsPicture = tagsPicture;
    this.tvSubtitle = tvSubtitle;
    this.llTags = llTags;
    this.tvOriginPrice = tvOriginPrice;
    this.divider = divider;
    this.llBottom = llBottom;
    this.tvStatus = tvStatus;
    this.rlPromotion = rlPromotion;
    this.tvPromotion = tvPromotion;
    this.rlVideo = rlVideo;
    this.btnWareStatus = btnWareStatus;
    this.dividerView = dividerView;
    this.numberAddButton = numberAddButton;
    this.tvCornerMark = tvCornerMark;
    this.ivPresale = ivPresale;
    this.tvFlag = tvFlag;
    this.tvMark = tvMark;
    this.ivVideo = ivVideo;
  }

  @NonNull
  public static HomepageListItemViewChildNewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, null unless the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageListItemViewChildNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return inflateInternal(inflater, R.layout.homepage_list_item_view_child_new_two, null, false, component);
  }

  @NonNull
  public static HomepageListItemViewChildNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageListItemViewChildNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.homepage_list_item_view_child_new_two, root, attachToRoot, component);
  }

  public static HomepageListItemViewChildNewTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageListItemViewChildNewTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so view must be the root of an inflated
    // homepage_list_item_view_child_new_two tree for this cast to hold.
    return (HomepageListItemViewChildNewTwoBinding)bind(component, view, R.layout.homepage_list_item_view_child_new_two);
  }
}
