/*
 * Abstract data-binding class for view_garvovo_comment. It exposes eleven views from that layout
 * and one bindable GarvoVoCommentView. The static inflate and bind factories all resolve to that
 * layout id, and those without a component use DataBindingUtil's default. Writing the comment is
 * left to the abstract setComment, while getComment just returns the stored field.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoCommentView;

/**
 * Binding for view_garvovo_comment, with one bindable variable, mComment.
 */
public abstract class CommentBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final ImageView badgeImage;

  @Bindable
  public GarvoVoCommentView mComment;

  /**
   * The parameter order here has to match the order of the casts in the subclass call; otherwise a
   * view would land in the wrong field or fail its cast.
   */
  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView avatarImage, LinearLayout contentLayout, RelativeLayout ratingLayout,
      LinearLayout tagLayout, RelativeLayout footerLayout, TextView userName, TextView content,
      TextView date, TextView likeCount, TextView replyCount, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.ratingLayout = ratingLayout;
    this.tagLayout = tagLayout;
    this.footerLayout = footerLayout;
    this.userName = userName;
    this.content = content;
    this.date = date;
    this.likeCount = likeCount;
    this.replyCount = replyCount;
    this.badgeImage = badgeImage;
  }

  /**
   * The implementing subclass stores the value in mComment and schedules a rebind.
   */
  public abstract void setComment(@Nullable GarvoVoCommentView comment);

  @Nullable
  public GarvoVoCommentView getComment() {
    // Returns null until setComment has been called.
    return mComment;
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_comment, null, false, component);
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_comment, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from view_garvovo_comment. Any other layout makes the cast
   * fail.
   */
  public static CommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentBinding)ViewDataBinding.bind(component, view, R.layout.view_garvovo_comment);
  }
}
