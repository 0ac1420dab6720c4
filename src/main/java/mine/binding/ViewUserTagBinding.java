/*
 * Abstract data-binding type for view_user_tag, exposing five MineTwoWareView children held as
 * firstWare through vFouthWare. Instances come from the static methods, which pass the layout id
 * to ViewDataBinding and cast the returned binding, or from a subclass constructor given the views
 * already found. The component-free overloads use DataBindingUtil's default component.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;
import com.df.module.mine.view.MineTwoWareView;

public abstract class ViewUserTagBinding extends ViewDataBinding {
  @NonNull
  public final MineTwoWareView firstWare;

  @NonNull
  public final MineTwoWareView secondWare;

  @NonNull
  public final MineTwoWareView thirdWare;

  @NonNull
  public final MineTwoWareView vFifthWare;

  @NonNull
  public final MineTwoWareView vFouthWare;

  public ViewUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineTwoWareView firstWare, MineTwoWareView secondWare, MineTwoWareView thirdWare,
      MineTwoWareView vFifthWare, MineTwoWareView vFouthWare) {
    // The base constructor records the component and root; the five views are assigned as given,
    // with no null checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstWare = firstWare;
    this.secondWare = secondWare;
    this.thirdWare = thirdWare;
    this.vFifthWare = vFifthWare;
    this.vFouthWare = vFouthWare;
  }

  @NonNull
  public static ViewUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding registered for view_user_tag must extend this class, or this cast throws
    // ClassCastException.
    return (ViewUserTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewUserTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_tag, null, false, component);
  }

  public static ViewUserTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserTagBinding) ViewDataBinding.bind(component, view, R.layout.view_user_tag);
  }
}
