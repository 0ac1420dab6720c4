/*
 * Binds a RelativeLayout screen root holding an EmptyView, a JazzyListView and a
 * PullToRefreshLottieView. inflate builds R.layout.message_list and hands the root to bind. bind
 * resolves the three children in that order and returns a holder whose fields are all non-null.
 * Any missing child stops the lookups, and a NullPointerException reports its resource name.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.PullToRefreshLottieView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;

public final class MessageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final JazzyListView messageList;

  @NonNull
  public final PullToRefreshLottieView pullToRefresh;

  public MessageListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
      @NonNull JazzyListView messageList, @NonNull PullToRefreshLottieView pullToRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.messageList = messageList;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller adds it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the returned view is the list root, not
    // the parent.
    View root = inflater.inflate(R.layout.message_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Lookups run empty view, then list, then refresh view. With the first two present and
    // pull_to_refresh absent, id ends as R.id.pull_to_refresh, and that name is thrown.
    missingId: {
      id = R.id.message_empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.message_list;
      JazzyListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      PullToRefreshLottieView pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, so no field is ever null; the root must
      // be a RelativeLayout for the cast.
      return new MessageListBinding((RelativeLayout) rootView, emptyView, messageList,
          pullToRefresh);
    }
    // The message joins the fixed prefix with a name of the form "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
