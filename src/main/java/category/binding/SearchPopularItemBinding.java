/*
 * Binds the search_popular_item layout: a LinearLayout root containing an ImageView and a
 * TextView. inflate creates the tree without attaching, adds it to parent if asked and passes it
 * to bind, which resolves both children by id and either builds the binding or throws naming the
 * first missing id.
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

import com.df.module.category.R;

public final class SearchPopularItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView searchPopularFire;

  @NonNull
  public final TextView searchPopularName;

  public SearchPopularItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchPopularFire, @NonNull TextView searchPopularName) {
    this.rootView = rootView;
    this.searchPopularFire = searchPopularFire;
    this.searchPopularName = searchPopularName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopularItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      // If both children are absent, only search_popular_fire is reported, since the block exits
      // at the first null.
      id = R.id.search_popular_fire;
      ImageView searchPopularFire = ViewBindings.findChildViewById(rootView, id);
      if (searchPopularFire == null) {
        break missingId;
      }

      id = R.id.search_popular_name;
      TextView searchPopularName = ViewBindings.findChildViewById(rootView, id);
      if (searchPopularName == null) {
        break missingId;
      }

      // rootView is cast only at construction, after both lookups succeed.
      return new SearchPopularItemBinding((LinearLayout) rootView, searchPopularFire,
          searchPopularName);
    }
    // Reached only via a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
