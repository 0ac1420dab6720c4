/*
 * Wraps the mine_anfield_view layout, whose only referenced view is its LinearLayout root; both
 * inflate overloads inflate it and pass the result to bind, which wraps the view after a null
 * check.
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

public final class MineAnfieldViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MineAnfieldViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAnfieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAnfieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_anfield_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAnfieldViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; a non-null root that is not a
    // LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineAnfieldViewBinding((LinearLayout) rootView);
  }
}
