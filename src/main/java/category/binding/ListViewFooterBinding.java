/*
 * Binds the list footer layout, a LinearLayout with one required TextView, through the same
 * inflate-then-bind path as the other bindings in this package.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class ListViewFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loadNore;

  public ListViewFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView loadNore) {
    this.rootView = rootView;
    this.loadNore = loadNore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens next, so the parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewFooterBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. A missing load_nore throws at once
    // with its resource name, and the root is cast to LinearLayout only after the lookup succeeds.
    TextView loadNore = ViewBindings.findChildViewById(rootView, R.id.load_nore);
    if (loadNore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.load_nore)));
    }
    return new ListViewFooterBinding((LinearLayout) rootView, loadNore);
  }
}
