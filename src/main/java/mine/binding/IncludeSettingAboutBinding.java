/*
 * View binding for include_setting_about, whose root is a RelativeLayout rather than a
 * LinearLayout and whose only bound child is the ImageView iv_about. inflate defers attachment to
 * an explicit addView and then calls bind. bind fails with a NullPointerException naming iv_about
 * if that child is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeSettingAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  public IncludeSettingAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAbout) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the RelativeLayout itself. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingAboutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.iv_about;
      ImageView ivAbout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, and a view from another layout
      // fails here with ClassCastException.
      return new IncludeSettingAboutBinding((RelativeLayout) rootView, ivAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
