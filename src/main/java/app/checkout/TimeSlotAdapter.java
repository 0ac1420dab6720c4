/*
 * Lists the time slots of one delivery day in a RecyclerView and reports taps to an
 * OnSlotSelectListener, together with that day's date and dateText. setDate loads a day: it takes
 * the slot list, the date strings and the day status from a RespShipTimeItemList, then refreshes.
 * Each bind first sets the fee row through bindExpense. It then styles the slot as undeliverable
 * for status 3, or otherwise by its selected flag, its tips and its description. The selected and
 * unselected colors are resolved once in the constructor and passed to updateSlotStyle as color
 * values.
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

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespShipTimeItemList;
import com.df.module.trade.bean.resp.checkout.RespTimeList;

import trade.databinding.ItemDeliveryTimeBinding;

import app.text.AddressTextUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.SlotViewHolder> {

    public Context context;
    public List<RespTimeList> slots;
    public OnSlotSelectListener listener;
    public String date;
    public String dateText;
    /**
     * When "1", slots with exactly two timeDisplays show the first of them instead of value.
     */
    public String displayMode;
    public int selectedColor, unselectedColor;
    /**
     * Day-level status copied from the item in setDate; 200 hides each slot's description row.
     */
    public int deliveryStatus;

    public TimeSlotAdapter(Context context, String displayMode) {
        this.context = context;
        this.displayMode = displayMode;
        // Starts empty, so the adapter shows no rows until setDate supplies a day.
        this.slots = new ArrayList<>();
        selectedColor = this.context.getResources().getColor(R.color.color_app_main);
        unselectedColor = this.context.getResources().getColor(R.color.color_707070);
    }

    @Override
    public int getItemCount() {
        return slots == null ? 0 : slots.size();
    }

    /**
     * Returns the first index whose slot is flagged selected, so slots [false, false, true] give
     * 2. It returns 0 when none is selected or the list is null.
     */
    public int getSelectedPosition() {
        if (slots != null) {
            for (int index = 0; index < slots.size(); index++) {
                if (slots.get(index).selected) {
                    return index;
                }
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SlotViewHolder holder, int position) {
        RespTimeList slot = slots.get(position);
        // Runs before the status branch, so the fee row is set for every slot, unavailable ones
        // included.
        bindExpense(slot, SlotViewHolder.getBinding(holder).monthView);
        if (slot.timeSlotStatus == 3) {
            // 不可配送时段
            AddressTextUtils.setHighlighted(SlotViewHolder.getBinding(holder).todayTipView, false);
            AddressTextUtils.setHighlighted(SlotViewHolder.getBinding(holder).monthView, false);
            SlotViewHolder.getBinding(holder).todayTipView.setText(slot.value);
            SlotViewHolder.getBinding(holder).todayTipView.setTextColor(context.getColor(R.color.color_e5e5e5));
            SlotViewHolder.getBinding(holder).dayView.setBackground(context.getDrawable(R.drawable.oval_f2f2f2_border_e5e5e5_size_22));
            // Tips and description rows are hidden here because a recycled row may still show them
            // from an available slot.
            SlotViewHolder.getBinding(holder).labelView.setVisibility(View.GONE);
            SlotViewHolder.getBinding(holder).weekView.setVisibility(View.GONE);
        } else {
            // With displayMode "1" and timeDisplays ["9:00", "11:00"], the row shows "9:00"; a
            // list of any other size falls back to value.
            if (slot.timeDisplays != null && slot.timeDisplays.size() == 2 && displayMode.equals("1"))
                SlotViewHolder.getBinding(holder).todayTipView.setText(slot.timeDisplays.get(0));
            else
                SlotViewHolder.getBinding(holder).todayTipView.setText(slot.value);
            if (TextUtils.isEmpty(slot.tips)) {
                SlotViewHolder.getBinding(holder).labelView.setVisibility(View.GONE);
            } else {
                SlotViewHolder.getBinding(holder).labelView.setVisibility(View.VISIBLE);
                SlotViewHolder.getBinding(holder).labelView.setText(slot.tips);
            }
            // The description row ends visible only for status 2 slots that have a non-empty
            // timeSlotDesc, on a day whose status is not 200. Status 1 sets its colors but still
            // ends hidden, as every other status does.
            if (TextUtils.isEmpty(slot.timeSlotDesc) || deliveryStatus == 200) {
                SlotViewHolder.getBinding(holder).weekView.setVisibility(View.GONE);
            } else {
                SlotViewHolder.getBinding(holder).weekView.setVisibility(View.VISIBLE);
                SlotViewHolder.getBinding(holder).weekView.setText(slot.timeSlotDesc);
                if (slot.timeSlotStatus == 1) {
                    SlotViewHolder.getBinding(holder).weekView.setBackgroundResource(R.drawable.common_daecda_2);
                    SlotViewHolder.getBinding(holder).weekView.setTextColor(context.getColor(R.color.color_444444));
                    SlotViewHolder.getBinding(holder).weekView.setVisibility(View.GONE);
                } else if (slot.timeSlotStatus == 2) {
                    SlotViewHolder.getBinding(holder).weekView.setBackgroundResource(R.drawable.common_fbe4e2_2);
                    SlotViewHolder.getBinding(holder).weekView.setTextColor(context.getColor(R.color.color_cc2b1e));//颜色cc2b1e
                } else {
                    SlotViewHolder.getBinding(holder).weekView.setVisibility(View.GONE);
                }
            }
            // Selected slots take selectedColor and the selected ring background; all others take
            // unselectedColor.
            if (slot.selected) {
                updateSlotStyle(holder, true, selectedColor, R.drawable.oval_main_color_border_white_size_22);
            } else {
                updateSlotStyle(holder, false, unselectedColor, R.drawable.oval_translucent_color_border_grey_size_22);
            }
        }
        // Every row gets a click listener, and onSlotClick ignores status 3 slots. The position
        // passed on is the one bound here.
        SlotViewHolder.getBinding(holder).recommendLayout.setOnClickListener((v) -> onSlotClick(slot, position, v));
    }

    public final void onSlotClick(RespTimeList slot, int position, View view) {
        if (slot.timeSlotStatus == 3) return;
        // Sends the date and dateText of the day last given to setDate; both stay null if setDate
        // was never called.
        notifyListener(position, slot, date, dateText);
    }

    @NonNull
    @Override
    public SlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDeliveryTimeBinding view = ItemDeliveryTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SlotViewHolder(view);
    }

    public final void notifyListener(int position, RespTimeList slot, String date, String dateText) {
        if (listener != null) {
            listener.onSlotSelected(date, dateText, slot, position);
        }
    }

    /**
     * A null item is ignored and the current day stays. The slot list is the item's own timeList_
     * reference, so selectSlot changes flags stored in that item.
     */
    public void setDate(RespShipTimeItemList item) {
        if (item != null) {
            this.date = item.date;
            this.dateText = item.dateText;
            this.slots = item.timeList_;
            this.deliveryStatus = item.dateDeliveryStatus;
            notifyDataSetChanged();
        }
    }

    public void setOnSlotSelectListener(OnSlotSelectListener listener) {
        this.listener = listener;
    }

    /**
     * color here is an already resolved color value, not a resource id, because it goes straight
     * to setTextColor. bgId is still a drawable resource id.
     */
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void updateSlotStyle(@NonNull SlotViewHolder holder, boolean highlight, int color, int bgId) {
        AddressTextUtils.setHighlighted(SlotViewHolder.getBinding(holder).todayTipView, highlight);
        AddressTextUtils.setHighlighted(SlotViewHolder.getBinding(holder).monthView, highlight);
        SlotViewHolder.getBinding(holder).todayTipView.setTextColor(color);
        SlotViewHolder.getBinding(holder).monthView.setTextColor(color);
        SlotViewHolder.getBinding(holder).labelView.setTextColor(color);
        SlotViewHolder.getBinding(holder).dayView.setBackground(context.getResources().getDrawable(bgId));
    }

    public interface OnSlotSelectListener {
        void onSlotSelected(String date, String dateText, RespTimeList timeSlot, int position);
    }

    public static class SlotViewHolder extends RecyclerView.ViewHolder {

        public ItemDeliveryTimeBinding binding;

        public SlotViewHolder(ItemDeliveryTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemDeliveryTimeBinding getBinding(SlotViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    /**
     * Sets the flag on one slot without clearing the others, then redraws all rows; position must
     * be a valid index. An empty or null list does nothing.
     */
    public void selectSlot(int position) {
        if (slots != null && slots.size() > 0) {
            slots.get(position).selected = true;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Status 3 shows the unavailable text in color_e5e5e5, the same color the row uses for its
     * disabled time text. Status 2 hides the row. Any other status shows expenseDisplay in the
     * app's main color. Null arguments do nothing.
     */
    public final void bindExpense(RespTimeList slot, TextView dayExpenseTextView) {
        if (slot == null || dayExpenseTextView == null) return;
        if (slot.timeSlotStatus == 3) {
            dayExpenseTextView.setText(R.string.ship_unavailable_full);
            dayExpenseTextView.setTextColor(context.getColor(R.color.color_e5e5e5));
            dayExpenseTextView.setVisibility(View.VISIBLE);
        } else if (slot.timeSlotStatus == 2) {
            dayExpenseTextView.setVisibility(View.GONE);
        } else {
            dayExpenseTextView.setTextColor(context.getColor(R.color.color_app_main));
            dayExpenseTextView.setText(slot.expenseDisplay);
            dayExpenseTextView.setVisibility(View.VISIBLE);
        }
    }
}
