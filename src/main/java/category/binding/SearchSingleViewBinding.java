/*
 * Inflates the search_single_view_layout layout and holds its LinearLayout root, a nested
 * LinearLayout and a title TextView. Both inflate overloads end in bind. bind resolves the nested
 * layout and then the title by id, builds the holder only if both exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

import com.df.module.category.R;

public final class SearchSingleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout singleRootLayout;

  @NonNull
  public final TextView singleTitle;

  public SearchSingleViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout singleRootLayout, @NonNull TextView singleTitle) {
    this.root = root;
    this.singleRootLayout = singleRootLayout;
    this.singleTitle = singleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches on request, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_single_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSingleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested layout is a child distinct from the root; it is looked up by single_root_layout
      // even though its name suggests a root.
      id = R.id.single_root_layout;
      LinearLayout singleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRootLayout == null) {
        break missingId;
      }

      // Reassigning id before this lookup means a failure here reports single_title, not the
      // earlier id.
      id = R.id.single_title;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout as the layout's top-level element.
      return new SearchSingleViewBinding((LinearLayout) rootView, singleRootLayout, singleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
