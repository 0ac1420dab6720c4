/*
 * View binding for dialog_select_language_item, whose whole layout is one TextView. bind rejects
 * null and exposes that single view twice, as root and as titleText.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class DialogLanguageItemBinding implements ViewBinding {

  @NonNull
  public final TextView root;

  /**
   * Refers to the same object as root, not to a child view.
   */
  @NonNull
  public final TextView titleText;

  public DialogLanguageItemBinding(@NonNull TextView root, @NonNull TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static DialogLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageItemBinding bind(@NonNull View rootView) {
    // The explicit check fails early with the parameter name instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the title is the root cast to TextView, so a root of any other type throws
    // ClassCastException here.
    TextView titleText = (TextView) rootView;

    return new DialogLanguageItemBinding((TextView) rootView, titleText);
  }
}
