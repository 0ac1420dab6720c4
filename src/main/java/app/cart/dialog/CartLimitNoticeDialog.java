/*
 * Explains why cart wares exceed a purchase limit, either a batch limit or a single-ware limit.
 * Callers pass the detail through a setter before the dialog is created. onCreate inflates the
 * layout, finds the views, wires the close button and then calls bindLimitDetail, which prefers
 * the batch detail. fillSkuList rebuilds a LinearLayout with one row per ware plus a spacer. A
 * detail set after onCreate is not shown unless bindLimitDetail runs again.
 */
package app.cart.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.module.bean.trade.ProBatchLimitDetailVO;
import com.df.framework.module.bean.trade.ProLimitWareVO;
import com.df.framework.module.bean.trade.ProSingleLimitDetailVO;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

import app.util.DensityUtil;

import app.dialog2.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class CartLimitNoticeDialog extends BaseDialog {

    /**
     * Used by fillSkuList to inflate rows and to read price strings.
     */
    public Context context;
    public TextView titleText;
    public TextView ruleText;
    public TextView countText;
    public TextView inRangeText;
    public View inRangeScroll;
    public LinearLayout inRangeLayout;
    public TextView outRangeText;
    public View outRangeScroll;
    public LinearLayout outRangeLayout;

    /**
     * When both details are set only the batch one is rendered; when neither is set the views keep
     * their layout defaults.
     */
    public ProBatchLimitDetailVO batchLimitDetail;
    public ProSingleLimitDetailVO singleLimitDetail;

    public CartLimitNoticeDialog(Context context) {
        super(context, R.style.ConfirmDialog);
        this.context = context;
        setDialogPadding(0);
    }

    public void setBatchLimitDetail(ProBatchLimitDetailVO batchLimitDetail) {
        this.batchLimitDetail = batchLimitDetail;
    }

    public void setSingleLimitDetail(ProSingleLimitDetailVO singleLimitDetail) {
        this.singleLimitDetail = singleLimitDetail;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart_limit_notice);
        // Full screen width, height wrapping the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleText = findViewById(R.id.cart_limit_dialog_desc);
        ruleText = findViewById(R.id.cart_limit_dialog_rule);
        countText = findViewById(R.id.cart_limit_dialog_ware_count);
        inRangeText = findViewById(R.id.cart_limit_dialog_inrange_tv);
        inRangeScroll = findViewById(R.id.cart_limit_dialog_inrange_scrolllayout);
        inRangeLayout = findViewById(R.id.cart_limit_dialog_inrange_layout);
        outRangeText = findViewById(R.id.cart_limit_dialog_outrange_tv);
        outRangeScroll = findViewById(R.id.cart_limit_dialog_outrange_scrolllayout);
        outRangeLayout = findViewById(R.id.cart_limit_dialog_outrange_layout);
        findViewById(R.id.dialog_close).setOnClickListener(view -> onCloseClick(view));
        // Must run after the view lookups above, since bindLimitDetail writes into those fields.
        bindLimitDetail();
    }

    public final void bindLimitDetail() {
        if (!(batchLimitDetail == null)) {
            titleText.setText(batchLimitDetail.overBatchLimitTitle);
            ruleText.setText(batchLimitDetail.batchLimitRuleDesc);
            countText.setText(batchLimitDetail.batchCountDesc);
            // The in-range section appears only when the enjoy list has items; otherwise both its
            // label and its scroll area are hidden.
            if (batchLimitDetail.batchEnjoySkuList != null && !batchLimitDetail.batchEnjoySkuList.isEmpty()) {
                inRangeText.setVisibility(View.VISIBLE);
                inRangeText.setText(batchLimitDetail.batchEnjoyCountDesc);
                // isNormal false shows the promotional (discount) price for wares that still get
                // the offer.
                fillSkuList(inRangeLayout,batchLimitDetail.batchEnjoySkuList,false);
            } else {
                inRangeText.setVisibility(View.GONE);
                inRangeScroll.setVisibility(View.GONE);
            }
            outRangeText.setText(batchLimitDetail.batchOverCountDesc);
            // Over-limit wares show their original price.
            fillSkuList(outRangeLayout,batchLimitDetail.batchOverSkuList,true);
        }else{
            if(!(singleLimitDetail == null)) {
                titleText.setText(singleLimitDetail.overSingleLimitTitle);
                ruleText.setText(singleLimitDetail.limitRuleDesc);
                // The single-limit case reuses the in-range section for the one over-limit ware,
                // priced at its original price, and hides the whole out-range section.
                countText.setText(singleLimitDetail.enjoyCountDesc);
                inRangeText.setText(singleLimitDetail.overCountDesc);
                List<ProLimitWareVO> list=new ArrayList<>();
                list.add(singleLimitDetail.proLimitWareVO);
                fillSkuList(inRangeLayout,list,true);
                outRangeText.setVisibility(View.GONE);
                outRangeScroll.setVisibility(View.GONE);
            }

        }
    }

    public final void fillSkuList(LinearLayout parent, List<ProLimitWareVO> skuList, boolean isNormal) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        parent.removeAllViews();
        for (ProLimitWareVO ware : skuList) {
            View view = LayoutInflater.from(context).inflate(R.layout.cart_limit_notice_item_layout, null);
            NetImageView cart_limit_ware_img = view.findViewById(R.id.cart_limit_ware_img);
            TextView cart_limit_ware_count = view.findViewById(R.id.cart_limit_ware_count);
            TextView cart_limit_ware_price = view.findViewById(R.id.cart_limit_ware_price);
            cart_limit_ware_img.setImageUrl(ware.imgUrl);
            // Quantity is shown with an "x" prefix, e.g. count 3 becomes "x3".
            cart_limit_ware_count.setText("x" + ware.count);
            if (isNormal) {
                // Prices are divided by 100.0 before going into the currency format, so 1299 is
                // shown as 12.99, after the original-price label.
                cart_limit_ware_price.setText(context.getResources().getString(R.string.home_floor_orgi_price) + context.getResources().getString(R.string.currency_unit, ware.unitOriginPrice / 100.0));
            } else {
                cart_limit_ware_price.setText(context.getResources().getString(R.string.promotional_price) +
                        context.getResources().getString(R.string.currency_unit, ware.unitDiscountPrice / 100.0));
            }
            parent.addView(view);
        }
        // A 15 dp by 10 dp spacer is always appended after the rows, even when the list is empty.
        View view = new View(context);
        ViewGroup.LayoutParams spacerParams = new LinearLayout.LayoutParams((int) DensityUtil.dpToPx(context, 15), (int) DensityUtil.dpToPx(context, 10));
        view.setLayoutParams(spacerParams);
        parent.addView(view);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }
}
