/*
 * Inflates the categorypage_menu_sub_item layout and holds direct references to its RelativeLayout
 * root and three required children: the sort TextView and two plain Views. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and builds the holder only when all
 * three are found. If any is missing, it throws with the resource name of the first id that
 * failed, so callers never receive a partly filled holder.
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

import com.df.module.category.R;

public final class CategoryMenuSubItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSelectTag;

  public CategoryMenuSubItemBinding(@NonNull RelativeLayout root, @NonNull TextView tvSort,
      @NonNull View vDivider, @NonNull View vSelectTag) {
    this.root = root;
    this.tvSort = tvSort;
    this.vDivider = vDivider;
    this.vSelectTag = vSelectTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryMenuSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the parent supply only layout params during inflation; attaching
    // happens separately below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.categorypage_menu_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMenuSubItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found, and the code after the block turns that into a readable name.
    missingId: {
      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_select_tag;
      View vSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (vSelectTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than returning a holder.
      return new CategoryMenuSubItemBinding((RelativeLayout) rootView, tvSort, vDivider, vSelectTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
