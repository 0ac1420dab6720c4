/*
 * Lists e-stamp activities in two groups, collectable stamps and repeatable stamps. bindStamps
 * hides the whole component when there is nothing to show. Otherwise it rebuilds each group's rows
 * independently and shows or hides that group's section on its own. Each stamp is turned into an
 * OrderItemVO so that it can reuse the shared row binding.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.DensityUtils;

import com.df.framework.module.bean.order.OrderItemVO;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespOrderStampDetail;
import com.df.module.order.bean.resp.StampsDetail;

import java.util.List;

import order.binding.OrderDetailEstampInfoBinding;

/**
 * 【E-Stamp布局】对应 XML: order_detail_estamp_info.xml
 * <p>
 * 展示内容：
 * 1. 可领取的estamp（活动名称 + 数量）
 * 2. 已复用的estamp（活动名称 + 数量）
 */
public class OrderDetailStampInfoItem extends FrameLayout {

    public OrderDetailEstampInfoBinding binding;

    public OrderDetailStampInfoItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.order_detail_estamp_info, this, true);
    }


    /**
     * 绑定活动
     */
    public void bindStamps(RespOrderStampDetail responseOrderEstampInfo) {
        // A null response, or one with both lists null or empty, hides the component entirely.
        if (null == responseOrderEstampInfo) {
            setVisibility(GONE);
            return;
        }
        List<StampsDetail> collectableStamps = responseOrderEstampInfo.collectableStamps;
        List<StampsDetail> repeatableStamps = responseOrderEstampInfo.repeatableStamps;
        if ((collectableStamps == null || collectableStamps.isEmpty())
                && (repeatableStamps == null || repeatableStamps.isEmpty())) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // Collectable stamps fill secondLayout, with firstLayout as that group's visible section.
        if (responseOrderEstampInfo.collectableStamps != null && !responseOrderEstampInfo.collectableStamps.isEmpty()) {
            binding.firstLayout.setVisibility(VISIBLE);
            // Clears earlier rows before rebuilding. When the list is empty, only firstLayout is
            // hidden and the old rows are not cleared.
            if (binding.secondLayout.getChildCount() > 0) {
                binding.secondLayout.removeAllViews();
            }
            for (int i = 0; i < responseOrderEstampInfo.collectableStamps.size(); i++) {
                StampDoubleTextViewItem item = new StampDoubleTextViewItem(getContext());
                item.setPadding(0, DensityUtils.dp2px(getContext(), 18), 0, 0);
                OrderItemVO orderItemVO = new OrderItemVO();
                orderItemVO.itemTitle = responseOrderEstampInfo.collectableStamps.get(i).activityName;
                // The quantity is shown with a leading plus sign, so an issue quantity of 3 reads
                // "+3".
                orderItemVO.itemContent = "+" + responseOrderEstampInfo.collectableStamps.get(i).stampIssueQty;
                item.bindItem(orderItemVO);
                binding.secondLayout.addView(item);
            }
        } else {
            binding.firstLayout.setVisibility(GONE);
        }

        // Repeatable stamps follow the same pattern, with rows in thirdLayout and fourthLayout as
        // the section toggle.
        if (responseOrderEstampInfo.repeatableStamps != null && !responseOrderEstampInfo.repeatableStamps.isEmpty()) {
            binding.fourthLayout.setVisibility(VISIBLE);
            if (binding.thirdLayout.getChildCount() > 0) {
                binding.thirdLayout.removeAllViews();
            }
            for (int i = 0; i < responseOrderEstampInfo.repeatableStamps.size(); i++) {
                StampDoubleTextViewItem item = new StampDoubleTextViewItem(getContext());
                item.setPadding(0, DensityUtils.dp2px(getContext(), 18), 0, 0);
                OrderItemVO orderItemVO = new OrderItemVO();
                orderItemVO.itemTitle = responseOrderEstampInfo.repeatableStamps.get(i).activityName;
                orderItemVO.itemContent = "+" + responseOrderEstampInfo.repeatableStamps.get(i).stampIssueQty;
                item.bindItem(orderItemVO);
                binding.thirdLayout.addView(item);
            }
        } else {
            binding.fourthLayout.setVisibility(GONE);
        }
    }
}
