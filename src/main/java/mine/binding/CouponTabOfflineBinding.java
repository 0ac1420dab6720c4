/*
 * Binds the coupon_tab_offline_view layout: a RelativeLayout root holding a coupon list, an
 * offline tip row with text and close icon, an empty-state view inside its own layout, and a
 * footer view. inflate creates the tree without attaching and hands it to bind. bind resolves the
 * seven child views in a fixed order and either returns the binding or throws, naming the first id
 * it could not find.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.EmptyView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;
import com.df.module.mine.view.CouponTabFooterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponTabOfflineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JazzyListView couponList;

  @NonNull
  public final ImageView couponOfflineTipCloseIv;

  @NonNull
  public final LinearLayout couponOfflineTipLayout;

  @NonNull
  public final TextView couponOfflineTipTv;

  @NonNull
  public final EmptyView itemEmptyview;

  @NonNull
  public final RelativeLayout vEmptyLayout;

  @NonNull
  public final CouponTabFooterView vOutFooter;

  public CouponTabOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull JazzyListView couponList, @NonNull ImageView couponOfflineTipCloseIv,
      @NonNull LinearLayout couponOfflineTipLayout, @NonNull TextView couponOfflineTipTv,
      @NonNull EmptyView itemEmptyview, @NonNull RelativeLayout vEmptyLayout,
      @NonNull CouponTabFooterView vOutFooter) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.couponOfflineTipCloseIv = couponOfflineTipCloseIv;
    this.couponOfflineTipLayout = couponOfflineTipLayout;
    this.couponOfflineTipTv = couponOfflineTipTv;
    this.itemEmptyview = itemEmptyview;
    this.vEmptyLayout = vEmptyLayout;
    this.vOutFooter = vOutFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params; the manual addView afterwards is the only attach, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.coupon_tab_offline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabOfflineBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id that
    // failed; each lookup below assigns it before searching.
    int id;
    missingId: {
      id = R.id.coupon_list;
      // A view with this id but a different class makes this cast throw ClassCastException before
      // the null check is reached.
      JazzyListView couponList = (JazzyListView) ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.coupon_offline_tip_close_iv;
      ImageView couponOfflineTipCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couponOfflineTipCloseIv == null) {
        break missingId;
      }

      id = R.id.coupon_offline_tip_layout;
      LinearLayout couponOfflineTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponOfflineTipLayout == null) {
        break missingId;
      }

      id = R.id.coupon_offline_tip_tv;
      TextView couponOfflineTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponOfflineTipTv == null) {
        break missingId;
      }

      id = R.id.item_emptyview;
      EmptyView itemEmptyview = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyview == null) {
        break missingId;
      }

      id = R.id.v_empty_layout;
      RelativeLayout vEmptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vEmptyLayout == null) {
        break missingId;
      }

      id = R.id.v_out_footer;
      CouponTabFooterView vOutFooter = (CouponTabFooterView) ViewBindings.findChildViewById(rootView, id);
      if (vOutFooter == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; binding a view of
      // another type throws ClassCastException even when all seven children exist.
      return new CouponTabOfflineBinding((RelativeLayout) rootView, couponList,
          couponOfflineTipCloseIv, couponOfflineTipLayout, couponOfflineTipTv, itemEmptyview,
          vEmptyLayout, vOutFooter);
    }
    // Example: if coupon_offline_tip_tv is absent, the first three lookups succeed, the fourth
    // breaks out with id set to that view's id, and the NullPointerException message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
