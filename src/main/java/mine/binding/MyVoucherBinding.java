/*
 * Binds the voucher page layout, giving typed access to its LinearLayout root and a RadioGroup
 * with id radioGroup. inflate builds the tree unattached, adds it to the parent if asked, and
 * passes it to bind. bind returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyVoucherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Required child, looked up by the id radioGroup inside the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  public MyVoucherBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dfmyvoucherpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVoucherBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioGroup;
      // The view found must be a RadioGroup or a subclass; the assignment casts it.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another type throws ClassCastException.
      return new MyVoucherBinding((LinearLayout) rootView, radioGroup);
    }
    // Reports the id that was not found by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
