/*
 * View binding for include_record_tag_header_content, a LinearLayout root with a single TextView,
 * tvAddLabel. inflate creates the view tree detached, attaches it manually if asked, and passes
 * the root to bind. bind resolves the child by id and either returns a binding holding both views
 * or throws a NullPointerException carrying the missing id's resource name.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeRecordTagHeaderContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddLabel;

  public IncludeRecordTagHeaderContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddLabel) {
    this.rootView = rootView;
    this.tvAddLabel = tvAddLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecordTagHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordTagHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and the explicit addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_record_tag_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordTagHeaderContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the id that failed.
    missingId: {
      id = R.id.tv_add_label;
      TextView tvAddLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddLabel == null) {
        break missingId;
      }

      return new IncludeRecordTagHeaderContentBinding((LinearLayout) rootView, tvAddLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
