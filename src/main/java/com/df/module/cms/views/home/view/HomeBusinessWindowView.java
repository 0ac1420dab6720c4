/*
 * A closable panel that lists BusinessInfo items in a three-column grid and reports user actions
 * to a WindowActionListener. The constructor inflates the layout and routes taps on both the close
 * icon and the cover view to onClose. setData stores the listener, installs a grid layout manager,
 * spacing, a new adapter and an item-click handler, and can be called again to replace them. Item
 * clicks pass the tapped BusinessInfo and its position.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.BusinessWindowAdapter;
import divider.SpaceItemDecoration;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.module.cms.R;
import cms.databinding.HomeTabWindowBinding;

import java.util.List;

public class HomeBusinessWindowView extends FrameLayout {

    /**
     * Number of grid columns used by setData.
     */
    public static final int SPAN_COUNT = 3;

    HomeTabWindowBinding binding;
    private TextView titleView;
    private RecyclerView recyclerView;
    private WindowActionListener listener;

    public HomeBusinessWindowView(Context context) {
        super(context);
        initView(context);
    }

    public HomeBusinessWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_home_tab_window,
                this,
                true);
        titleView = binding.businessWindowTitleTv;
        recyclerView = binding.businessWindowTypesRv;

        binding.businessWindowCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClose();
            }
        });

        // A tap on the cover view closes the panel the same way the close icon does.
        binding.businessWindowCoverView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClose();
            }
        });
    }

    private void notifyClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Each call replaces the listener, layout manager and adapter with new ones built from items.
     */
    public void setData(List<BusinessInfo> items,WindowActionListener listener) {
        this.listener = listener;
        GridLayoutManager manager = new GridLayoutManager(getContext(), SPAN_COUNT);
        recyclerView.setLayoutManager(manager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(1);
        // The spacing decoration is added only if the list has none, so repeated setData calls do
        // not stack spacing; otherwise the newly built one is discarded.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        BusinessWindowAdapter adapter = new BusinessWindowAdapter(items);
        recyclerView.setAdapter(adapter);
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, int position, View v) {
                // The listener field is read at click time, so the latest listener receives the
                // click; positions beyond the items captured by this call are ignored.
                if(HomeBusinessWindowView.this.listener != null && items.size() > position){
                    HomeBusinessWindowView.this.listener.onItemClick(items.get(position),position);
                }
            }
        });
    }


    public interface WindowActionListener{

        void onClose();

        void onItemClick(BusinessInfo item, int position);
    }

}
