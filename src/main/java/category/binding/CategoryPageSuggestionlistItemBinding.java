/*
 * Inflates the categorypage_suggestionlist_item layout and keeps typed references to its
 * LinearLayout root, a RelativeLayout container and a tip TextView. The short inflate overload
 * passes a null parent and no attach. The longer one inflates without attaching, optionally adds
 * the view to the parent itself, then hands the root to bind. bind finds both children by id, the
 * container first and then the tip. It throws a NullPointerException naming the first missing id,
 * so a returned holder always has every field set.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class CategoryPageSuggestionlistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout categorySuggestionLayout;

  @NonNull
  public final TextView sugestionTip;

  public CategoryPageSuggestionlistItemBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout categorySuggestionLayout, @NonNull TextView sugestionTip) {
    this.root = root;
    this.categorySuggestionLayout = categorySuggestionLayout;
    this.sugestionTip = sugestionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryPageSuggestionlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPageSuggestionlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below so bind always receives the inflated
    // root itself; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.categorypage_suggestionlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPageSuggestionlistItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss; for example, if the container
    // is absent, the tip is never searched and the error names category_suggestion_layout.
    missingId: {
      id = R.id.category_suggestion_layout;
      RelativeLayout categorySuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorySuggestionLayout == null) {
        break missingId;
      }

      // The id keeps its spelling sugestion_tip, matching the field name sugestionTip; renaming
      // one side without the layout breaks the lookup.
      id = R.id.sugestion_tip;
      TextView sugestionTip = ViewBindings.findChildViewById(rootView, id);
      if (sugestionTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be of that type
      // or this line throws ClassCastException.
      return new CategoryPageSuggestionlistItemBinding((LinearLayout) rootView,
          categorySuggestionLayout, sugestionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
