/*
 * View binding for the dmuserinfopage layout, rooted at a ScrollView. inflate creates the tree
 * without attaching it, adds it to the parent when asked, then hands it to bind. bind looks up
 * seven required child views in a fixed order and builds the binding only when all of them are
 * found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code dmuserinfopage.xml}.
 * To get an instance of this class call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class DmUserInfoPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView alipayArrow;

  @NonNull
  public final ImageView phoneArrow;

  @NonNull
  public final ImageView wechatArrow;

  @NonNull
  public final ImageView debugArrow;

  @NonNull
  public final ImageView headArrow;

  @NonNull
  public final ImageView nicknameArrow;

  /**
   * Found under R.id.mCustomActionBar, the same id MorePageBinding looks up.
   */
  @NonNull
  public final CustomActionBar actionBar;

  /**
   * Stores the views unchanged; bind is the path that checks each one for null first.
   */
  public DmUserInfoPageBinding(@NonNull ScrollView rootView, @NonNull ImageView alipayArrow,
      @NonNull ImageView phoneArrow, @NonNull ImageView wechatArrow, @NonNull ImageView debugArrow,
      @NonNull ImageView headArrow, @NonNull ImageView nicknameArrow,
      @NonNull CustomActionBar actionBar) {
    this.rootView = rootView;
    this.alipayArrow = alipayArrow;
    this.phoneArrow = phoneArrow;
    this.wechatArrow = wechatArrow;
    this.debugArrow = debugArrow;
    this.headArrow = headArrow;
    this.nicknameArrow = nicknameArrow;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DmUserInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmUserInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent type, while false keeps
    // it from attaching; the attach is done below.
    View root = inflater.inflate(R.layout.dmuserinfopage, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmUserInfoPageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so that a missing view can be reported.
    int id;
    // Each step sets id before searching, so when a break leaves this block id names the view that
    // was not found. For example, with the phone and wechat arrows both absent, the alipay arrow
    // is found, id becomes R.id.iv_bind_phone_arrow, that lookup fails, and its name is reported.
    missingId: {
      id = R.id.iv_bind_alipay_arrow;
      ImageView alipayArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alipayArrow == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_arrow;
      ImageView phoneArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_bind_wechat_arrow;
      ImageView wechatArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wechatArrow == null) {
        break missingId;
      }

      id = R.id.iv_debug_arrow;
      ImageView debugArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (debugArrow == null) {
        break missingId;
      }

      id = R.id.iv_head_arrow;
      ImageView headArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headArrow == null) {
        break missingId;
      }

      id = R.id.iv_nickname_arrow;
      ImageView nicknameArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameArrow == null) {
        break missingId;
      }

      id = R.id.mCustomActionBar;
      CustomActionBar actionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ScrollView fails this
      // cast with ClassCastException.
      return new DmUserInfoPageBinding((ScrollView) rootView, alipayArrow, phoneArrow, wechatArrow,
          debugArrow, headArrow, nicknameArrow, actionBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
