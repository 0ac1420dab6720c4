/*
 * Binds a settings layout whose root is a RelativeLayout and exposes only that root. bind looks up
 * no child ids, so the only ways it can fail are a null root or a root of the wrong type.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;

public final class WifiAutoUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WifiAutoUpdateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiAutoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_setting_wifi_auto_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiAutoUpdateBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new WifiAutoUpdateBinding((RelativeLayout) rootView);
  }
}
