/*
 * Turns a filter-item view tree into a typed binding with an icon and a label. Both inflate
 * overloads inflate without attaching, attach to the parent themselves when asked, and then pass
 * the root to bind. bind looks up each child by id in a fixed order; the first id not found stops
 * the lookups and ends in a NullPointerException naming that resource.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

/**
 * ViewBinding for {@code @layout/view_category_filter_item}: an icon and a label in a
 * {@link android.widget.LinearLayout}.
 */
public final class CategoryFilterItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView chooseIcon;

  @NonNull
  public final android.widget.TextView textView;

  public CategoryFilterItemBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView chooseIcon, @NonNull android.widget.TextView textView) {
    this.rootView = rootView;
    this.chooseIcon = chooseIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_category_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_icon;
      android.widget.ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new CategoryFilterItemBinding((android.widget.LinearLayout) rootView, chooseIcon, textView);
    }
    // id still holds the failed lookup, so if choose_icon is absent the message names it and
    // textView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
