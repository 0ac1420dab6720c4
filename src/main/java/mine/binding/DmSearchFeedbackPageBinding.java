/*
 * View binding for the dmsearchfeedbackpage layout, whose LinearLayout root holds one
 * CustomActionBar with id mCustomActionBar. Inflation goes through bind, which finds that child or
 * throws a NullPointerException naming its resource id. A binding returned by bind therefore
 * carries the action bar it found.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DmSearchFeedbackPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomActionBar mCustomActionBar;

  public DmSearchFeedbackPageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar mCustomActionBar) {
    this.rootView = rootView;
    this.mCustomActionBar = mCustomActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmSearchFeedbackPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmSearchFeedbackPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout root itself. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dmsearchfeedbackpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmSearchFeedbackPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // With a single lookup, id can only be R.id.mCustomActionBar when the exception below is
    // reached.
    missingId: {
      id = R.id.mCustomActionBar;
      CustomActionBar mCustomActionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
      if (mCustomActionBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DmSearchFeedbackPageBinding((LinearLayout) rootView, mCustomActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
