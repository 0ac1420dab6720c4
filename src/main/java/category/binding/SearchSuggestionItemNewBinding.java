/*
 * Inflates the search_suggestion_item_new layout into a holder with an icon, a title TextView and
 * the RelativeLayout root. The root is stored twice, as root and as rootLayout. bind looks up the
 * icon, takes rootLayout straight from the root view without a search, and then looks up the
 * title. A missing icon or title throws with that id's resource name.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SearchSuggestionItemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView searchSuggestionsTitle;

  public SearchSuggestionItemNewBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull RelativeLayout rootLayout, @NonNull TextView searchSuggestionsTitle) {
    this.root = root;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.searchSuggestionsTitle = searchSuggestionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchSuggestionItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the addView below does when requested, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_suggestion_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is searched first, so when both children are missing, the error names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it and root refer to the same object, and no id is
      // involved that could be reported as missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.search_suggestions_title;
      TextView searchSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the root field; any other top-level
      // type already fails at the earlier cast.
      return new SearchSuggestionItemNewBinding((RelativeLayout) rootView, icon, rootLayout,
          searchSuggestionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
