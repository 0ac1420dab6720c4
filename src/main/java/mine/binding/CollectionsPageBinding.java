/*
 * View binding for the dmcollectionspage layout, holding the root LinearLayout plus the bottom
 * bar, the delete text, the JazzyListView list and the action bar. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;

/**
 * 收藏列表页面
 */
public final class CollectionsPageBinding implements androidx.viewbinding.ViewBinding {

  /**
   * 外层容器
   */
  @NonNull
  public final LinearLayout root;

  /**
   * 底部操作栏
   */
  @NonNull
  public final LinearLayout collectionBottomLayout;

  /**
   * 删除按钮
   */
  @NonNull
  public final TextView collectionDelText;

  /**
   * 收藏列表
   */
  @NonNull
  public final JazzyListView collectionList;

  /**
   * 标题栏
   */
  @NonNull
  public final CustomActionBar actionBar;

  /**
   * Takes views that are already resolved and checks none of them; bind is the entry point that
   * makes sure each one is present.
   */
  public CollectionsPageBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout collectionBottomLayout, @NonNull TextView collectionDelText,
      @NonNull JazzyListView collectionList, @NonNull CustomActionBar actionBar) {
    this.root = root;
    this.collectionBottomLayout = collectionBottomLayout;
    this.collectionDelText = collectionDelText;
    this.collectionList = collectionList;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params and leaves
    // the add to the step below.
    View root = inflater.inflate(R.layout.dmcollectionspage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsPageBinding bind(@NonNull View rootView) {
    
    int id;
    // The lookups run bottom bar, delete text, list, then action bar. The first null one ends the
    // block, and id then names it.
    missingId: {
      
      id = R.id.collection_bottom_layout;
      LinearLayout collectionBottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (collectionBottomLayout == null) {
        break missingId;
      }

      id = R.id.collection_del_text;
      TextView collectionDelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (collectionDelText == null) {
        break missingId;
      }

      id = R.id.collection_list;
      JazzyListView collectionList = (JazzyListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = (CustomActionBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with another top-level view type fails here
      // with ClassCastException.
      return new CollectionsPageBinding((LinearLayout) rootView, collectionBottomLayout,
          collectionDelText, collectionList, actionBar);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
