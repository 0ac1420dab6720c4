/*
 * Exposes a root View, a VoteHistoryDetailView and seven TextViews from the item_view_vote_history
 * layout, with static factories to inflate that layout or bind an existing view. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the ones that take
 * it. Those call ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.item_view_vote_history. Every field is final and set once in the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;
import com.df.module.cms.views.memeber.VoteHistoryDetailView;

public abstract class VoteHistoryItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class at this position fits, but callers need a cast for more
   * than View methods.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView visitView;

  @NonNull
  public final TextView likeView;

  /**
   * This is the only field of a custom cms view class; the others are framework TextViews or View.
   */
  @NonNull
  public final VoteHistoryDetailView detailView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView nameView;

  /**
   * Seven of the nine views are TextViews. A subclass that passes them out of order still compiles
   * and runs, but binds, for example, titleView to the subtitle view.
   */
  public VoteHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, TextView titleView, TextView subtitleView, TextView visitView,
      TextView likeView, VoteHistoryDetailView detailView, TextView commentView, TextView timeView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.visitView = visitView;
    this.likeView = likeView;
    this.detailView = detailView;
    this.commentView = commentView;
    this.timeView = timeView;
    this.nameView = nameView;
  }

  @NonNull
  public static VoteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload with a null parent, so the root is inflated detached and without layout
    // params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent as root with attachToRoot false to keep the item's layout params
    // without attaching it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root before
    // returning.
    return ViewDataBinding.<VoteHistoryItemBinding>inflateInternal(inflater, R.layout.item_view_vote_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root is always null and attachToRoot always false.
    return ViewDataBinding.<VoteHistoryItemBinding>inflateInternal(inflater, R.layout.item_view_vote_history, null, false, component);
  }

  public static VoteHistoryItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper choose the binding class, and the result is cast to this type.
    return (VoteHistoryItemBinding)bind(component, view, R.layout.item_view_vote_history);
  }
}
