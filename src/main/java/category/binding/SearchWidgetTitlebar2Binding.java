/*
 * Inflates or binds the second search title bar layout, with animated search text, clear icon,
 * title bar icon and spinner label, under a LinearLayout root. inflate inflates unattached,
 * attaches on request, then calls bind. bind looks up four children by id and throws naming the
 * first absent one. The container field is the root itself, so container and rootView always refer
 * to the same object. The etSearch field is typed AutoAnimationTextView here, not EditText.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.AutoAnimationTextView;
import com.df.module.category.R;

public final class SearchWidgetTitlebar2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed AutoAnimationTextView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AutoAnimationTextView etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView searchTitlebarIcon;

  /**
   * The same object as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView searchTitlebarSpinner;

  public SearchWidgetTitlebar2Binding(@NonNull LinearLayout rootView,
      @NonNull AutoAnimationTextView etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView searchTitlebarIcon, @NonNull LinearLayout container,
      @NonNull TextView searchTitlebarSpinner) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.searchTitlebarIcon = searchTitlebarIcon;
    this.container = container;
    this.searchTitlebarSpinner = searchTitlebarSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWidgetTitlebar2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the bar's root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidgetTitlebar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root for bind; attaching would
    // return the parent.
    View root = inflater.inflate(R.layout.search_widget_titlebar2, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidgetTitlebar2Binding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // id holds the id being looked up, so a break leaves the absent id for the error below.
    missingId: {
      id = R.id.etSearch;
      AutoAnimationTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.search_titlebar_icon;
      ImageView searchTitlebarIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTitlebarIcon == null) {
        break missingId;
      }

      // The root is reused as the container with no lookup, so this step cannot report a missing
      // id.
      LinearLayout container = (LinearLayout) rootView;

      // The field is named searchTitlebarSpinner, but it is bound from the id
      // search_titlebar_spiner, whose spelling differs; renaming either side breaks the lookup.
      id = R.id.search_titlebar_spiner;
      TextView searchTitlebarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchTitlebarSpinner == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast again for rootView and is the
      // same instance as container.
      return new SearchWidgetTitlebar2Binding((LinearLayout) rootView, etSearch, ivClear,
          searchTitlebarIcon, container, searchTitlebarSpinner);
    }
    // Resolves the absent id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
