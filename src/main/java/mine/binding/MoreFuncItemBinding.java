/*
 * View binding for more_func_item: a RelativeLayout root with a NetImageView, a TextView and an
 * ImageView found by id. inflate builds the tree unattached, optionally adds it to the parent and
 * passes it to bind. bind looks up funcImage, funcTitle and rightArrow in that order and returns a
 * holder only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class MoreFuncItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NetImageView funcImage;

  @NonNull
  public final TextView funcTitle;

  @NonNull
  public final ImageView rightArrow;

  public MoreFuncItemBinding(@NonNull RelativeLayout root, @NonNull NetImageView funcImage,
      @NonNull TextView funcTitle, @NonNull ImageView rightArrow) {
    this.root = root;
    this.funcImage = funcImage;
    this.funcTitle = funcTitle;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always sees the layout root; attaching, when requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.more_func_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFuncItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed; if
    // funcTitle is absent, the message names R.id.funcTitle and rightArrow is never searched.
    missingId: {
      id = R.id.funcImage;
      // The lookup searches below rootView and casts to NetImageView, so a view of another type
      // with this id throws ClassCastException.
      NetImageView funcImage = ViewBindings.findChildViewById(rootView, id);
      if (funcImage == null) {
        break missingId;
      }

      id = R.id.funcTitle;
      TextView funcTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcTitle == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new MoreFuncItemBinding((RelativeLayout) rootView, funcImage, funcTitle, rightArrow);
    }
    // Reached only through a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
