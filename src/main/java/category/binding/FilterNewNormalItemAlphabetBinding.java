/*
 * Inflates the filter_new_normal_item_alphabet layout, whose root is itself a TextView, and wraps
 * that one view. bind does no child lookups, so both fields end up referring to the same TextView
 * object.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.category.R;

public final class FilterNewNormalItemAlphabetBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public FilterNewNormalItemAlphabetBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNewNormalItemAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNewNormalItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_new_normal_item_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNewNormalItemAlphabetBinding bind(@NonNull View rootView) {
    // With no child lookup that would dereference rootView, this explicit check is what makes a
    // null argument fail fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, not a child, so rootView and textView are the same object; the
    // cast fails if the layout's root is not a TextView.
    TextView textView = (TextView) rootView;

    return new FilterNewNormalItemAlphabetBinding((TextView) rootView, textView);
  }
}
