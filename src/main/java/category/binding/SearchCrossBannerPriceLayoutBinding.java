/*
 * Binds the search cross banner price layout, which has a LinearLayout root with a single
 * RecyclerView child. inflate creates the view without attaching it and adds it to the parent if
 * asked. bind then looks up the RecyclerView and throws if it is missing.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SearchCrossBannerPriceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  public SearchCrossBannerPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCrossBannerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCrossBannerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters at this point.
    View root = inflater.inflate(R.layout.search_cross_banner_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCrossBannerPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means R.id.recyclerview was not found, and that id is
    // what the message reports.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast directly, so it must be a LinearLayout or a ClassCastException follows.
      return new SearchCrossBannerPriceLayoutBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
