/*
 * Binds the dmwaresearchpage layout: a FrameLayout root holding a CategoryPageMain, a LinearLayout
 * and a SearchNavigationBar, the first and last being custom views. inflate constructs the tree
 * detached, optionally attaches it and calls bind, which resolves the three children by id in that
 * order and returns a binding only when all are found, otherwise throwing with the resource name
 * of the first missing one.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;
import com.df.module.category.views.CategoryPageMain;
import com.df.module.category.views.search.SearchNavigationBar;

public final class WareSearchPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CategoryPageMain categoryPageMain;

  @NonNull
  public final LinearLayout flSlidingmenuOutter;

  @NonNull
  public final SearchNavigationBar navigationBar;

  public WareSearchPageBinding(@NonNull FrameLayout rootView,
      @NonNull CategoryPageMain categoryPageMain, @NonNull LinearLayout flSlidingmenuOutter,
      @NonNull SearchNavigationBar navigationBar) {
    this.rootView = rootView;
    this.categoryPageMain = categoryPageMain;
    this.flSlidingmenuOutter = flSlidingmenuOutter;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WareSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WareSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating the custom views runs their constructors here, before bind checks that the
    // expected ids exist.
    View root = inflater.inflate(R.layout.dmwaresearchpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WareSearchPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      id = R.id.categoryPageMain;
      // findChildViewById returns the view with its declared type; a view with this id but of
      // another class would fail with ClassCastException at this assignment instead of producing
      // the missing-id message.
      CategoryPageMain categoryPageMain = ViewBindings.findChildViewById(rootView, id);
      if (categoryPageMain == null) {
        break missingId;
      }

      id = R.id.fl_slidingmenu_outter;
      LinearLayout flSlidingmenuOutter = ViewBindings.findChildViewById(rootView, id);
      if (flSlidingmenuOutter == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      SearchNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded.
      return new WareSearchPageBinding((FrameLayout) rootView, categoryPageMain, flSlidingmenuOutter,
          navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
