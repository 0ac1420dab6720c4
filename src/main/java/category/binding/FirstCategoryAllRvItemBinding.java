/*
 * Inflates or binds a first category grid item holding a network image, a name label and its
 * LinearLayout root. inflate always inflates unattached and then calls bind. bind looks up the
 * image and the label by id and throws naming the first absent one. The container field is not
 * looked up at all: it is the root itself, so rootView and container always refer to the same
 * object.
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

import com.df.framework.views.NetImageView;
import com.df.module.category.R;

public final class FirstCategoryAllRvItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetImageView icon;

  /**
   * Same object as rootView, bound under a second name; changes through either field affect the
   * same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvName;

  public FirstCategoryAllRvItemBinding(@NonNull LinearLayout rootView, @NonNull NetImageView icon,
      @NonNull LinearLayout container, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstCategoryAllRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstCategoryAllRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root, not the parent, for bind to
    // search.
    View root = inflater.inflate(R.layout.firstcategory_all_rv_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstCategoryAllRvItemBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // id is updated before each lookup so that a break leaves the absent id in it for the message
    // below.
    missingId: {
      id = R.id.icon;
      NetImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Here the root is reused as the container with no lookup, so this step cannot fail on a
      // missing id; the cast fails only if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same instance.
      return new FirstCategoryAllRvItemBinding((LinearLayout) rootView, icon, container, tvName);
    }
    // Resolves the absent id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
