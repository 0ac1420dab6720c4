/*
 * Binds the left_category_menu_rv_item layout, a LinearLayout row, to typed fields for its tvName
 * label and its indicator view. bind looks up tvName and then vIndicator, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LeftCategoryMenuRvItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * Looked up under the id vIndicator. It is typed as a plain View, so any view type with that id
   * fits.
   */
  @NonNull
  public final View indicator;

  public LeftCategoryMenuRvItemBinding(@NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull View indicator) {
    this.root = root;
    this.tvName = tvName;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static LeftCategoryMenuRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftCategoryMenuRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params. The separate addView call needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.left_category_menu_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftCategoryMenuRvItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new LeftCategoryMenuRvItemBinding((LinearLayout) rootView, tvName, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
