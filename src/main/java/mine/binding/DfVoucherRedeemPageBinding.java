/*
 * Wraps the dfvoucherredeempage layout, whose only exposed view is its LinearLayout root, so bind
 * needs no child lookups. The one-argument inflate passes no parent. The three-argument one
 * inflates unattached and then adds the root to parent when asked.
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

public final class DfVoucherRedeemPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DfVoucherRedeemPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfVoucherRedeemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfVoucherRedeemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dfvoucherredeempage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfVoucherRedeemPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new DfVoucherRedeemPageBinding((LinearLayout) rootView);
  }
}
