/*
 * Binds the dialog_anfield_memeber layout: a FrameLayout root holding an EditText, two ImageViews,
 * two LinearLayouts and three TextViews, all required. inflate delegates to bind, which resolves
 * eight ids in a fixed order. bind stops at the first missing id and reports its resource name in
 * a NullPointerException.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class DialogAnfieldMemeberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bindViewContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView cartNumTip;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView loyaltyTip;

  @NonNull
  public final TextView nextText;

  /**
   * The constructor parameters follow the lookup order in bind, not the field order. Swapping two
   * arguments of the same type, such as bannerImage and clearImage, compiles but wires the wrong
   * views.
   */
  public DialogAnfieldMemeberBinding(@NonNull FrameLayout rootView,
      @NonNull EditText inputText, @NonNull ImageView bannerImage,
      @NonNull ImageView clearImage, @NonNull LinearLayout closeContainer,
      @NonNull LinearLayout bindViewContainer, @NonNull TextView cartNumTip,
      @NonNull TextView loyaltyTip, @NonNull TextView nextText) {
    this.rootView = rootView;
    this.bindViewContainer = bindViewContainer;
    this.bannerImage = bannerImage;
    this.cartNumTip = cartNumTip;
    this.clearImage = clearImage;
    this.closeContainer = closeContainer;
    this.inputText = inputText;
    this.loyaltyTip = loyaltyTip;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnfieldMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnfieldMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_anfield_memeber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnfieldMemeberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported. If both iv_clear and tv_next are absent, id
    // holds iv_clear when the block exits, so only that name appears in the message.
    missingId: {
      id = R.id.et_input;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The iv_close id is typed as a LinearLayout here. A view with that id of another type makes
      // the generic lookup fail with ClassCastException instead of the missing-view error.
      LinearLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.ll_bind_view;
      LinearLayout bindViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_cart_num_tip;
      TextView cartNumTip = ViewBindings.findChildViewById(rootView, id);
      if (cartNumTip == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so tv_Loyalty_tip must keep its capital L to match the
      // generated R field.
      id = R.id.tv_Loyalty_tip;
      TextView loyaltyTip = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      return new DialogAnfieldMemeberBinding((FrameLayout) rootView, inputText, bannerImage,
          clearImage, closeContainer, bindViewContainer, cartNumTip, loyaltyTip, nextText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
