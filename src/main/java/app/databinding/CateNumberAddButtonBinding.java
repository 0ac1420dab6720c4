/*
 * Gives typed access to the add and subtract buttons, the number text and their RelativeLayout in
 * the cate_number_add_button resource. The inflate overloads create a fresh view tree from that
 * layout, and the bind overloads attach to one already inflated. Each overload lacking a component
 * passes DataBindingUtil's default component on, so all of them resolve the same layout id through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class CateNumberAddButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button subtractButton;

  @NonNull
  public final RelativeLayout numberLayout;

  @NonNull
  public final TextView numberText;

  /**
   * Stores the four views a subclass has already located; the fields are final, so a binding never
   * switches to other views.
   */
  public CateNumberAddButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, Button subtractButton, RelativeLayout numberLayout, TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.subtractButton = subtractButton;
    this.numberLayout = numberLayout;
    this.numberText = numberText;
  }

  @NonNull
  public static CateNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned getRoot() is not yet in any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CateNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the new tree to that parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cate_number_add_button, root, attachToRoot, component);
  }

  @NonNull
  public static CateNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CateNumberAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cate_number_add_button, null, false, component);
  }

  /**
   * Use when the tree exists already: nothing is inflated, and the layout id only tells the
   * library which binding to build.
   */
  public static CateNumberAddButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CateNumberAddButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CateNumberAddButtonBinding)bind(component, view, R.layout.cate_number_add_button);
  }
}
