/*
 * Holds typed references to a RelativeLayout header root and its one rules TextView. The inflate
 * methods build the tree from R.layout.cardbag_list_header and hand the root to bind. bind looks
 * the TextView up by id and returns a holder, or throws naming the id it could not find.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class CardbagListHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cardbagUseRules;

  public CardbagListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardbagUseRules) {
    this.rootView = rootView;
    this.cardbagUseRules = cardbagUseRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardbagListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_ attributes have nothing to resolve against, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardbagListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, so bind gets
    // the right root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.cardbag_list_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardbagListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cardbag_use_rules;
      TextView cardbagUseRules = ViewBindings.findChildViewById(rootView, id);
      if (cardbagUseRules == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new CardbagListHeaderBinding((RelativeLayout) rootView, cardbagUseRules);
    }
    // Reached only after a break, so id is cardbag_use_rules and the message ends in
    // ":id/cardbag_use_rules".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
