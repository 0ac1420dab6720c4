/*
 * Wraps the dminvalidcouponpage layout and exposes only its LinearLayout root, so no child views
 * are looked up. Both inflate overloads end in bind, and the shorter one inflates with no parent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class DminvalidCouponPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DminvalidCouponPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DminvalidCouponPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DminvalidCouponPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The explicit
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dminvalidcouponpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DminvalidCouponPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new DminvalidCouponPageBinding((LinearLayout) rootView);
  }
}
