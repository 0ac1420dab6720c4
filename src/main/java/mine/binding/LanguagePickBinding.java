/*
 * Binds the include_setting_language_pick layout, holding its RelativeLayout root and one required
 * ImageView with id iv_language. inflate creates the layout and binds it straight away. So a
 * layout without that image fails at once, with the resource name in the exception message.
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

public final class LanguagePickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView languageIcon;

  public LanguagePickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView languageIcon) {
    this.rootView = rootView;
    this.languageIcon = languageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePickBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only provides layout params. The view is
    // added explicitly below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_setting_language_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePickBinding bind(@NonNull View rootView) {
    // Reports the missing id when the required child view is absent.
    int id;
    missingId: {
      id = R.id.iv_language;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LanguagePickBinding((RelativeLayout) rootView, languageIcon);
    }
    // At this point id still holds iv_language, which getResourceName turns into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
