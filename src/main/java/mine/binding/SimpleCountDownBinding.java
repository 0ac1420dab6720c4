/*
 * Abstract data binding for the simple_count_down layout, giving access to four TextViews for
 * days, hours, minutes and seconds. Factories without a component fetch the default one and
 * forward to deprecated overloads. Those pass the layout id to ViewDataBinding's inflateInternal
 * or bind, which create the layout's concrete binding.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class SimpleCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  /**
   * Subclasses pass the four TextViews largest unit first: day, hour, minute, second. All four
   * share a type, so a wrong order still compiles and puts values in the wrong fields.
   */
  public SimpleCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView hourText, TextView minuteText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }

  @NonNull
  public static SimpleCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleCountDownBinding>inflateInternal(inflater, R.layout.simple_count_down, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<SimpleCountDownBinding>inflateInternal(inflater, R.layout.simple_count_down, null, false, component);
  }

  public static SimpleCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the simple_count_down id to this type.
    return (SimpleCountDownBinding)bind(component, view, R.layout.simple_count_down);
  }
}
