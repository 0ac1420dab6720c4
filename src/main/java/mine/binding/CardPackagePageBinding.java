/*
 * Binds the dfcardpackagepage layout by finding three required children by id under a
 * RelativeLayout root and keeping them, with the root, in final fields. The inflate overloads
 * inflate the layout and then run bind on the result, so a layout that lacks a child fails during
 * inflation rather than on first use. bind resolves the children in a fixed order and either
 * builds the binding or throws. It never returns a partly filled object.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.FullEmptyView;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardPackagePageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCardLayout;

  @NonNull
  public final FullEmptyView emptyView;

  @NonNull
  public final CustomActionBar actionBar;

  public CardPackagePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCardLayout, @NonNull FullEmptyView emptyView,
      @NonNull CustomActionBar actionBar) {
    this.rootView = rootView;
    this.addCardLayout = addCardLayout;
    this.emptyView = emptyView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPackagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPackagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params and the view is added explicitly below. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dfcardpackagepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPackagePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.carbag_add_card_layout;
      LinearLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCardLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FullEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // three children were found.
      return new CardPackagePageBinding((RelativeLayout) rootView, addCardLayout, emptyView,
          actionBar);
    }
    // This line is reached only through a break, so id holds the first id not found. For example,
    // if carbag_add_card_layout exists but empty_view does not, id is empty_view and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
