/*
 * Builds a horizontal strip of set items inside one LinearLayout created by init; every item is
 * added to that layout. addWareImages appends one image item for each entry with a non-blank URL,
 * and it never clears earlier items. setSuitData clears the strip, adds an optional 50dp spacer,
 * then inflates one card for each set that has SKUs, filling it with the set name and SKU
 * thumbnails. Clicks go to the listener given to setOnGroupListener. That listener is checked when
 * the click happens, so it can be set before or after the data.
 */
package com.df.framework.views.garvovo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;
import com.df.framework.module.bean.cms.RewardSku;
import com.df.framework.module.bean.cms.SuitGoodsVO;
import com.df.framework.module.bean.ware.SuitWareVo;

import app.text.StringHelper;
import app.util.DensityUtils;

import java.util.List;

/***
 * 商品详情套装横向列表
 */
public class GarvoVoSuitHorizontalScrollView extends HorizontalScrollView {

    public static final String TAG = "WareSuitHorizontalScrollView";
    public LinearLayout container;
    public Context context;
    /**
     * May be null. Clicks are ignored until a listener is set.
     */
    public OnSuitClickListener listener;

    @SuppressLint("NewApi")
    public GarvoVoSuitHorizontalScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    public GarvoVoSuitHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public GarvoVoSuitHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GarvoVoSuitHorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The list must not be null, because size() is called on it directly. Repeated calls keep
     * adding items after the existing ones.
     */
    public void addWareImages(List<SuitWareVo> suits) {
        for (int i = 0; i < suits.size(); i++) {
            if (StringHelper.isBlank(suits.get(i).wareImgUrl)) {
                continue;
            }
            final GarvoVoSuitItemView view = new GarvoVoSuitItemView(context,GarvoVoSuitItemView.TYPE_SUIT_WARE);
            // The last-item flag depends on the list index, not on how many items were actually
            // added. With three entries whose third URL is blank, no added item gets true.
            view.setImage(suits.get(i).wareImgUrl, i == suits.size() - 1 ? true : false);
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Every image reports an empty code and index -1, so the listener cannot
                        // tell which image was tapped.
                        listener.onSuitClick("", -1);
                    }
                }
            });
            container.addView(view);
        }
    }

    public void setOnGroupListener(OnSuitClickListener listener) {
        this.listener = listener;
    }

    public void setSuitData(final List<SuitGoodsVO> suits, boolean hasLeftView) {
        // A null or empty list returns before removeAllViews, so whatever is already shown stays
        // in place.
        if (suits == null || suits.size() == 0) {
            return;
        }

        container.removeAllViews();  //移除原先界面的显示
        //加上左边距
        if(hasLeftView){
            View leftView=new View(getContext());
            // A blank view 50dp wide, converted to pixels, reserves space on the left. Its height
            // wraps its content.
            container.addView(leftView, DensityUtils.dpToPx(getContext(), 50), LayoutParams.WRAP_CONTENT);
        }

        for (int i = 0; i < suits.size(); i++) {
            // Skipped sets still use up their index i. For example, with [A with no SKUs, B], B's
            // card reports index 1, which is its position in suits and not its visible position.
            if (suits.get(i) == null || suits.get(i).suitSkus == null || suits.get(i).suitSkus.size() == 0) {
                continue;
            }
            View itemView = View.inflate(context, R.layout.ware_suit_holder_view, null);
            TextView suitNameView = itemView.findViewById(R.id.ware_suit_name);
            suitNameView.setText(suits.get(i).suitName);
            LinearLayout suitList = itemView.findViewById(R.id.ware_suit_list);

            List<RewardSku> images = suits.get(i).suitSkus;
            for (int j = 0; j < images.size(); j++) {
                if (StringHelper.isBlank(images.get(j).imgUrl)) {
                    continue;
                }
                GarvoVoSuitItemView view = new GarvoVoSuitItemView(context,GarvoVoSuitItemView.TYPE_SUIT_SKU);
                // Same flag rule as in addWareImages: a blank last URL leaves no thumbnail
                // flagged.
                view.setImage(images.get(j).imgUrl, j == images.size() - 1 ? true : false);
                suitList.addView(view);
            }
            // A final copy is needed for the anonymous listener. At click time it looks up
            // suits.get(index).suitCode from the list passed to this call.
            final int index = i;
            itemView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSuitClick(suits.get(index).suitCode, index);
                    }
                }
            });
            container.addView(itemView);
        }
    }

    /**
     * A HorizontalScrollView holds one direct child, so all content goes into this LinearLayout. A
     * LinearLayout lays out horizontally by default.
     */
    public final void init(Context context) {
        this.context = context;
        container = new LinearLayout(getContext());
        addView(container);
    }

    /**
     * item点击事件接口
     *
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int index);
    }

    public interface OnSuitClickListener {
        void onSuitClick(String code, int index);
    }

}
