/*
 * Inflates the filter_new_normal_item layout into a holder with its RelativeLayout root, an
 * ImageView and a label TextView. Inflation never attaches during inflate itself; when asked, the
 * root is added to the parent afterwards and then passed to bind. bind resolves the icon and then
 * the label by id, and throws a NullPointerException naming the first missing id.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class FilterNewNormalItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelName;

  public FilterNewNormalItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull TextView labelName) {
    this.root = root;
    this.icon = icon;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterNewNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNewNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only through the addView that follows, so a true value with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.filter_new_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNewNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon field is found under the id iv, so the field name and the layout id differ;
      // lookups must use iv.
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other top-level type in the layout throws here.
      return new FilterNewNormalItemBinding((RelativeLayout) rootView, icon, labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
