/*
 * Wraps the mine_head layout, whose only bound view is its RelativeLayout root. inflate creates
 * the view detached, optionally adds it to the parent, and then hands it to bind, which checks for
 * null and casts.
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

public final class MineHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MineHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored as the root. Here it fails
    // at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineHeadBinding((RelativeLayout) rootView);
  }
}
