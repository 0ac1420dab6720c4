/*
 * View binding for the cartyuuidhelppage layout. inflate builds the view tree, and bind looks up
 * the image view and the action bar by id and holds them with the root LinearLayout. A missing
 * child makes bind throw a NullPointerException naming that id, so a binding exists only once both
 * views are found.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class CartyuuidHelpPageBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivOne;

  /**
   * 标题栏
   */
  @NonNull
  public final CustomActionBar actionBar;

  public CartyuuidHelpPageBinding(@NonNull LinearLayout root, @NonNull ImageView ivOne,
      @NonNull CustomActionBar actionBar) {
    this.root = root;
    this.ivOne = ivOne;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartyuuidHelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartyuuidHelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the view is added by
    // addView below when attachToParent is set.
    View root = inflater.inflate(R.layout.cartyuuidhelppage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartyuuidHelpPageBinding bind(@NonNull View rootView) {
    
    int id;
    // Each failed lookup breaks out of the block with id still set to the missing view, and the
    // message below reports that id by resource name.
    missingId: {
      
      id = R.id.iv_one;
      ImageView ivOne = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = (CustomActionBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new CartyuuidHelpPageBinding((LinearLayout) rootView, ivOne, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
