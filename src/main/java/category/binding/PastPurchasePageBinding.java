/*
 * Binds the past purchase page, whose root is a ConstraintLayout, and exposes a background view,
 * an empty view, a sort text, a title and a search history bar. bind finds the five children in
 * order and returns a binding only when all of them exist. Otherwise it throws with the resource
 * name of the first one not found. inflate builds the view unattached, optionally adds it to the
 * parent, then binds it.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.EmptyView;
import com.df.module.category.R;

public final class PastPurchasePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout searchHistoryBar;

  public PastPurchasePageBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull EmptyView emptyView, @NonNull TextView sortText, @NonNull TextView title,
      @NonNull LinearLayout searchHistoryBar) {
    this.rootView = rootView;
    this.background = background;
    this.emptyView = emptyView;
    this.sortText = sortText;
    this.title = title;
    this.searchHistoryBar = searchHistoryBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPurchasePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPurchasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. Attaching is left to addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dmpastpurchasepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPurchasePageBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run from mBackgroundView to search_history_navigationbar. If, say,
    // mSortTextView is absent, the block exits at that check with id still equal to
    // R.id.mSortTextView, and the title and bar are never searched.
    missingId: {
      id = R.id.mBackgroundView;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mSortTextView;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.search_history_navigationbar;
      LinearLayout searchHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryBar == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. An inflated root of any type other than
      // ConstraintLayout fails with a ClassCastException after the five checks pass.
      return new PastPurchasePageBinding((ConstraintLayout) rootView, background, emptyView,
          sortText, title, searchHistoryBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
