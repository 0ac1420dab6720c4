/*
 * Binds the category left menu layout, where the root RelativeLayout doubles as the container
 * field and the only looked-up child is the RecyclerView. inflate always creates the view
 * unattached and then calls bind, so both paths share the same missing-view check.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class CategoryLeftMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView list;

  public CategoryLeftMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_left_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLeftMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than by id lookup, so it cannot be
      // missing. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new CategoryLeftMenuBinding((RelativeLayout) rootView, container, list);
    }
    // This is reached only when the RecyclerView lookup fails. id still holds R.id.rv, and its
    // resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
