/*
 * Exposes the image and title views of the collection_list_root_bottom layout and offers the
 * inflate and bind entry points for it. The constructor only stores the two views handed to it by
 * a subclass such as CollectionListBinding. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public abstract class CollectionListRootBottomBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView image;

  @NonNull
  public final TextView title;

  public CollectionListRootBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView image, TextView title) {
    // Passing the local field count lets ViewDataBinding size its tracking of observable fields;
    // the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static CollectionListRootBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionListRootBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionListRootBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the two-argument overload and in bind, or different
    // entry points would build different layouts.
    return ViewDataBinding.inflateInternal(inflater, R.layout.collection_list_root_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectionListRootBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.collection_list_root_bottom, null, false, component);
  }

  public static CollectionListRootBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionListRootBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the returned binding to this type; ViewDataBinding.bind picks the binding class from
    // the given layout id.
    return (CollectionListRootBottomBinding)ViewDataBinding.bind(component, view, R.layout.collection_list_root_bottom);
  }
}
