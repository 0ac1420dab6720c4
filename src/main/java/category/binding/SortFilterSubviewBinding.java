/*
 * Wraps sortfiltersubview, whose root is a RelativeLayout that is also exposed as rootLayout. bind
 * searches only for the rl_brand and rl_category RelativeLayouts and returns a binding once both
 * are found. It throws an exception naming whichever id was missing first.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortFilterSubviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlCategory;

  public SortFilterSubviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlBrand,
      @NonNull RelativeLayout rlCategory) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rlBrand = rlBrand;
    this.rlCategory = rlCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually after inflating with false; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sortfiltersubview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterSubviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is the root cast directly, with no lookup, so the rootView and rootLayout
      // fields refer to the same object. A root that is not a RelativeLayout throws
      // ClassCastException here, before any id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // If rl_brand is missing, the block exits at once and rl_category is never searched for.
      id = R.id.rl_brand;
      RelativeLayout rlBrand = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      return new SortFilterSubviewBinding((RelativeLayout) rootView, rootLayout, rlBrand,
          rlCategory);
    }
    // id still holds the id whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
