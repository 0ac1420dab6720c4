/*
 * Abstract data binding for the cooperate_vender layout, exposing a title TextView, a
 * LinearLayout, a SelfGridView and a second TextView named tvPackUp. Entry points that take no
 * component look up DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those send the layout id to inflateInternal or to the base bind, and CooperateVenderBindingImpl
 * supplies the concrete views.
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

import com.df.framework.views.SelfGridView;
import com.df.module.mine.R;

public abstract class CooperateVenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cooperateVenderTitle;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final SelfGridView selfGridView;

  @NonNull
  public final TextView tvPackUp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CooperateVenderBindingImpl passes 0.
   */
  public CooperateVenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cooperateVenderTitle, LinearLayout llSeeMore, SelfGridView selfGridView,
      TextView tvPackUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cooperateVenderTitle = cooperateVenderTitle;
    this.llSeeMore = llSeeMore;
    this.selfGridView = selfGridView;
    this.tvPackUp = tvPackUp;
  }

  @NonNull
  public static CooperateVenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CooperateVenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CooperateVenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CooperateVenderBinding>inflateInternal(inflater, R.layout.cooperate_vender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CooperateVenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, so the container
    // it is later added to decides them.
    return ViewDataBinding.<CooperateVenderBinding>inflateInternal(inflater, R.layout.cooperate_vender, null, false, component);
  }

  public static CooperateVenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CooperateVenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for the cooperate_vender id, cast to this type.
    return (CooperateVenderBinding)bind(component, view, R.layout.cooperate_vender);
  }
}
