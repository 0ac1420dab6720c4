/*
 * Binds the bottom part of a package card: a network image, two loading text views and a circular
 * progress view under a LinearLayout root. bind looks up the four children in a fixed order and
 * stops at the first one absent, throwing a NullPointerException that names it. Only when all four
 * are found does it build the binding. inflate leaves attaching to its own addView call rather
 * than to the inflater.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.CircularProgress;
import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageCardBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id card_progress. The view at that id must be a NetImageView or a subclass.
   */
  @NonNull
  public final NetImageView coverImage;

  @NonNull
  public final TextView loadingDataText;

  @NonNull
  public final TextView loadingNoticeText;

  @NonNull
  public final CircularProgress progressBar;

  public PackageCardBottomBinding(@NonNull LinearLayout rootView,
      @NonNull NetImageView coverImage, @NonNull TextView loadingDataText,
      @NonNull TextView loadingNoticeText, @NonNull CircularProgress progressBar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.loadingDataText = loadingDataText;
    this.loadingNoticeText = loadingNoticeText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.card_package_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCardBottomBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first one not found is reported.
    int id;
    missingId: {
      // First of four lookups. For example, if package_loading_notice is absent, the first two
      // succeed, and id is left at package_loading_notice for the message.
      id = R.id.card_progress;
      NetImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.package_loading_data;
      TextView loadingDataText = ViewBindings.findChildViewById(rootView, id);
      if (loadingDataText == null) {
        break missingId;
      }

      id = R.id.package_loading_notice;
      TextView loadingNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (loadingNoticeText == null) {
        break missingId;
      }

      id = R.id.package_progress;
      // Last lookup. The assignment casts the found view, so a different view class at this id
      // throws ClassCastException rather than reporting a missing id.
      CircularProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is then cast to LinearLayout.
      return new PackageCardBottomBinding((LinearLayout) rootView, coverImage, loadingDataText,
          loadingNoticeText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
