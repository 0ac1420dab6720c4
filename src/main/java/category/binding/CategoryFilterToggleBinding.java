/*
 * Wraps the category filter toggle layout, whose root is a RelativeLayout, and exposes its toggle
 * button and content text view as final fields. Both inflate overloads funnel into bind. bind
 * looks up each required child by id and either returns a fully populated binding or throws.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.category.R;

public final class CategoryFilterToggleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final TextView content;

  public CategoryFilterToggleBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton toggle, @NonNull TextView content) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.content = content;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.category_filter_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterToggleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves the id of the first missing
    // view. For example, if the toggle is found but tvContent is not, the message names tvContent.
    missingId: {
      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new CategoryFilterToggleBinding((RelativeLayout) rootView, toggle, content);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
