/*
 * A horizontal strip of photos: a horizontal LinearLayoutManager with an ImageListAdapter that is
 * created once in the constructor. setPhotos passes the URL list to that adapter.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.df.module.order.R;

import java.util.List;

import order.adapters.ImageListAdapter;
import order.binding.OrderHeadPhotoContainerBinding;

public class HeadPhotoContainer extends FrameLayout {

    public OrderHeadPhotoContainerBinding binding;

    public ImageListAdapter photoAdapter;
    public int photoSize;
    public int photoSpacing;
    public int photoCount;

    public HeadPhotoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_head_photo_container, this, true);
        // The third argument false keeps the order from left to right.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new ImageListAdapter();
        binding.recyclerView.setAdapter(photoAdapter);
    }

    public void setPhotos(List<String> imgUrls) {
        // Hands the list to the adapter created in the constructor; how it is stored and refreshed
        // depends on ImageListAdapter.setUrls.
        photoAdapter.setUrls(imgUrls);
    }
}
