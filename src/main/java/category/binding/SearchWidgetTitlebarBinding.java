/*
 * Inflates or binds the search title bar layout, with editable search field, clear icon, title bar
 * icon and spinner label, under a LinearLayout root. inflate inflates unattached, attaches on
 * request, and always ends in bind. bind looks up four children in field order and throws a
 * NullPointerException naming the first absent id. As in the second title bar binding, the
 * container field is the root itself rather than a looked-up child.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SearchWidgetTitlebarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView searchTitlebarIcon;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView searchTitlebarSpinner;

  /**
   * Stores views as given without checking; bind is the path that verifies every child exists.
   */
  public SearchWidgetTitlebarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView searchTitlebarIcon,
      @NonNull LinearLayout container, @NonNull TextView searchTitlebarSpinner) {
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
  public static SearchWidgetTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWidgetTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this bar's root, not the parent, for bind to
    // search.
    View root = inflater.inflate(R.layout.search_widget_titlebar, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWidgetTitlebarBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup; after a break it names the child that was not found.
    missingId: {
      id = R.id.etSearch;
      // The view with this id must be an EditText or a subclass, or the cast throws
      // ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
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

      // The container is taken from the root with no lookup, so this step cannot fail on a missing
      // id.
      LinearLayout container = (LinearLayout) rootView;

      // The id spelling differs from the field name searchTitlebarSpinner; the lookup depends on
      // the id exactly as written.
      id = R.id.search_titlebar_spiner;
      TextView searchTitlebarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchTitlebarSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; rootView and container
      // end up as the same object.
      return new SearchWidgetTitlebarBinding((LinearLayout) rootView, etSearch, ivClear,
          searchTitlebarIcon, container, searchTitlebarSpinner);
    }
    // getResourceName gives the absent id's package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
