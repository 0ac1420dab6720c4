/*
 * Binds the four required child views of the category_filter_item layout, whose top view is a
 * LinearLayout, to typed fields. The inflate overloads inflate that layout and pass the root to
 * bind. bind checks banner_title, labelContainer, show_all and titleBar in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class CategoryFilterItemBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final RelativeLayout titleBar;

  public CategoryFilterItemBinding2(@NonNull LinearLayout root, @NonNull TextView bannerTitle,
      @NonNull LinearLayout labelContainer, @NonNull TextView showAll,
      @NonNull RelativeLayout titleBar) {
    this.root = root;
    this.bannerTitle = bannerTitle;
    this.labelContainer = labelContainer;
    this.showAll = showAll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static CategoryFilterItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it even though attaching is done
    // separately. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.category_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterItemBinding2 bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: if labelContainer is absent, banner_title is found first. id then becomes
    // labelContainer, its lookup returns null, and the break reports that name.
    missingId: {
      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CategoryFilterItemBinding2((LinearLayout) rootView, bannerTitle, labelContainer,
          showAll, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
