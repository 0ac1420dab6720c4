/*
 * Binds the views of the category page layout to typed fields. inflate creates the layout and
 * passes its root to bind, which looks up eight required child views by id and wraps them with the
 * root. Every field is non-null because bind throws instead of returning a partial binding.
 * Callers get an instance from inflate or bind and use getRoot to place the page.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.framework.views.homepage.HomeSelectStoreView;
import com.df.module.category.R;

/**
 * Holds the LinearLayout root and the eight views that bind found under it; the fields are final
 * and are set only by the constructor.
 */
public final class CategoryPageV1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final AutoAnimationTextView icHomeNavBarSearchTips;

  @NonNull
  public final ImageView navBarBack;

  @NonNull
  public final ImageView navBarSearchLogo;

  @NonNull
  public final HomeSelectStoreView navBarSelectStore;

  @NonNull
  public final NavigationCartView navigationCartView;

  @NonNull
  public final LinearLayout outerSortFilterRoot;

  @NonNull
  public final LinearLayout rlHeader;

  public CategoryPageV1Binding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull AutoAnimationTextView icHomeNavBarSearchTips, @NonNull ImageView navBarBack,
      @NonNull ImageView navBarSearchLogo, @NonNull HomeSelectStoreView navBarSelectStore,
      @NonNull NavigationCartView navigationCartView, @NonNull LinearLayout outerSortFilterRoot,
      @NonNull LinearLayout rlHeader) {
    this.rootView = rootView;
    this.btn = btn;
    this.icHomeNavBarSearchTips = icHomeNavBarSearchTips;
    this.navBarBack = navBarBack;
    this.navBarSearchLogo = navBarSearchLogo;
    this.navBarSelectStore = navBarSelectStore;
    this.navigationCartView = navigationCartView;
    this.outerSortFilterRoot = outerSortFilterRoot;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPageV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPageV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.categorypagev1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPageV1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves the id of the first missing view for the error message. For example, if rl_header is
    // absent and all earlier views are found, the message names rl_header.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ic_home_nav_bar_search_tips;
      AutoAnimationTextView icHomeNavBarSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (icHomeNavBarSearchTips == null) {
        break missingId;
      }

      id = R.id.nav_bar_back;
      ImageView navBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navBarBack == null) {
        break missingId;
      }

      id = R.id.nav_bar_search_logo;
      ImageView navBarSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (navBarSearchLogo == null) {
        break missingId;
      }

      id = R.id.nav_bar_select_store;
      HomeSelectStoreView navBarSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (navBarSelectStore == null) {
        break missingId;
      }

      id = R.id.navigationCartView;
      NavigationCartView navigationCartView = ViewBindings.findChildViewById(rootView, id);
      if (navigationCartView == null) {
        break missingId;
      }

      id = R.id.outerSortFilterRoot;
      LinearLayout outerSortFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (outerSortFilterRoot == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given a root of that type.
      return new CategoryPageV1Binding((LinearLayout) rootView, btn, icHomeNavBarSearchTips,
          navBarBack, navBarSearchLogo, navBarSelectStore, navigationCartView, outerSortFilterRoot,
          rlHeader);
    }
    // Reached only through a break above; the id is turned into its full resource name so the
    // exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
