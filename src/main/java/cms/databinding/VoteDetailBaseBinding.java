/*
 * Binding for the vote_detail_view layout, holding 35 final view references. They are three
 * DMLottieAnimationViews, two NetImageViews, seven RelativeLayouts, two LinearLayouts, eleven
 * TextViews, eight ImageViews and two plain Views. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.cms.R;

public abstract class VoteDetailBaseBinding extends ViewDataBinding {
  /**
   * Set from its own constructor argument, separate from the _root value handed to
   * ViewDataBinding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The three animation views share one type and sit next to each other in the constructor, so
   * their order there decides which field gets which view.
   */
  @NonNull
  public final DMLottieAnimationView animationView1;

  @NonNull
  public final DMLottieAnimationView animationView2;

  @NonNull
  public final DMLottieAnimationView animationView3;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Typed as a plain View, as footerDivider is, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NetImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final NetImageView optionImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView badgeIconA;

  @NonNull
  public final ImageView badgeIconB;

  /**
   * The second LinearLayout besides rootLayout; the two are told apart only by their position in
   * the constructor.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView footerTextA;

  @NonNull
  public final TextView footerTextB;

  @NonNull
  public final ImageView footerIconA;

  @NonNull
  public final ImageView footerIconB;

  @NonNull
  public final RelativeLayout actionLayoutA;

  @NonNull
  public final RelativeLayout actionLayoutB;

  @NonNull
  public final RelativeLayout actionLayoutC;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout actionLayoutD;

  /**
   * All 35 views are passed by position after the three ViewDataBinding values. Many neighbouring
   * parameters share a type, such as the TextViews, so a reordering compiles yet wires the wrong
   * views. The parameter order must stay in step with the fields.
   */
  public VoteDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, DMLottieAnimationView animationView1,
      DMLottieAnimationView animationView2, DMLottieAnimationView animationView3,
      RelativeLayout headerLayout, View dividerView, RelativeLayout contentLayout,
      TextView titleText, NetImageView avatarImage, TextView nameText, TextView timeText,
      ImageView statusIcon, RelativeLayout optionLayout, TextView optionText,
      NetImageView optionImage, TextView countText, TextView percentText, TextView labelText,
      ImageView leftIcon, ImageView rightIcon, ImageView checkIcon, TextView descriptionText,
      ImageView badgeIconA, ImageView badgeIconB, LinearLayout footerLayout, View footerDivider,
      TextView footerTextA, TextView footerTextB, ImageView footerIconA, ImageView footerIconB,
      RelativeLayout actionLayoutA, RelativeLayout actionLayoutB, RelativeLayout actionLayoutC,
      TextView actionText, RelativeLayout actionLayoutD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
    this.optionImage = optionImage;
    this.countText = countText;
    this.percentText = percentText;
    this.labelText = labelText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.checkIcon = checkIcon;
    this.descriptionText = descriptionText;
    this.badgeIconA = badgeIconA;
    this.badgeIconB = badgeIconB;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.footerTextA = footerTextA;
    this.footerTextB = footerTextB;
    this.footerIconA = footerIconA;
    this.footerIconB = footerIconB;
    this.actionLayoutA = actionLayoutA;
    this.actionLayoutB = actionLayoutB;
    this.actionLayoutC = actionLayoutC;
    this.actionText = actionText;
    this.actionLayoutD = actionLayoutD;
  }

  @NonNull
  public static VoteDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoteDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // A non-null root with attachToParent false only lends layout parameters; with true the view
    // is added to root.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vote_detail_view, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VoteDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vote_detail_view, null, false, component);
  }

  public static VoteDetailBaseBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for the view is of another type.
    return (VoteDetailBaseBinding)ViewDataBinding.bind(component, view, R.layout.vote_detail_view);
  }
}
