/*
 * Abstract data-binding holder for item_stamp_member, exposing one YuuMemberView. Each static
 * entry point ends in a ViewDataBinding helper given the item_stamp_member layout id, and the
 * non-deprecated ones first add DataBindingUtil's default component. The object returned is a
 * subclass instance, and that subclass fills memberView through the constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.YuuMemberView;
import com.df.module.mine.R;

public abstract class ItemStampMemberBinding extends ViewDataBinding {
  @NonNull
  public final YuuMemberView memberView;

  public ItemStampMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YuuMemberView memberView) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.memberView = memberView;
  }

  @NonNull
  public static ItemStampMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStampMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStampMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false inflate the item detached.
    return (ItemStampMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp_member, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemStampMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater.
    return (ItemStampMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stamp_member, root, attachToRoot, _bindingComponent);
  }

  public static ItemStampMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemStampMemberBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only when view was inflated from item_stamp_member.
    return (ItemStampMemberBinding)bind(_bindingComponent, view, R.layout.item_stamp_member);
  }
}
