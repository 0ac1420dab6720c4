/*
 * Gives typed access to the eighteen views of the homepage_list_item_view_child_new layout,
 * including a TagsImageView and a HomeNumberAddButton, and builds instances by inflating that
 * layout or by attaching to an inflated tree. The static inflate and bind overloads pass
 * R.layout.homepage_list_item_view_child_new to ViewDataBinding, which chooses the concrete
 * subclass; that subclass locates each view and hands all eighteen to the constructor, after which
 * the fields never change.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.HomeNumberAddButton;

public abstract class HomepageListItemViewChildNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnFindBottom;

  @NonNull
  public final Button btnWareStatus;

  @NonNull
  public final TextView cartWareNameTv;

  /**
   * The view behind this field must be a TagsImageView, or the cast made when the binding is built
   * fails.
   */
  @NonNull
  public final TagsImageView cartWarePictureIv;

  @NonNull
  public final TextView cartWarePriceTv;

  @NonNull
  public final LinearLayout cornerMarkRoot;

  @NonNull
  public final LinearLayout priceRoot;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topRoot;

  @NonNull
  public final Button wareAddToCart;

  /**
   * Typed only as View, so callers get base View methods unless they cast further.
   */
  @NonNull
  public final View wareDividerView;

  /**
   * As with cartWarePictureIv, the view must be a HomeNumberAddButton for the subclass cast to
   * succeed.
   */
  @NonNull
  public final HomeNumberAddButton wareNumberBtn;

  @NonNull
  public final TextView wareOriginPriceTv;

  @NonNull
  public final ImageView warePresaleIv;

  @NonNull
  public final TextView wareStatusTv;

  @NonNull
  public final TextView wareTvPromotion;

  @NonNull
  public final ImageView wareVideoIv;

  /**
   * Parameters follow the alphabetical order of the field names; several share a type, so two
   * swapped TextView or Button arguments would still compile but bind the wrong views.
   */
  public HomepageListItemViewChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, Button btnFindBottom, Button btnWareStatus,
      TextView cartWareNameTv, TagsImageView cartWarePictureIv, TextView cartWarePriceTv,
      LinearLayout cornerMarkRoot, LinearLayout priceRoot, RelativeLayout rootLayout,
      RelativeLayout topRoot, Button wareAddToCart, View wareDividerView,
      HomeNumberAddButton wareNumberBtn, TextView wareOriginPriceTv, ImageView warePresaleIv,
      TextView wareStatusTv, TextView wareTvPromotion, ImageView wareVideoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnFindBottom = btnFindBottom;
    this.btnWareStatus = btnWareStatus;
    this.cartWareNameTv = cartWareNameTv;
    this.cartWarePictureIv = cartWarePictureIv;
    this.cartWarePriceTv = cartWarePriceTv;
    this.cornerMarkRoot = cornerMarkRoot;
    this.priceRoot = priceRoot;
    this.rootLayout = rootLayout;
    this.topRoot = topRoot;
    this.wareAddToCart = wareAddToCart;
    this.wareDividerView = wareDividerView;
    this.wareNumberBtn = wareNumberBtn;
    this.wareOriginPriceTv = wareOriginPriceTv;
    this.warePresaleIv = warePresaleIv;
    this.wareStatusTv = wareStatusTv;
    this.wareTvPromotion = wareTvPromotion;
    this.wareVideoIv = wareVideoIv;
  }

  @NonNull
  public static HomepageListItemViewChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageListItemViewChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, for the caller to add where
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_list_item_view_child_new, null, false, component);
  }

  @NonNull
  public static HomepageListItemViewChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root that parent's layout params without adding
    // it; true also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageListItemViewChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_list_item_view_child_new, root, attachToRoot, component);
  }

  public static HomepageListItemViewChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageListItemViewChildNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so view must be the root of an inflated
    // homepage_list_item_view_child_new tree for the cast to hold.
    return (HomepageListItemViewChildNewBinding) ViewDataBinding.bind(component, view, R.layout.homepage_list_item_view_child_new);
  }
}
