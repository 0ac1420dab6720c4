/*
 * Inflates or binds the search navigation bar layout, with search field, back icon, arrow icon,
 * cart view, toggle container and toggle label, under a LinearLayout root. Both inflate overloads
 * reach the three-argument form. That form inflates unattached, optionally adds the root to the
 * parent, and calls bind. bind checks the six children in field order and throws a
 * NullPointerException naming the first absent id. A returned binding therefore has every field
 * non-null.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.cart.NavigationCartView;
import com.df.module.category.R;

public final class SearchNavigationBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * NavigationCartView is a project view; bind only confirms its presence and leaves its setup to
   * callers.
   */
  @NonNull
  public final NavigationCartView navigationCartView;

  @NonNull
  public final ConstraintLayout toggleLayout;

  @NonNull
  public final TextView tvToggle;

  /**
   * The constructor stores the given views without checks; bind is the path that guarantees they
   * are present and come from one tree.
   */
  public SearchNavigationBarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView iconBack, @NonNull ImageView ivArrowDown,
      @NonNull NavigationCartView navigationCartView, @NonNull ConstraintLayout toggleLayout,
      @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iconBack = iconBack;
    this.ivArrowDown = ivArrowDown;
    this.navigationCartView = navigationCartView;
    this.toggleLayout = toggleLayout;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this bar's root, which bind searches, instead of
    // the parent.
    View root = inflater.inflate(R.layout.searchnavigationbar, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNavigationBarBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id. On a break, id holds the absent one; for example, if the
    // cart view is absent, the message names navigationCartView, and toggle_layout and tv_toggle
    // are never looked up.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.navigationCartView;
      NavigationCartView navigationCartView = ViewBindings.findChildViewById(rootView, id);
      if (navigationCartView == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      // The toggle container is typed ConstraintLayout; a child with this id but a different class
      // fails with ClassCastException.
      ConstraintLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SearchNavigationBarBinding((LinearLayout) rootView, etSearch, iconBack,
          ivArrowDown, navigationCartView, toggleLayout, tvToggle);
    }
    // Maps the absent id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
