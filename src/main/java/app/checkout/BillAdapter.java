/*
 * Shows checkout price lines in a RecyclerView, and setBills supplies the list and redraws it.
 * Each row shows a name and a signed amount that is stored in hundredths, and row 0 is styled
 * apart from the rest with a visible arrow. A row with billItemVOList entries opens
 * SubtotalDetailDialog when tapped. Otherwise, a row with remarkList entries opens a CommonDialog
 * of remarks, and a row with neither has no tap action. showSubtotalTip separately formats a tip
 * into a TextView the caller passes in.
 */
package app.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.dialog.SubtotalDetailDialog;
import app.dialog3.CommonDialog;
import app.util.ClickUtils;

import com.df.framework.module.bean.trade.RespBaseBills;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespCheckToastInfo;

import trade.databinding.ItemCartPriceDetailBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    public Context context;
    public List<RespBaseBills> bills;
    public int mode;
    public RespCheckToastInfo toastInfo;

    public BillAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // No rows until setBills supplies a list.
        return bills == null ? 0 : bills.size();
    }

    public final void showBillItems(RespBaseBills bill, View v) {
        // A tap that ClickUtils reports as a fast repeat within the 1000 ms window is dropped, so
        // a quick double tap opens only one dialog.
        if (ClickUtils.isFastDoubleClick(1000L)) {
            return;
        }
        SubtotalDetailDialog dialog = new SubtotalDetailDialog(context);
        dialog.setBills(bill.billItemVOList);
        dialog.show();
    }

    public final void showRemarks(List<String> remarks, RespBaseBills bill, View v) {
        if (ClickUtils.isFastDoubleClick(1000L)) {
            return;
        }

        // Each remark goes on its own line, including the last one; for example, ["A","B"] becomes
        // "A\nB\n".
        StringBuilder sb = new StringBuilder();
        for (String remark: remarks) {
            sb.append(remark).append("\n");
        }

        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitleText(bill.name);
        commonDialog.setMessage(sb.toString());
        commonDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
        commonDialog.setButtonTextColor(context.getResources().getColor(R.color.color_app_main));
        commonDialog.setConfirmButton(context.getString(R.string.delivery_rules_btn), v1 -> commonDialog.dismiss());
        commonDialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BillAdapter.BillViewHolder holder, int position) {
        RespBaseBills bill = bills.get(position);
        if (bill != null) {
            holder.getBinding().titleText.setText(bill.name);
            // Row 0 gets neutral colours, SecondaryFontBold14 and the arrow icon. Later rows get a
            // black title, SecondaryFontBold16 and the main app colour.
            holder.getBinding().titleText.setTextColor(context.getColor(position == 0 ? R.color.color_neutral_nr_800 : R.color.black));

            // value is in hundredths, and positive controls the sign; for example, value 1250 with
            // positive false gives "-" before currency_unit formatted with 12.5.
            holder.getBinding().valueText.setText((bill.positive ? "" : "-") +
                    context.getResources().getString(R.string.currency_unit, bill.value/100.0));
            holder.getBinding().valueText.setTextAppearance(position == 0 ? R.style.SecondaryFontBold14 : R.style.SecondaryFontBold16);
            holder.getBinding().valueText.setTextColor(context.getColor(position == 0 ? R.color.color_neutral_nr_800 : R.color.color_app_main_90));

            holder.getBinding().arrowIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            // An item breakdown takes precedence over remarks, so remarks are only looked at when
            // the row has no items.
            if (bill.billItemVOList != null && !bill.billItemVOList.isEmpty()) {
                holder.getBinding().icon.setVisibility(View.VISIBLE);
                holder.getBinding().priceContainer.setOnClickListener(v -> this.showBillItems(bill, v));
            } else {
                bindRemarks(holder, bill);
            }
        }
    }

    @NonNull
    @Override
    public BillAdapter.BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCartPriceDetailBinding binding = ItemCartPriceDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BillViewHolder(binding);
    }

    public void setToastInfo(RespCheckToastInfo toastInfo) {
        this.toastInfo = toastInfo;
    }

    public void setBills(List<RespBaseBills> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    /**
     * Both branches set the icon and the click listener, so a recycled holder does not keep the
     * previous row's tap target or icon.
     */
    public final void bindRemarks(@NotNull BillAdapter.BillViewHolder holder, RespBaseBills bill) {
        List<String> remarks = bill.remarkList;
        if (remarks != null && !remarks.isEmpty()) {
            holder.getBinding().icon.setVisibility(View.VISIBLE);
            holder.getBinding().priceContainer.setOnClickListener(v -> this.showRemarks(remarks, bill, v));
        } else {
            holder.getBinding().icon.setVisibility(View.GONE);
            holder.getBinding().priceContainer.setOnClickListener(null);
        }
    }

    /**
     * Bolds the first place where deliveryDiffAmount appears inside subtotalTip; for example, tip
     * "Add 5.00 more" with amount "5.00" bolds characters 4 to 8. If the amount is empty, the tip
     * is shown plain. If the amount is not found, the tip is shown without a span. Any exception
     * is caught and printed here.
     */
    public void showSubtotalTip(TextView tv, RespCheckToastInfo info) {
        try {
            if (!TextUtils.isEmpty(info.deliveryDiffAmount)) {
                SpannableString spannableString = new SpannableString(info.subtotalTip);
                int index = info.subtotalTip.indexOf(info.deliveryDiffAmount);
                if (index >= 0) {
                    int end = index + info.deliveryDiffAmount.length();
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            index, end,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tv.setText(spannableString);
            } else {
                tv.setText(info.subtotalTip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views through
     * getBinding.
     */
    public static class BillViewHolder extends RecyclerView.ViewHolder {
        public ItemCartPriceDetailBinding binding;

        public ItemCartPriceDetailBinding getBinding() {
            return binding;
        }

        public BillViewHolder(ItemCartPriceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
