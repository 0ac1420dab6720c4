/*
 * Binds the nearby category action bar layout, giving typed access to its back and search image
 * buttons, its switch and title text views, and three layout containers. bind resolves seven
 * children in a fixed order and returns a binding only when all seven are present. The first
 * absent child ends the search, and its resource name goes into a NullPointerException. Both
 * inflate overloads create the view detached, attach it themselves when asked, and delegate to
 * bind.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class NearbyCategoryActionBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final FrameLayout titleMiddleLayout;

  @NonNull
  public final LinearLayout titlebarLayout;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public NearbyCategoryActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView searchButton, @NonNull TextView switchText,
      @NonNull TextView titleText, @NonNull RelativeLayout searchLayout,
      @NonNull FrameLayout titleMiddleLayout, @NonNull LinearLayout titlebarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.switchText = switchText;
    this.titleText = titleText;
    this.searchLayout = searchLayout;
    this.titleMiddleLayout = titleMiddleLayout;
    this.titlebarLayout = titlebarLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyCategoryActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyCategoryActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout parameters for
    // the root without adding the view. addView below then attaches it when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nearbycategoryactionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyCategoryActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order back, search, switch, title, search layout, middle layout,
    // titlebar layout. Because id is reassigned before each one, a missing switch text with the
    // earlier views present reports action_switch, even if later views are also missing.
    missingId: {
      id = R.id.action_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.action_search;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.action_switch;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nearby_search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.nearby_title_middle_layout;
      FrameLayout titleMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMiddleLayout == null) {
        break missingId;
      }

      id = R.id.search_titlebar_layout;
      LinearLayout titlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout raises a
      // ClassCastException here, after all seven lookups have succeeded.
      return new NearbyCategoryActionBarBinding((RelativeLayout) rootView, backButton, searchButton,
          switchText, titleText, searchLayout, titleMiddleLayout, titlebarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
