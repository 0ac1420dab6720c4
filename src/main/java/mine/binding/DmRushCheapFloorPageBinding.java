/*
 * Binds the dmrushcheapfloorpage layout, whose RelativeLayout root must contain a CustomActionBar
 * with id mCustomActionBar. inflate builds the tree detached, optionally adds it to the given
 * parent, then calls bind. bind either returns a binding holding both views or throws, naming the
 * missing id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DmRushCheapFloorPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomActionBar mCustomActionBar;

  public DmRushCheapFloorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionBar mCustomActionBar) {
    this.rootView = rootView;
    this.mCustomActionBar = mCustomActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmRushCheapFloorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmRushCheapFloorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dmrushcheapfloorpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmRushCheapFloorPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCustomActionBar;
      CustomActionBar mCustomActionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
      if (mCustomActionBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // the action bar was found.
      return new DmRushCheapFloorPageBinding((RelativeLayout) rootView, mCustomActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
