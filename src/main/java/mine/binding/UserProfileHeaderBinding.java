/*
 * Wraps the RelativeLayout root of the include_mine_header_user_profile layout together with its
 * avatar NetImageView and nickname TextView. Both inflate overloads produce a detached root and
 * then call bind. bind looks up the two children by id and throws if either is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public final class UserProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NetImageView avatarImage;

  @NonNull
  public final TextView nickNameText;

  public UserProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull NetImageView avatarImage, @NonNull TextView nickNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nickNameText = nickNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent, so bind always sees the layout's own
    // root.
    View root = inflater.inflate(R.layout.include_mine_header_user_profile, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so leaving the block early leaves it holding the
    // missing view's id. If net_image_view is absent, tv_nick_name is never looked up.
    missingId: {
      id = R.id.net_image_view;
      NetImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new UserProfileHeaderBinding((RelativeLayout) rootView, avatarImage, nickNameText);
    }
    // Converts the stored id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
