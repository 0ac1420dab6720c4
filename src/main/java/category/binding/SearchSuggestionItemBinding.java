/*
 * Inflates the search_suggestion_item layout and exposes its LinearLayout root and one required
 * title TextView. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind finds the title by id and throws, naming search_suggestions_title,
 * when it is missing.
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

public final class SearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView searchSuggestionsTitle;

  public SearchSuggestionItemBinding(@NonNull LinearLayout root,
      @NonNull TextView searchSuggestionsTitle) {
    this.root = root;
    this.searchSuggestionsTitle = searchSuggestionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A miss here is the only failure path, so the error always names this id.
      id = R.id.search_suggestions_title;
      TextView searchSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SearchSuggestionItemBinding((LinearLayout) rootView, searchSuggestionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
