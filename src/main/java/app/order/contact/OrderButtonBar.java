/*
 * Splits an order's action buttons between a LinearLayout and a listener. updateButtons first
 * trims the layout back to its first visibleCount children. It then sends each shown, titled entry
 * through dispatchButton. Depending on the layout's child count, dispatchButton either records the
 * entry in buttons, one per btnTag, or hands it to onButtonOverflow. visibleCount starts at 0, so
 * until setVisibleCount runs the limit is 3 children.
 */
package app.order.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.order.OrderStatus;
import config.AppConfigHolder;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.order.OrderBtnInfoVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单状态按钮布局管理类
 */
public class OrderButtonBar {

  public static final int EXTRA_SLOT_COUNT = 3;

  public int visibleCount;

  public List<BusinessInfo> buttons;

  public ButtonListener listener;

  public final Context context;

  public OrderButtonBar(Context context) {
    this.context = context;
    buttons = new ArrayList<>();
  }

  public interface ButtonListener {
    /**
     * 当判断按钮越限时回调
     */
    public void onButtonsFull();

    /**
     * 按钮越界
     */
    public void onButtonOverflow(OrderBtnInfoVO info, int index);
  }

  /**
   * 进行按钮分发
   */
  public final void dispatchButton(OrderBtnInfoVO info,
      LinearLayout parent, int index) {
    if (!info.btnShow || TextUtils.isEmpty(info.btnTitle)) {
      return;
    }

    // With visibleCount 2 the limit is 5. A layout holding 5 or more children sends the entry to
    // addButton, and one holding 4 or fewer sends it to the listener.
    if (isOverflowing(parent)) {
      addButton(info, parent);
    } else {
      if (listener != null) {
        listener.onButtonOverflow(info, index);
      }
    }
  }

  /**
   * 刷新按钮
   * @param infoList 按钮数据
   */
  public void updateButtons(List<OrderBtnInfoVO> infoList, LinearLayout parent) {
    clearButtons(parent);

    if (infoList == null || infoList.size() <= 0) {
      return;
    }

    // index is the list size, so every dispatched entry gets the same value rather than its
    // position.
    int index = infoList.size();
    for (OrderBtnInfoVO info : infoList) {
      if (info == null) {
        continue;
      }

      // For isHelp tags, the button is skipped unless the tab or menu flag is enabled.
      if (OrderStatus.isHelp(info.btnTag)) {
        // such buttons are only dispatched when one of the two config flags is set
        if (AppConfigHolder.getInstance().getCartPageView().isTabEnabled() || AppConfigHolder
            .getInstance().getCartPageView().isMenuEnabled()) {
          dispatchButton(info, parent, index);
        } else {
          continue;
        }
      } else {
        dispatchButton(info, parent, index);
      }
    }
  }

  /**
   * 判断是否溢出
   */
  public final boolean isOverflowing(ViewGroup parent) {
    return parent.getChildCount() >= visibleCount + EXTRA_SLOT_COUNT;
  }

  /**
   * 判断是否到达阀门
   */
  public final boolean isAtOverflowThreshold(ViewGroup parent) {
    return parent.getChildCount() == visibleCount + EXTRA_SLOT_COUNT;
  }

  /**
   * 清空按钮布局
   */
  public final void clearButtons(LinearLayout parent) {
    if (buttons != null && buttons.size() > 0) {
      buttons.clear();
    }

    int count = parent.getChildCount();
    // Only children past the first visibleCount are removed. For example, visibleCount 2 and 6
    // children removes 4 views starting at index 2, and nothing is removed when the count is at
    // most visibleCount.
    if (count > visibleCount) {
      parent.removeViews(visibleCount, count - visibleCount);
    }
  }

  /**
   * 添加更多按钮
   */
  public final void addButton(OrderBtnInfoVO info, LinearLayout parent) {
    // 新按钮
    if (isNewTag(info.btnTag)) {
      BusinessInfo businessInfo = new BusinessInfo();
      businessInfo.name = info.btnTitle;
      businessInfo.btnTag = info.btnTag;
      businessInfo.url = info.btnUrl;
      buttons.add(businessInfo);

      // addButton adds no view, so the child count here is whatever the layout already held. The
      // full callback fires only when that count equals visibleCount + 3 exactly, and only for a
      // newly recorded tag.
      if (isAtOverflowThreshold(parent)) {
        if (listener != null) {
          listener.onButtonsFull();
        }
      }
    }
  }

  /**
   * 判断是否为新按钮
   */
  public final boolean isNewTag(int tag) {
    if (buttons.size() > 0) {
      for (BusinessInfo info : buttons) {
        // A tag already recorded marks the button as a duplicate, and null entries are skipped.
        if (info != null && tag == info.btnTag) {
          return false;
        }
      }
    }

    return true;
  }

  public int getVisibleCount() {
    return visibleCount;
  }

  public void setVisibleCount(int visibleCount) {
    this.visibleCount = visibleCount;
  }

  public List<BusinessInfo> getButtons() {
    return buttons;
  }

  public void setListener(ButtonListener listener) {
    this.listener = listener;
  }

}
