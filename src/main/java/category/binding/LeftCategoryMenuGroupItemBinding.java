/*
 * Binds a group row of the left category menu, whose root RelativeLayout is exposed twice, as
 * rootView and as root. It also exposes a group name text view and a plain rect view. Construction
 * goes through inflate and then bind, which either finds both children or throws naming the first
 * one absent.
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

public final class LeftCategoryMenuGroupItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final View rect;

  public LeftCategoryMenuGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView groupName, @NonNull View rect) {
    this.rootView = rootView;
    this.root = root;
    this.groupName = groupName;
    this.rect = rect;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftCategoryMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftCategoryMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters here; adding the view to it is left to
    // addView below.
    View root = inflater.inflate(R.layout.leftcategory_menu_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftCategoryMenuGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is the same object as rootView, obtained by cast, so no lookup can fail for it.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_groupname;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // This is checked only after the group name is found. If both are missing, the exception
      // names tv_groupname, because the first failing lookup breaks out.
      id = R.id.v_rect;
      View rect = ViewBindings.findChildViewById(rootView, id);
      if (rect == null) {
        break missingId;
      }

      return new LeftCategoryMenuGroupItemBinding((RelativeLayout) rootView, root, groupName, rect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
