/*
 * Binds the waresearch_recommend_list_header layout: a RelativeLayout root holding an ImageView
 * and a TextView. inflate creates the tree detached, attaches it if asked and calls bind, which
 * finds both children by id and constructs the binding, or throws naming the first id not found.
 * The root view is stored in both rootAlias and root, and getRoot returns rootAlias.
 */
package category.binding;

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

import com.df.module.category.R;

public final class RecommendListHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final ImageView recommendEmptyLogo;

  @NonNull
  public final TextView recommendTips;

  @NonNull
  public final RelativeLayout root;

  public RecommendListHeaderBinding(@NonNull RelativeLayout rootAlias,
      @NonNull ImageView recommendEmptyLogo, @NonNull TextView recommendTips,
      @NonNull RelativeLayout root) {
    this.rootAlias = rootAlias;
    this.recommendEmptyLogo = recommendEmptyLogo;
    this.recommendTips = recommendTips;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static RecommendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.waresearch_recommend_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      id = R.id.recommend_empty_logo;
      ImageView recommendEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (recommendEmptyLogo == null) {
        break missingId;
      }

      id = R.id.recommend_tips;
      TextView recommendTips = ViewBindings.findChildViewById(rootView, id);
      if (recommendTips == null) {
        break missingId;
      }

      // Here the root cast comes after both lookups, so missing children are reported before a
      // root of the wrong type is detected.
      RelativeLayout root = (RelativeLayout) rootView;

      // rootView is passed twice, making rootAlias and root the same object.
      return new RecommendListHeaderBinding((RelativeLayout) rootView, recommendEmptyLogo,
          recommendTips, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
