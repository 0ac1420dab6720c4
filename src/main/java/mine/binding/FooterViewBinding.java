/*
 * Defines an abstract data-binding base for a footer layout that exposes a container and a text
 * view. The inflate overloads create footer_view and return its binding, while bind wraps a view
 * that already exists. Every overload without a component uses DataBindingUtil's default component
 * and forwards to a deprecated overload that accepts one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class FooterViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerText;

  public FooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView footerText) {
    // The superclass records the root, the component and how many fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerText = footerText;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is set, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or any attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both happen inside ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footer_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not created for any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footer_view, null, false, component);
  }

  public static FooterViewBinding bind(@NonNull View view) {
    // Forwards with the default component, so no component is passed in explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the library returns for footer_view.
    return (FooterViewBinding)bind(component, view, R.layout.footer_view);
  }
}
