/*
 * Collects the back-soon button, notice text and title TextViews of the systemmaintenancepage
 * layout, along with its LinearLayout root. inflate never attaches during inflation; it adds the
 * view to the parent afterwards if asked and then runs bind. bind looks up each child by ID and
 * throws at the first one that is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class SystemMaintenancePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backSoonBtn;

  @NonNull
  public final TextView noticeInfo;

  @NonNull
  public final TextView tvTitle;

  public SystemMaintenancePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backSoonBtn, @NonNull TextView noticeInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backSoonBtn = backSoonBtn;
    this.noticeInfo = noticeInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take that container's layout
    // parameters. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.systemmaintenancepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMaintenancePageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits to the throw with id still set to the failing lookup. For example,
    // a layout lacking notice_info reports notice_info even if tv_title is also absent.
    missingId: {
      id = R.id.back_soon_btn;
      TextView backSoonBtn = ViewBindings.findChildViewById(rootView, id);
      if (backSoonBtn == null) {
        break missingId;
      }

      id = R.id.notice_info;
      TextView noticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SystemMaintenancePageBinding((LinearLayout) rootView, backSoonBtn, noticeInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
