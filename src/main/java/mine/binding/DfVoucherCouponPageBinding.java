/*
 * Binds a LinearLayout page root holding a CustomActionBar and a PagerSlidingTabStrip. inflate
 * creates the tree from R.layout.dfvouchercouponpage, adds it to a parent if asked, then calls
 * bind. bind resolves both children in a fixed order and returns a holder whose fields are all
 * non-null. If either child is absent, no holder is made and a NullPointerException names the
 * first id not found.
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
import com.df.framework.views.PagerSlidingTabStrip;
import com.df.module.mine.R;

public final class DfVoucherCouponPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final PagerSlidingTabStrip slidingTabStrip;

  public DfVoucherCouponPageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar customActionBar, @NonNull PagerSlidingTabStrip slidingTabStrip) {
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.slidingTabStrip = slidingTabStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfVoucherCouponPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout_ attributes are not applied, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfVoucherCouponPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated view and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dfvouchercouponpage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfVoucherCouponPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Each step sets id before searching, so on a break id holds the id that failed; with the
    // action bar found but the tab strip missing, id ends as R.id.slidingTabStrip.
    missingId: {
      id = R.id.mCustomActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.slidingTabStrip;
      PagerSlidingTabStrip slidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabStrip == null) {
        break missingId;
      }

      // Built only after both lookups succeed; rootView must be a LinearLayout.
      return new DfVoucherCouponPageBinding((LinearLayout) rootView, customActionBar,
          slidingTabStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
