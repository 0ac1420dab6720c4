/*
 * Binds a picker row: a RelativeLayout root with an ImageView icon and a name TextView. inflate
 * builds R.layout.item_language_pick, attaches it if asked, and passes it to bind. bind finds the
 * icon, reuses the root as itemLayout, then finds the name. It returns a holder, or throws a
 * NullPointerException naming the first missing id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class ItemLanguagePickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView languagePickIcon;

  /**
   * Holds the same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView languageName;

  public ItemLanguagePickBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView languagePickIcon, @NonNull RelativeLayout itemLayout,
      @NonNull TextView languageName) {
    this.rootView = rootView;
    this.languagePickIcon = languagePickIcon;
    this.itemLayout = itemLayout;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; with no parent the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the row view itself; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_language_pick, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguagePickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_language_pick;
      ImageView languagePickIcon = ViewBindings.findChildViewById(rootView, id);
      if (languagePickIcon == null) {
        break missingId;
      }

      // The cast runs after the icon lookup. A wrongly typed root that also lacks the icon
      // therefore reports the missing icon, not a ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tv_language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new ItemLanguagePickBinding((RelativeLayout) rootView, languagePickIcon, itemLayout,
          languageName);
    }
    // With the icon present but the name absent, id is left at tv_language_name, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
