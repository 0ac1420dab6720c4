/*
 * Abstract data-binding class for the view_garvovo_cart_logo_df_view layout, holding its
 * unread-count view and logo image. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.UnreadCountTextView;
import com.df.module.garvovo.R;

/**
 * Binding for view_garvovo_cart_logo_df_view. Each field is a view from that layout.
 */
public abstract class CartLogoBinding extends ViewDataBinding {
  @NonNull
  public final UnreadCountTextView unreadCountView;

  @NonNull
  public final ImageView logoImage;

  /**
   * Both view fields are final and are set once here from views that the subclass has already
   * located in the layout.
   */
  public CartLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnreadCountTextView unreadCountView, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unreadCountView = unreadCountView;
    this.logoImage = logoImage;
  }

  @NonNull
  public static CartLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_cart_logo_df_view, null, false, component);
  }

  @NonNull
  public static CartLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_cart_logo_df_view, root, attachToRoot, component);
  }

  public static CartLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this same layout.
    return (CartLogoBinding)ViewDataBinding.bind(component, view, R.layout.view_garvovo_cart_logo_df_view);
  }
}
