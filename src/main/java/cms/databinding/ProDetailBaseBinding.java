/*
 * Binding for the promotion_detail_item_layout layout, holding eight views: two ImageViews, four
 * TextViews, a TagsImageView and a LinearLayout container. The overloads without a component, and
 * bind(View), fall back to DataBindingUtil's default component. They forward to the overloads that
 * call ViewDataBinding with the layout id.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;

public abstract class ProDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TagsImageView tagsImageView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Four TextView parameters sit side by side, so swapping two of them still compiles but binds
   * the wrong view to a field. Keep this order in step with the fields.
   */
  public ProDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView priceView,
      ImageView badgeIcon, TagsImageView tagsImageView, TextView footerView,
      LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.badgeIcon = badgeIcon;
    this.tagsImageView = tagsImageView;
    this.footerView = footerView;
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static ProDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view is left for the caller to add.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // A non-null root with attachToParent false only supplies layout parameters.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotion_detail_item_layout, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotion_detail_item_layout, null, false, component);
  }

  public static ProDetailBaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for the view is not of this type.
    return (ProDetailBaseBinding)ViewDataBinding.bind(component, view, R.layout.promotion_detail_item_layout);
  }
}
