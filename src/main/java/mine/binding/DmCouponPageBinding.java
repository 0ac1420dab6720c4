/*
 * Wraps the dmcouponpage layout, whose only referenced view is its RelativeLayout root; both
 * inflate overloads inflate it and pass the result to bind, which wraps the view after a null
 * check.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class DmCouponPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DmCouponPageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmCouponPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmCouponPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dmcouponpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmCouponPageBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a non-null root that is not a
    // RelativeLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DmCouponPageBinding((RelativeLayout) rootView);
  }
}
