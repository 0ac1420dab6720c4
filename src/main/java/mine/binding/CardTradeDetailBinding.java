/*
 * Wraps the root LinearLayout of the cardtradedetailpage layout, with no child views exposed. Each
 * inflate overload ends in bind, which casts the root and wraps it. Inflation passes the parent,
 * so layout params come from it, but always with attach false; when attaching is asked for, the
 * view is added with addView afterwards.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class CardTradeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CardTradeDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardtradedetailpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTradeDetailBinding bind(@NonNull View rootView) {
    // Rejects null explicitly even though the parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a LinearLayout, so any other view type fails with
    // ClassCastException.
    return new CardTradeDetailBinding((LinearLayout) rootView);
  }
}
