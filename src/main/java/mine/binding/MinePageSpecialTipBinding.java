/*
 * Binds include_mine_page_special_tip, a RelativeLayout root with a FrameLayout child tipsBgLl.
 * Inflating creates the view without attaching, attaches only when asked, and passes it to bind.
 * bind requires that child and otherwise throws a NullPointerException naming its id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MinePageSpecialTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tipsBgLl;

  public MinePageSpecialTipBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tipsBgLl) {
    this.rootView = rootView;
    this.tipsBgLl = tipsBgLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePageSpecialTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePageSpecialTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the binding is built from the layout's own
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_mine_page_special_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePageSpecialTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tips_bg_ll;
      // A view with this id of another class makes this cast throw before the null check.
      FrameLayout tipsBgLl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsBgLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MinePageSpecialTipBinding((RelativeLayout) rootView, tipsBgLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
