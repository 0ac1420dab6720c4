/*
 * Binds the search history clear bottom layout, a LinearLayout root with one clear button text
 * view. inflate creates the view unattached and adds it to the parent when attachToParent is true.
 * It then calls bind, which throws if the button is absent.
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

public final class SearchHistoryClearBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clearButton;

  public SearchHistoryClearBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryClearBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryClearBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching is done below.
    View root = inflater.inflate(R.layout.search_history_clear_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryClearBottomBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so a break means search_his_clear was not found, and its resource
    // name goes into the exception.
    missingId: {
      id = R.id.search_his_clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must already be a LinearLayout.
      return new SearchHistoryClearBottomBinding((LinearLayout) rootView, clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
