package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code include_setting_free_pay.xml}.
 * To get an instance of this class call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class IncludeSettingFreePayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView payText;

  public IncludeSettingFreePayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payText) {
    this.rootView = rootView;
    this.payText = payText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingFreePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingFreePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the view is added to parent only once, by the
    // addView below.
    View root = inflater.inflate(R.layout.include_setting_free_pay, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingFreePayBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view id so that a missing view can be reported.
    int id;
    // setting_free_pay_text is the only required view. If it is absent, control jumps to the
    // exception below.
    missingId: {
      id = R.id.setting_free_pay_text;
      TextView payText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root, else ClassCastException.
      return new IncludeSettingFreePayBinding((RelativeLayout) rootView, payText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
