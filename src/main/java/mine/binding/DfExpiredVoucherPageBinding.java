/*
 * View binding for the dfexpiredvoucherpage layout, with a LinearLayout root and one required
 * CustomActionBar found under id mCustomActionBar. inflate creates the view hierarchy without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind builds the
 * binding or throws NullPointerException naming the missing id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class DfExpiredVoucherPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomActionBar actionBar;

  public DfExpiredVoucherPageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfExpiredVoucherPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfExpiredVoucherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, which is why the inflater is always
    // passed false; a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.dfexpiredvoucherpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfExpiredVoucherPageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and the code after it reports the id last stored
    // in id.
    missingId: {
      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new DfExpiredVoucherPageBinding((LinearLayout) rootView, actionBar);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
