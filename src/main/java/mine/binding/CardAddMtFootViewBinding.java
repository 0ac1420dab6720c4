/*
 * Wraps the inflated card_add_mt_foot_view layout, holding its FrameLayout root and the one
 * TextView found inside it. Both inflate overloads end in bind, which looks the TextView up by id
 * and throws if it is absent, so an instance from bind or inflate never carries a null view.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardAddMtFootViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cardAddMtTv;

  public CardAddMtFootViewBinding(@NonNull FrameLayout rootView, @NonNull TextView cardAddMtTv) {
    this.rootView = rootView;
    this.cardAddMtTv = cardAddMtTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddMtFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddMtFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then adds the
    // view by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_add_mt_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddMtFootViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_add_mt_tv;
      TextView cardAddMtTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddMtTv == null) {
        break missingId;
      }

      return new CardAddMtFootViewBinding((FrameLayout) rootView, cardAddMtTv);
    }
    // Reached only through the break: id still holds the last id looked up, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
