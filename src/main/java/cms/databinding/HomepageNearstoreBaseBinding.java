/*
 * Binding for the homepage_near_store_view layout, whose only referenced view is a LinearLayout
 * container. The inflate overloads without a component, and bind(View), pass DataBindingUtil's
 * default component to the overloads that call ViewDataBinding with that layout id.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class HomepageNearstoreBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  /**
   * The container view comes after the three values handed to ViewDataBinding.
   */
  public HomepageNearstoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
  }

  @NonNull
  public static HomepageNearstoreBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageNearstoreBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageNearstoreBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Root only supplies layout parameters unless attachToParent is true; in that case the new
    // view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_near_store_view, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomepageNearstoreBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_near_store_view, null, false, component);
  }

  public static HomepageNearstoreBaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageNearstoreBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (HomepageNearstoreBaseBinding)ViewDataBinding.bind(component, view, R.layout.homepage_near_store_view);
  }
}
