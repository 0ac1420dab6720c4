/*
 * Holds typed references to the views of the categoryfilterbarv1 layout: a RelativeLayout root and
 * two RelativeLayout children found by id. inflate builds the view tree and hands it to bind,
 * which looks up each child and either constructs the binding or throws naming the first absent
 * id. The root is stored twice, in rootAlias and root, and getRoot returns rootAlias.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class CategoryFilterBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout root;

  public CategoryFilterBarBinding(@NonNull RelativeLayout rootAlias,
      @NonNull RelativeLayout root, @NonNull RelativeLayout rlBrand,
      @NonNull RelativeLayout rlCategory) {
    this.rootAlias = rootAlias;
    this.root = root;
    this.rlBrand = rlBrand;
    this.rlCategory = rlCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static CategoryFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, then adds it
    // to parent only on request; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.categoryfilterbarv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-id error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_brand;
      RelativeLayout rlBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      return new CategoryFilterBarBinding((RelativeLayout) rootView, root, rlBrand, rlCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
