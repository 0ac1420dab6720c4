/*
 * Shows delivery days in a RecyclerView, one cell per RespShipTimeItemList, and reports taps to an
 * OnDateSelectListener with the tapped position. Each bind fills the three text rows, then picks
 * one of three styles: unusable for status 300; highlighted with the parsed full date when the
 * item is selected and the adapter is selectable; plain otherwise. The items and the selectable
 * flag are shared by every bind, so the setters that change them call notifyDataSetChanged to
 * restyle every cell. Selection lives in each item's selected flag, which this adapter only reads.
 */
package app.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.utils.DateUtil;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespShipTimeItemList;

import trade.databinding.ItemDeliveryDayBinding;

import app.text.AddressTextUtils;

import java.util.List;

public class ShipTimeAdapter extends RecyclerView.Adapter<ShipTimeAdapter.DateViewHolder> {

    public Context context;
    public List<RespShipTimeItemList> items;
    /**
     * When false, no cell gets the selected style, even if its item is flagged selected.
     */
    public boolean selectable = true;
    public OnDateSelectListener listener;

    public ShipTimeAdapter(Context context, List<RespShipTimeItemList> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the first index whose item is flagged selected, so items [false, true, true] give 1.
     * With no match or a null list it returns 0, the same as a selected first item.
     */
    public int getSelectedPosition() {
        if (items != null) {
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index).selected) {
                    return index;
                }
            }
        }
        return 0;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        RespShipTimeItemList item = items.get(position);
        bindText(item.todayText, DateViewHolder.getBinding(holder).dateText);
        bindText(item.dayText, DateViewHolder.getBinding(holder).weekText);
        bindText(item.monthText, DateViewHolder.getBinding(holder).monthText);
        // Status 300 cells skip the selection check entirely and clear stockText, since a recycled
        // cell may still show the full date from an earlier selected binding.
        if (item.dateDeliveryStatus == 300) {
            DateViewHolder.getBinding(holder).divider.setVisibility(View.GONE);
            // 日期不可点击
            updateDateStyle(holder, false, R.color.color_e5e5e5, R.drawable.delivery_day_unusable_bg);
            DateViewHolder.getBinding(holder).stockText.setText("");
        } else {
            // The divider shows only for statuses 100, 101 and 102; every other status hides it.
            if (item.dateDeliveryStatus == 100 || item.dateDeliveryStatus == 101 || item.dateDeliveryStatus == 102) {
                DateViewHolder.getBinding(holder).divider.setVisibility(View.VISIBLE);
            } else
                DateViewHolder.getBinding(holder).divider.setVisibility(View.GONE);

            if (item.selected && selectable) {
                // 已选定可点击日期
                updateDateStyle(holder, true, R.color.color_app_main, R.drawable.delivery_day_select_bg);
                showFullDate(holder, item);
            } else {
                updateDateStyle(holder, false, R.color.color_707784, R.drawable.delivery_day_no_select_bg);
                DateViewHolder.getBinding(holder).stockText.setText("");
            }
        }
        // Every cell gets this listener, status 300 included; onItemClick does the filtering. The
        // position is the one captured at bind time.
        DateViewHolder.getBinding(holder).dayContainer.setOnClickListener((v) -> onItemClick(item, position, v));
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeliveryDayBinding view = ItemDeliveryDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DateViewHolder(view);
    }

    public void setItems(List<RespShipTimeItemList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Sets both values before a single refresh, so cells are never redrawn with the new list and
     * the old flag.
     */
    public void setItemsAndSelectable(List<RespShipTimeItemList> items,boolean selectable) {
        this.selectable = selectable;
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Null or empty text leaves the view's current text unchanged.
     */
    public final void bindText(String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Taps on status 300 dates are dropped; other taps are passed on only when a listener is set.
     */
    public final void onItemClick(RespShipTimeItemList item, int position, View v) {
        if (item.dateDeliveryStatus == 300) {
            return;
        }
        if (listener != null) {
            listener.onDateSelected(position);
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        this.notifyDataSetChanged();
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void updateDateStyle(@NonNull DateViewHolder holder, boolean highlight, int colorId, int bgId) {
        AddressTextUtils.setHighlighted(DateViewHolder.getBinding(holder).weekText, highlight);
        AddressTextUtils.setHighlighted(DateViewHolder.getBinding(holder).dateText, highlight);
        AddressTextUtils.setHighlighted(DateViewHolder.getBinding(holder).monthText, highlight);
        DateViewHolder.getBinding(holder).weekText.setTextColor(context.getResources().getColor(colorId));
        DateViewHolder.getBinding(holder).dateText.setTextColor(context.getResources().getColor(colorId));
        DateViewHolder.getBinding(holder).monthText.setTextColor(context.getResources().getColor(colorId));
        DateViewHolder.getBinding(holder).dayContainer.setBackground(context.getResources().getDrawable(bgId));
    }

    /**
     * Parses item.date as yyyy-MM-dd and shows the formatted result in stockText. If parsing or
     * formatting throws, the exception is printed and stockText is left as it was; an empty result
     * is not shown either.
     */
    public final void showFullDate(@NonNull DateViewHolder holder, RespShipTimeItemList item) {
        try {
            String text = DateUtil.formatDisplayDate(DateUtil.parseDate(item.date, "yyyy-MM-dd"));
            if (!TextUtils.isEmpty(text)) {
                DateViewHolder.getBinding(holder).stockText.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(int position);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        public ItemDeliveryDayBinding binding;

        public DateViewHolder(ItemDeliveryDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemDeliveryDayBinding getBinding(DateViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
