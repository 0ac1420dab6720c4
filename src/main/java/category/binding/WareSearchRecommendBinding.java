/*
 * Binds the waresearchrecommend layout: a RelativeLayout root with seven required children, three
 * ImageViews, one LinearLayout, one TextView and two RelativeLayouts. inflate builds the tree
 * detached, attaches it on request and calls bind, which looks the children up one by one and
 * returns a binding only when all seven are present. On the first absent child it stops and throws
 * with that child's resource name, so later children are not checked. The root view is stored as
 * rootAlias, which getRoot returns.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class WareSearchRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView recommendEmptyLogo;

  @NonNull
  public final TextView recommendTips;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlTitle;

  public WareSearchRecommendBinding(@NonNull RelativeLayout rootAlias, @NonNull ImageView ivGrid,
      @NonNull ImageView ivList, @NonNull LinearLayout llTop, @NonNull ImageView recommendEmptyLogo,
      @NonNull TextView recommendTips, @NonNull RelativeLayout rlTips,
      @NonNull RelativeLayout rlTitle) {
    this.rootAlias = rootAlias;
    this.ivGrid = ivGrid;
    this.ivList = ivList;
    this.llTop = llTop;
    this.recommendEmptyLogo = recommendEmptyLogo;
    this.recommendTips = recommendTips;
    this.rlTips = rlTips;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static WareSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WareSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without attaching so the same path serves both
    // attachToParent values; with true, parent must not be null.
    View root = inflater.inflate(R.layout.waresearchrecommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WareSearchRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing id.
    int id;
    missingId: {
      // Lookup order is ivGrid, ivList, llTop, recommend_empty_logo, recommend_tips, rlTips,
      // rlTitle; for example, if only rlTips and rlTitle are missing, the message names rlTips.
      id = R.id.ivGrid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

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

      id = R.id.rlTips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Unlike RecommendListHeaderBinding, no separate root field is kept; only rootAlias refers
      // to the root view.
      return new WareSearchRecommendBinding((RelativeLayout) rootView, ivGrid, ivList, llTop,
          recommendEmptyLogo, recommendTips, rlTips, rlTitle);
    }
    // getResourceName needs id to exist in the resources of rootView's context; it is always one
    // of the seven ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
