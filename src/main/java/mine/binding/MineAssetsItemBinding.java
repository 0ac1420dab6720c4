/*
 * Binds an item_mine_assets row: a red-dot image, a NetImageView tag, and two text views for the
 * asset label and name, all under a RelativeLayout root. inflate creates the view detached, adds
 * it to the parent only when asked, and then calls bind. bind resolves the four children by ID in
 * a fixed order and stops at the first one it cannot find.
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

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public final class MineAssetsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final NetImageView nivTag;

  @NonNull
  public final TextView tvAssetsLabel;

  @NonNull
  public final TextView tvAssetsName;

  public MineAssetsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull NetImageView nivTag, @NonNull TextView tvAssetsLabel,
      @NonNull TextView tvAssetsName) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.nivTag = nivTag;
    this.tvAssetsLabel = tvAssetsLabel;
    this.tvAssetsName = tvAssetsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAssetsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters only for the error, because id keeps the last ID tried. For
    // example, if both niv_tag and tv_assets_name are absent, the message names niv_tag.
    missingId: {
      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.niv_tag;
      NetImageView nivTag = ViewBindings.findChildViewById(rootView, id);
      if (nivTag == null) {
        break missingId;
      }

      id = R.id.tv_assets_label;
      TextView tvAssetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsLabel == null) {
        break missingId;
      }

      id = R.id.tv_assets_name;
      TextView tvAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException before any
      // binding is returned.
      return new MineAssetsItemBinding((RelativeLayout) rootView, ivRedDot, nivTag, tvAssetsLabel,
          tvAssetsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
