/*
 * View binding for the myaccount_points layout, with a LinearLayout root and three required
 * ImageViews: the coupon, stamp and voucher icons. inflate creates the hierarchy without attaching
 * it, attaches only on request, and then calls bind. bind looks up the icons in turn and throws on
 * the first missing one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class MyaccountPointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconCoupon;

  @NonNull
  public final ImageView iconStamp;

  @NonNull
  public final ImageView iconVoucher;

  public MyaccountPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCoupon,
      @NonNull ImageView iconStamp, @NonNull ImageView iconVoucher) {
    this.rootView = rootView;
    this.iconCoupon = iconCoupon;
    this.iconStamp = iconStamp;
    this.iconVoucher = iconVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyaccountPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyaccountPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than in the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.myaccount_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyaccountPointsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon_coupon, icon_stamp, icon_voucher. If icon_stamp is missing,
    // icon_voucher is never looked up and the error names icon_stamp.
    missingId: {
      id = R.id.icon_coupon;
      ImageView iconCoupon = ViewBindings.findChildViewById(rootView, id);
      if (iconCoupon == null) {
        break missingId;
      }

      id = R.id.icon_stamp;
      ImageView iconStamp = ViewBindings.findChildViewById(rootView, id);
      if (iconStamp == null) {
        break missingId;
      }

      id = R.id.icon_voucher;
      ImageView iconVoucher = ViewBindings.findChildViewById(rootView, id);
      if (iconVoucher == null) {
        break missingId;
      }

      // All three icons were found; the root must be a LinearLayout for this cast.
      return new MyaccountPointsBinding((LinearLayout) rootView, iconCoupon, iconStamp, iconVoucher);
    }
    // Reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
