/*
 * Holds typed references to the views of the item_similarity_ware layout: three texts, an image, a
 * TagsImageView and two LinearLayouts. The inflate overloads supply the default binding component
 * when none is passed and all end in ViewDataBinding.inflateInternal with this layout id; bind
 * wraps an already inflated view. Callers hold the abstract type, and its constructor only stores
 * the views given to it.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;

public abstract class ItemSimilarityWareBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TagsImageView tagsImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The superclass receives _localFieldCount to size its observed-field tracking; the view
   * arguments are stored in the order passed, so a caller must pass them in this parameter order.
   */
  public ItemSimilarityWareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, ImageView image,
      TagsImageView tagsImage, LinearLayout container, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.image = image;
    this.tagsImage = tagsImage;
    this.container = container;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ItemSimilarityWareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimilarityWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged, so the usual LayoutInflater
    // rules on parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimilarityWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarityWareBinding>inflateInternal(inflater, R.layout.item_similarity_ware, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSimilarityWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarityWareBinding>inflateInternal(inflater, R.layout.item_similarity_ware, null, false, component);
  }

  public static ItemSimilarityWareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimilarityWareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimilarityWareBinding)bind(component, view, R.layout.item_similarity_ware);
  }
}
