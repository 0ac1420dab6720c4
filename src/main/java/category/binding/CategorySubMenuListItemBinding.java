/*
 * Binds the category_sub_menu_list_item layout: a LinearLayout root containing one TextView.
 * inflate builds the tree without attaching, optionally adds it to parent, and passes it to bind,
 * which fetches the TextView by id and wraps it together with the root.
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

public final class CategorySubMenuListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView categorySubName;

  public CategorySubMenuListItemBinding(@NonNull LinearLayout root,
      @NonNull TextView categorySubName) {
    this.root = root;
    this.categorySubName = categorySubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategorySubMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySubMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_sub_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySubMenuListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      id = R.id.category_sub_name;
      // findChildViewById searches below rootView; if the TextView is absent, id still holds
      // category_sub_name, so the exception names that resource.
      TextView categorySubName = ViewBindings.findChildViewById(rootView, id);
      if (categorySubName == null) {
        break missingId;
      }

      return new CategorySubMenuListItemBinding((LinearLayout) rootView, categorySubName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
