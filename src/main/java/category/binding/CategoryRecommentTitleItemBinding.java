/*
 * Inflates the categorypage_recomment_title_item layout and exposes its LinearLayout root and its
 * single required title TextView. Each inflate path ends in bind, which finds the title by id and
 * throws with the id's resource name when it is absent.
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

public final class CategoryRecommentTitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView categoryRecommentTitle;

  public CategoryRecommentTitleItemBinding(@NonNull LinearLayout root,
      @NonNull TextView categoryRecommentTitle) {
    this.root = root;
    this.categoryRecommentTitle = categoryRecommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryRecommentTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRecommentTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yourself means the same root is what
    // bind searches; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.categorypage_recomment_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRecommentTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a failed lookup always reports category_recomment_title as the
    // missing id.
    missingId: {
      id = R.id.category_recomment_title;
      TextView categoryRecommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecommentTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CategoryRecommentTitleItemBinding((LinearLayout) rootView, categoryRecommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
