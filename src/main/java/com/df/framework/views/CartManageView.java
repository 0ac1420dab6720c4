/*
 * Inflates a cart editing bar with a select-all checkbox area, a collection view and a delete
 * button. Tapping the select-all area flips the checkbox itself, reports the new state to the
 * listener and restyles the delete button to match. Tapping delete is only forwarded to the
 * listener. The host can also set the checkbox and the delete button's style directly.
 */
package com.df.framework.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;

public class CartManageView extends LinearLayout {
    public CheckBox selectAllCheckBox;
    public View selectAllLayout;//全选按钮布局
    public View collectionView; //收藏按钮
    public TextView deleteView; //删除按钮

    public OnManageStateChangeListener manageStateListener;

    public CartManageView(Context context) {
        super(context);
        initView(context);
    }

    public CartManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflates with this view as root, so the layout's views become children and the
        // findViewById calls below can reach them.
        inflate(context, R.layout.view_cart_manage, this);
        selectAllLayout = findViewById(R.id.cart_edit_selectall_layout);
        selectAllCheckBox = findViewById(R.id.cart_edit_selectall_cb);
        collectionView = findViewById(R.id.cart_edit_collection_tv);
        deleteView = findViewById(R.id.cart_edit_delete_tv);
        // The whole area takes the click and flips the checkbox by hand, so a tap anywhere in it
        // toggles the state.
        selectAllLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //模拟一个点击
                selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
                if (manageStateListener != null) {
                    manageStateListener.onSelectAllChanged(selectAllCheckBox.isChecked());
                }
                // Runs after the listener, so the delete button shows the active style exactly
                // when select-all is now checked.
                setSelectAnyChecked(selectAllCheckBox.isChecked());
            }
        });
        //设置删除点击事件
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageStateListener != null) {
                    manageStateListener.onDeleteClick();
                }
            }
        });
    }

    /**
     * 设置删除按钮的文本内容
     */
    public void setDeleteViewText(String text) {
        deleteView.setText(text);
    }

    public void setSelectAllChecked(boolean checked) {
        // Only changes the checkbox; it neither notifies the listener nor restyles the delete
        // button.
        selectAllCheckBox.setChecked(checked);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setSelectAnyChecked(boolean isCheck) {
        if (isCheck) {
            deleteView.setBackground(getContext().getDrawable(R.drawable.common_main_4));
            deleteView.setTextColor(getContext().getColor(R.color.white));
        } else {
            deleteView.setBackground(getContext().getDrawable(R.drawable.common_e5e5e5_4));
            deleteView.setTextColor(getContext().getColor(R.color.color_969696));
        }
    }

    public void setOnManageStateChangeListener(OnManageStateChangeListener listener) {
        this.manageStateListener = listener;
    }

    public interface OnManageStateChangeListener {
        /**
         * 全选按钮状态改变事件
         */
        void onSelectAllChanged(boolean checkedAll);

        /**
         * 删除按钮点击事件
         */
        void onDeleteClick();
    }

}
