/*
 * Inflates the filter_selected_viewholder_item layout, whose root is a single TextView, and wraps
 * it. bind only checks for null and casts, so rootView and text are the same view.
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

public final class FilterSelectedViewholderItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public FilterSelectedViewholderItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectedViewholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectedViewholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_selected_viewholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectedViewholderItemBinding bind(@NonNull View rootView) {
    // This explicit null check gives a clear failure with the message "rootView", because no child
    // lookup runs that would otherwise dereference the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root cast to TextView, not a separate child; if the root is another type, a
    // ClassCastException is thrown here.
    TextView text = (TextView) rootView;

    return new FilterSelectedViewholderItemBinding((TextView) rootView, text);
  }
}
