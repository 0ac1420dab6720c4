/*
 * Binds the search_navigator_spinner_layout layout: a LinearLayout root holding two ImageViews and
 * a ListView. inflate creates the tree detached, optionally adds it to parent and calls bind,
 * which looks the children up in the order arrow_down, arrow_up, search_spiner_listview and
 * returns a binding only when all three are present. The root is kept in both rootAlias and root;
 * getRoot returns rootAlias.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SearchNavigatorSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListView spinnerListView;

  public SearchNavigatorSpinnerLayoutBinding(@NonNull LinearLayout rootAlias,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp, @NonNull LinearLayout root,
      @NonNull ListView spinnerListView) {
    this.rootAlias = rootAlias;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.root = root;
    this.spinnerListView = spinnerListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static SearchNavigatorSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNavigatorSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it twice when attachToParent then calls addView.
    View root = inflater.inflate(R.layout.search_navigator_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNavigatorSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      // The cast sits between the lookups, so with arrow_down and arrow_up present, a
      // non-LinearLayout root fails here before the ListView is checked.
      LinearLayout root = (LinearLayout) rootView;

      // A failure here reports search_spiner_listview, the id, not the field name.
      id = R.id.search_spiner_listview;
      ListView spinnerListView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerListView == null) {
        break missingId;
      }

      return new SearchNavigatorSpinnerLayoutBinding((LinearLayout) rootView, arrowDown, arrowUp,
          root, spinnerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
