/*
 * Exposes the views of the include_mine_header_top_btns layout under a RelativeLayout root: back
 * and setting icons, a row of right-hand buttons, a message icon and a NavigationCartView. inflate
 * builds the tree and hands the root to bind. bind finds the five children in a fixed order and
 * builds the binding only when all are present, otherwise throwing with the resource name of the
 * first absent one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.cart.NavigationCartView;
import com.df.module.mine.R;

public final class IncludeMineHeaderTopBtnsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mineBack;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final LinearLayout rightBtns;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final NavigationCartView cartView;

  public IncludeMineHeaderTopBtnsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineBack, @NonNull ImageView mineSetting,
      @NonNull LinearLayout rightBtns, @NonNull ImageView messageIcon,
      @NonNull NavigationCartView cartView) {
    this.rootView = rootView;
    this.mineBack = mineBack;
    this.mineSetting = mineSetting;
    this.rightBtns = rightBtns;
    this.messageIcon = messageIcon;
    this.cartView = cartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineHeaderTopBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineHeaderTopBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attaching here: the parent's layout
    // parameters are still applied, and addView runs only on request.
    View root = inflater.inflate(R.layout.include_mine_header_top_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineHeaderTopBtnsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order decides which id is reported when several are absent: with ll_right_btn and
    // navigationCartView both absent, id is ll_right_btn at the break, and navigationCartView is
    // never searched.
    missingId: {
      id = R.id.iv_mine_back;
      ImageView mineBack = ViewBindings.findChildViewById(rootView, id);
      if (mineBack == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      LinearLayout rightBtns = ViewBindings.findChildViewById(rootView, id);
      if (rightBtns == null) {
        break missingId;
      }

      id = R.id.mine_message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.navigationCartView;
      NavigationCartView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrongly typed
      // root with a missing child still gets the missing-view error.
      return new IncludeMineHeaderTopBtnsBinding((RelativeLayout) rootView, mineBack, mineSetting,
          rightBtns, messageIcon, cartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
