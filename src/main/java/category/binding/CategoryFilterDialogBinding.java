/*
 * Binds the views of the category_filter_dialog layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all eleven are found. If any lookup returns null, bind throws a NullPointerException naming that
 * view's resource, so a layout that drops or renames a view fails at bind time rather than on
 * later use.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.EmptyView;
import com.df.module.category.R;
import com.df.module.category.views.FilterSearchView;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the view tree it
 * was built from.
 */
public final class CategoryFilterDialogBinding implements ViewBinding {
  /**
   * The top view handed to bind, cast to RelativeLayout, and the value getRoot returns. It is
   * separate from rlRoot, which is a child found by its own id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button showResultButton;

  @NonNull
  public final EmptyView filterEmptyView;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final FilterSearchView filterSearchView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout leftMask;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout topTitleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvTitle;

  public CategoryFilterDialogBinding(@NonNull RelativeLayout root, @NonNull Button showResultButton,
      @NonNull EmptyView filterEmptyView, @NonNull RecyclerView filterRv,
      @NonNull FilterSearchView filterSearchView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout leftMask, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout topTitleBar, @NonNull TextView tvBack, @NonNull TextView tvClearAll,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.showResultButton = showResultButton;
    this.filterEmptyView = filterEmptyView;
    this.filterRv = filterRv;
    this.filterSearchView = filterSearchView;
    this.ivClose = ivClose;
    this.leftMask = leftMask;
    this.rlRoot = rlRoot;
    this.topTitleBar = topTitleBar;
    this.tvBack = tvBack;
    this.tvClearAll = tvClearAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller adds it somewhere itself.
   */
  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while the attach decision is left to the next step. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.category_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a break leaves the block, id still holds the
   * view that was not found. If several are missing, the one earliest in this order is reported.
   */
  @NonNull
  public static CategoryFilterDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnShowResult;
      Button showResultButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultButton == null) {
        break missingId;
      }

      id = R.id.filterEmptyView;
      EmptyView filterEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (filterEmptyView == null) {
        break missingId;
      }

      id = R.id.filterRv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.filterSearchView;
      FilterSearchView filterSearchView = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.leftMask;
      RelativeLayout leftMask = ViewBindings.findChildViewById(rootView, id);
      if (leftMask == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.topTitleBar;
      RelativeLayout topTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CategoryFilterDialogBinding((RelativeLayout) rootView, showResultButton,
          filterEmptyView, filterRv, filterSearchView, ivClose, leftMask, rlRoot, topTitleBar,
          tvBack, tvClearAll, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
