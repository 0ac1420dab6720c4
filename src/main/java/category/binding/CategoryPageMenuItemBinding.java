/*
 * Binds the categorypage_menu_item layout, whose RelativeLayout root holds a NetImageView and a
 * TextView. inflate creates the tree detached and passes it to bind, which finds both children by
 * id, icon first and text second, and either returns the binding or throws with the resource name
 * of the first id it could not find.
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

import com.df.framework.views.NetImageView;
import com.df.module.category.R;

public final class CategoryPageMenuItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NetImageView ivIcon;

  @NonNull
  public final TextView tvSort;

  public CategoryPageMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NetImageView ivIcon, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPageMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while the caller decides on attaching.
    View root = inflater.inflate(R.layout.categorypage_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPageMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      NetImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root type.
      return new CategoryPageMenuItemBinding((RelativeLayout) rootView, ivIcon, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
