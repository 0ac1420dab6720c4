/*
 * View binding for minepage2, a LinearLayout root whose content comes from an included layout with
 * id mineContentLayout. bind finds that included view and binds it through
 * IncludeMineContentBinding. The returned object therefore exposes the included layout as a nested
 * binding rather than a plain View, and a missing include raises a NullPointerException naming the
 * id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MinePage2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeMineContentBinding mineContent;

  public MinePage2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeMineContentBinding mineContent) {
    this.rootView = rootView;
    this.mineContent = mineContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.minepage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePage2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.mineContentLayout;
      // Looked up as a plain View, because its contents are handled by the included layout's own
      // binding.
      View mineContent = ViewBindings.findChildViewById(rootView, id);
      if (mineContent == null) {
        break missingId;
      }
      // Binds the included subtree separately; the only id checked in this method is that of the
      // include root.
      IncludeMineContentBinding binding_mineContent = IncludeMineContentBinding.bind(mineContent);

      return new MinePage2Binding((LinearLayout) rootView, binding_mineContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
