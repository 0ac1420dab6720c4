/*
 * Binds the nearby category page, whose root is a DMMagicScrollView. The root holds the main and
 * menu category views, a delivery tag, an empty view, a navigation bar, and a nearby shop icon
 * with its tip layout. bind looks up seven children by id in a fixed order and casts the root
 * again to fill scrollView, so rootView and scrollView refer to the same object. A missing child
 * stops the lookups and throws with that child's resource name; inflate only creates the view and
 * hands it to bind.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.df.module.category.views.CategoryPageMain;
import com.df.module.category.views.CategoryPageMenu;
import com.df.module.category.views.NearByCategoryActionBar;
import com.priberix.garouter.view.DMMagicScrollView;

public final class NearbyCategoryPageBinding implements ViewBinding {
  @NonNull
  public final DMMagicScrollView rootView;

  @NonNull
  public final CategoryPageMain main;

  @NonNull
  public final CategoryPageMenu menu;

  @NonNull
  public final TextView deliveryTag;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final DMMagicScrollView scrollView;

  @NonNull
  public final NearByCategoryActionBar navigationBar;

  @NonNull
  public final NetImageView nearbyShopIcon;

  @NonNull
  public final LinearLayout nearbyShopTipLayout;

  public NearbyCategoryPageBinding(@NonNull DMMagicScrollView rootView,
      @NonNull CategoryPageMain main, @NonNull CategoryPageMenu menu, @NonNull TextView deliveryTag,
      @NonNull EmptyView emptyView, @NonNull DMMagicScrollView scrollView,
      @NonNull NearByCategoryActionBar navigationBar, @NonNull NetImageView nearbyShopIcon,
      @NonNull LinearLayout nearbyShopTipLayout) {
    this.rootView = rootView;
    this.main = main;
    this.menu = menu;
    this.deliveryTag = deliveryTag;
    this.emptyView = emptyView;
    this.scrollView = scrollView;
    this.navigationBar = navigationBar;
    this.nearbyShopIcon = nearbyShopIcon;
    this.nearbyShopTipLayout = nearbyShopTipLayout;
  }

  @NonNull
  @Override
  public DMMagicScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dmnearbycategorypage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyCategoryPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names exactly the view that was not
    // found. Views after that one are never searched.
    missingId: {
      id = R.id.categoryPageMain;
      CategoryPageMain main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.categoryPageMenu;
      CategoryPageMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.delevery_tag;
      TextView deliveryTag = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTag == null) {
        break missingId;
      }

      id = R.id.mPageEmpty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // scrollView is the root cast to its scroll view type, not a child, so it has no id to
      // check. The cast fails if the inflated root is of another type.
      DMMagicScrollView scrollView = (DMMagicScrollView) rootView;

      id = R.id.navigationBar;
      NearByCategoryActionBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nearby_shop_icon;
      NetImageView nearbyShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyShopIcon == null) {
        break missingId;
      }

      id = R.id.nearby_shop_tip_layout;
      LinearLayout nearbyShopTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearbyShopTipLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference as scrollView.
      return new NearbyCategoryPageBinding((DMMagicScrollView) rootView, main, menu, deliveryTag,
          emptyView, scrollView, navigationBar, nearbyShopIcon, nearbyShopTipLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, the name ends
    // in delevery_tag when the delivery tag view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
