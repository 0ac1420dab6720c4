/*
 * View binding for the include_setting_notification layout, with a RelativeLayout root and one
 * required ImageView with id iv_about. inflate always inflates unattached, adds the view to the
 * parent only when asked, and finishes in bind. bind returns the binding or throws
 * NullPointerException naming iv_about when that view is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class IncludeSettingNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  public IncludeSettingNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAbout) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the error path, with id still set to the id that was
    // not found.
    missingId: {
      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new IncludeSettingNotificationBinding((RelativeLayout) rootView, ivAbout);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
