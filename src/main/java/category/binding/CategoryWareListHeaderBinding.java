/*
 * Inflates or binds the category ware list header layout and holds its root FrameLayout and its
 * banner image view. Both inflate overloads reach the three-argument form. That form always
 * inflates unattached, adds the root to the parent only when asked, and hands the root to bind.
 * bind looks up the banner by id and throws if it is absent, so a returned binding always holds
 * non-null views.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.NetImageView;
import com.df.module.category.R;

public final class CategoryWareListHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NetImageView ivBanner;

  public CategoryWareListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull NetImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryWareListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container; they are set only
    // when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryWareListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for resolving layout params. Attaching in the same call
    // would make inflate return the parent rather than the new root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.categorypage_ware_list_header, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryWareListHeaderBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_banner;
      NetImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new CategoryWareListHeaderBinding((FrameLayout) rootView, ivBanner);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
