/*
 * Wraps a promotion label layout whose root view is itself the label, so rootView and label always
 * refer to the same TextView. inflate creates the view without attaching it, attaches it when
 * asked, and then calls bind, which only checks and casts the root.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

/**
 * ViewBinding for {@code @layout/item_promotion_label}, whose root view is the label itself.
 */
public final class PromotionLabelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final android.widget.TextView rootView;

  @NonNull
  public final android.widget.TextView label;

  public PromotionLabelBinding(@NonNull android.widget.TextView rootView,
      @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_label, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionLabelBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the parameter's name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup: the root itself is the label; a non-TextView root throws
    // ClassCastException.
    android.widget.TextView label = (android.widget.TextView) rootView;
    return new PromotionLabelBinding((android.widget.TextView) rootView, label);
  }
}
