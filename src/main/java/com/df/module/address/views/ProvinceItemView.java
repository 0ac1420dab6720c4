/*
 * Shows one province heading with its areas as labels and reports area clicks together with the
 * heading text. initView inflates the layout into this view and styles the inner LabelsView
 * left-aligned. It also bridges that view's click callback to this class's simpler listener.
 * setData fills the heading and the label list from an AddressBean3.
 */
package com.df.module.address.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.module.address.R;
import com.df.module.address.bean.resp.AddressBean2;
import com.df.module.address.bean.resp.AddressBean3;

import java.util.ArrayList;

import address.binding.CitySelectItemBinding;

public class ProvinceItemView extends LinearLayout {

    private CitySelectItemBinding binding;
    private OnLabelClickListener onLabelClickListener;

    public ProvinceItemView(Context context) {
        super(context);
        initView(context);
    }

    public ProvinceItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProvinceItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.city_select_item, this, true);
        // Using the same drawable and color for both states means a selection does not change a
        // label's look.
        binding.areaList.setLabelProperties(R.drawable.city_select_tag_bg, R.drawable.city_select_tag_bg,
                R.color.color_666666, R.color.color_666666);
        binding.areaList.setAlignRight(false);
        binding.areaList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
                if (onLabelClickListener != null) {
                    // The province name is read from the shown heading at click time, so it
                    // reflects the last setData.
                    onLabelClickListener.onLabelClick(binding.provinceTv.getText().toString(), labelText);
                }
            }
        });
    }

    /**
     * Keeps the source order, so label positions match indexes in beanList.
     */
    private ArrayList<String> getAreaNames(ArrayList<AddressBean2> beanList) {
        ArrayList<String> areaList = new ArrayList<>();
        for (AddressBean2 addressBean2 : beanList) {
            areaList.add(addressBean2.areaName);
        }
        return areaList;
    }

    public void setData(AddressBean3 dataBean) {
        if (dataBean == null) {
            return;
        }
        binding.provinceTv.setText(dataBean.areaName);
        // A null area list leaves the previous labels in place.
        if (dataBean.areaList != null) {
            binding.areaList.setLabels(getAreaNames(dataBean.areaList));
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(String provinceName, String label);
    }
}
