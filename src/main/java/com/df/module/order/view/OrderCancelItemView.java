/*
 * An order card for a cancel flow, built from one RespRelatedBean: it shows the order number, the
 * creation time and the ware list in a MultiTypeAdapter. With more than one ware, only the first
 * is shown, and an expand row states how many wares remain. Tapping it makes toggleExpand swap the
 * adapter between collapsedList and itemList. The constructor must assign itemList and
 * collapsedList before setupGoodsList runs; the click listener set earlier only reads them when
 * tapped.
 */
package com.df.module.order.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;

import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.framework.views.MultiTypeAdapter;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespRelatedBean;
import com.df.module.order.view.holder.OrderGoodsItemHolderView;

import java.util.ArrayList;

import order.binding.OrderCancelItemBinding;

public class OrderCancelItemView extends LinearLayout {

    public OrderCancelItemBinding binding;

    public ArrayList<OrderWareListBean> itemList;//数据
    /**
     * While collapsed, holds just the first ware.
     */
    public ArrayList<OrderWareListBean> collapsedList;
    /**
     * Starts false, which matches the collapsed list shown by setupGoodsList.
     */
    public boolean expanded;
    public MultiTypeAdapter goodsAdapter;

    public OrderCancelItemView(Context context, RespRelatedBean info) {
        super(context);
        initView(context);
        itemList= info.itemList;
        collapsedList = new ArrayList<>();
        bindOrderInfo(info);
        setupGoodsList();
    }


    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_cancel_item_view, this, true);
        setupExpandClick();
    }

    public final void setupExpandClick() {
        binding.detailMoreRela.setOnClickListener(v -> onExpandClick(v));
    }

    public final void onExpandClick(View v) {
        toggleExpand();
    }


    /**
     * Adds wareCount from index begin to the end. For counts [2,3,1] and begin 1 the result is 4.
     * A null list, or one with no item at begin, gives 0.
     */
    public final int sumWareCount(int begin, ArrayList<OrderWareListBean> itemList) {
        int sum = 0;

        if (itemList != null && itemList.size() > begin) {
            int size = itemList.size();

            for (int i = begin; i < size; ++i) {
                sum += itemList.get(i).wareCount;
            }
        }
        return sum;
    }

    public final void bindOrderInfo(RespRelatedBean info) {
        //订单号
        String orderId = getContext().getString(R.string.order_detail_info_label) + info.orderId;
        binding.orderIdTv.setText(orderId);

        //订单时间
        String orderTime = StringHelper.formatDateTime(info.orderCreateTime);
        binding.orderTimeTv.setText(orderTime);
    }

    @SuppressLint("StringFormatMatches")
    public void toggleExpand() {
        // Lists with zero or one item are never toggled. Collapsing restores the "expand" text
        // with the count of wares after the first.
        if (itemList.size() > 1) {
            if (expanded) {
                updateGoodsList(collapsedList);

                binding.detailMoreImg.setBackgroundResource(R.drawable.order_detail_down_arrow);
                binding.detailMorePullPush.setText(String.format(getContext().getString(R.string.format_expand_left), sumWareCount(1, itemList)));
                binding.detailMorePullPush.setVisibility(View.VISIBLE);
                expanded = false;
            } else {
                updateGoodsList(itemList);

                binding.detailMoreImg.setBackgroundResource(R.drawable.order_detail_up_arrow);
                binding.detailMorePullPush.setText(getContext().getString(R.string.common_roll_up));
                binding.detailMorePullPush.setVisibility(View.VISIBLE);
                expanded = true;
            }
        }
    }

    public final void updateGoodsList(ArrayList<OrderWareListBean> itemList) {
        // Replaces the adapter's items and redraws the whole list.
        goodsAdapter.setItems(itemList);
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化商品列表
     */
    @SuppressLint("StringFormatMatches")
    public final void setupGoodsList() {
        //商品列表
        goodsAdapter = new MultiTypeAdapter(getContext());
        goodsAdapter.register(OrderGoodsItemHolderView.class);
        binding.orderCancelGoodsList.setAdapter(goodsAdapter);

        //商品多于一个时只显示第一个，并显示展开更多
        if (itemList != null) {
            if (itemList.size() > 1) {
                binding.detailMoreRela.setVisibility(View.VISIBLE);
                // Clearing first keeps the collapsed list at exactly one element.
                if (collapsedList != null && collapsedList.size() > 0) {
                    collapsedList.clear();
                }

                collapsedList.add(itemList.get(0));

                updateGoodsList(collapsedList);

                binding.detailMoreImg.setBackgroundResource(R.drawable.order_detail_down_arrow);
                binding.detailMorePullPush.setText(String.format(getContext().getString(R.string.format_expand_left), sumWareCount(1, itemList)));
            } else {
                // A single ware needs no expand row, so the list is shown as it is.
                binding.detailMoreRela.setVisibility(View.GONE);
                updateGoodsList(itemList);
            }
        }
    }
}
