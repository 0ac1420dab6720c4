/*
 * View binding for view_cooperatevender_item: a LinearLayout root with one SimpleDraweeView found
 * by the id R.id.simpledraweeview. inflate creates the tree unattached, adds it to the parent if
 * asked, and passes it to bind. bind either returns a holder with both views or throws a
 * NullPointerException that names the missing id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class CooperateVenderItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SimpleDraweeView draweeView;

  public CooperateVenderItemBinding(@NonNull LinearLayout root,
      @NonNull SimpleDraweeView draweeView) {
    this.root = root;
    this.draweeView = draweeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CooperateVenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CooperateVenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root handed to bind is the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.view_cooperatevender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CooperateVenderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed lookup one shared error path; id keeps the last id
    // tried, so the message names the view that was absent.
    missingId: {
      id = R.id.simpledraweeview;
      // findChildViewById searches below rootView, not rootView itself, and casts to the
      // assignment type.
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      return new CooperateVenderItemBinding((LinearLayout) rootView, draweeView);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
