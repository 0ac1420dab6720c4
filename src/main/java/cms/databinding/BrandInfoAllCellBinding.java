/*
 * Holds direct references to the three views of the brand_info_all_cell_view layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Both paths end in a ViewDataBinding call keyed by the same layout id, so the
 * object returned is the concrete subclass the library maps to that layout. LogoTitleBinding is
 * one such subclass, and it fills the three fields.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class BrandInfoAllCellBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView brandImage;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Arguments arrive as image, root layout, name, and subclasses must pass their views in this
   * order; LogoTitleBinding hands slots 1, 0 and 2 to these positions.
   */
  public BrandInfoAllCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView brandImage, RelativeLayout rootLayout, TextView brandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.rootLayout = rootLayout;
    this.brandName = brandName;
  }

  @NonNull
  public static BrandInfoAllCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandInfoAllCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.brand_info_all_cell_view, root, attachToRoot, component);
  }

  @NonNull
  public static BrandInfoAllCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandInfoAllCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view stays detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.brand_info_all_cell_view, null, false, component);
  }

  public static BrandInfoAllCellBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandInfoAllCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (BrandInfoAllCellBinding)ViewDataBinding.bind(component, view, R.layout.brand_info_all_cell_view);
  }
}
