/*
 * Builds a titled grid of vendor logos from a list it requests over the network as soon as the
 * view is constructed. A non-empty response fills the title and the grid, while an empty response
 * or an error hides the whole view. The grid starts in one-line mode, and the expand and collapse
 * controls switch that mode and swap which of them is visible. Each cell loads its item's image
 * and, when tapped, passes the item's link to the router if it has one.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import mine.binding.CooperateVenderBinding;

import com.df.framework.views.SelfGridView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CooperateVenderBean;
import com.df.module.mine.bean.resp.CooperateVenderInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.view.SimpleDraweeView;

import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;

import java.util.List;

public class CooperateVenderView extends RelativeLayout implements View.OnClickListener {


    /**
     * Kept for the adapter, whose getView inflates item layouts long after the constructor has
     * returned.
     */
    private Context context;
    private TextView titleView;
    private SelfGridView gridView;
    private View expandView;//展开全部
    private TextView packUpView;//收起全部
    private VenderAdapter adapter;
    private int itemSpacing;//间距

    /**
     * Each constructor chains to the three-argument one, so initView runs once whether the view is
     * built in code or inflated from XML.
     */
    public CooperateVenderView(Context context) {
        this(context, null);
    }

    public CooperateVenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CooperateVenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the inflated layout its child, and the binding fields read
        // just below hold its views.
        CooperateVenderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cooperate_vender, CooperateVenderView.this, true);

        titleView = binding.cooperateVenderTitle;
        gridView = binding.selfGridView;
        expandView = binding.llSeeMore;
        expandView.setOnClickListener(this);
        packUpView = binding.tvPackUp;
        packUpView.setOnClickListener(this);
        this.context= context;
        itemSpacing = DensityUtils.dpToPx(context,35);  // 间距35dp
        // This runs last because the callbacks use the views assigned above; every instance,
        // including XML-inflated ones, starts a request as soon as it is built.
        requestData();
    }

    private void requestData() {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CooperateVenderUrls.cooperateVenderList, null, CooperateVenderBean.class, new ApiCallback<CooperateVenderBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(CooperateVenderBean bean) {

               // A missing bean, a missing list or an empty list hides the whole view, so fillData
               // can rely on a non-empty list.
               if(bean == null || bean.venderImg == null || bean.venderImg.size() == 0){
                   CooperateVenderView.this.setVisibility(GONE);
               }else{
                   fillData(bean);
               }
            }

            @Override
            public void onError(String code, String message) {
                CooperateVenderView.this.setVisibility(GONE);
            }
        });
    }

    private void fillData(CooperateVenderBean bean) {
        titleView.setText(bean.venderTitle);

            // The expand control appears only above seven logos: eight items show it, and seven or
            // fewer hide it.
            if(bean.venderImg.size() > 7) {
                expandView.setVisibility(VISIBLE);
            }else{
                expandView.setVisibility(GONE);
            }


       // Every fill starts in one-line mode, and the collapse control's visibility is not set
       // here, so it keeps the layout's default.
       gridView.setShowOneLine(true);
        adapter = new VenderAdapter(bean.venderImg);
       gridView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Expand and collapse mirror each other, swapping which control shows and flipping
        // one-line mode. notifyDataSetChanged makes the grid redraw its cells under the new mode,
        // and the null check covers a tap that comes before any data has arrived.
        int id = v.getId();
        if (id == R.id.ll_see_more) {
            expandView.setVisibility(GONE);
            packUpView.setVisibility(View.VISIBLE);
            gridView.setShowOneLine(false);
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_pack_up) {
            expandView.setVisibility(View.VISIBLE);
            packUpView.setVisibility(View.GONE);
            gridView.setShowOneLine(true);
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    class VenderAdapter extends BaseAdapter {
        private List<CooperateVenderInfo> items;

        public VenderAdapter(List<CooperateVenderInfo> items){
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VenderViewHolder holder;
            // New cells inflate the item layout and cache the image view in the tag, and recycled
            // cells reuse that holder instead of searching again.
            if(convertView == null){
                holder = new VenderViewHolder();
                convertView = View.inflate(context, R.layout.view_cooperatevender_item, null);
                holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.simpledraweeview);
                convertView.setTag(holder);
            }else{
                holder = (VenderViewHolder) convertView.getTag();
            }

            CooperateVenderInfo info = items.get(position);
            // An empty image URL clears the image with a null Uri, so a recycled cell does not
            // keep the previous logo.
            if(!TextUtils.isEmpty(info.imgUrl)){
                holder.imageView.setImageURI(Uri.parse(info.imgUrl));
            }else{
                holder.imageView.setImageURI((Uri) null);
            }

            // The link is copied to a final local so each cell's listener opens its own item; the
            // listener is replaced on every bind, and an empty link makes the tap do nothing.
            final String url = info.url;
            holder.imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(url)){
                        GANavigator.getInstance().forward(url);
                    }
                }
            });
            return convertView;
        }


    }

    class VenderViewHolder {
         SimpleDraweeView imageView;
    }
}
