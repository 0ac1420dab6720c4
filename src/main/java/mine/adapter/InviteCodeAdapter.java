/*
 * Shows invitation records in a RecyclerView through CouponInvitationRecordsItemBinding, one
 * numbered row per InviteCodeItemBean. setItems replaces the list and the dot color choice
 * together and redraws all rows, so both change in one step.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.InviteCodeItemBean;

import java.util.List;

import mine.binding.CouponInvitationRecordsItemBinding;

public class InviteCodeAdapter extends RecyclerView.Adapter<InviteCodeAdapter.InviteCodeViewHolder> {

    public Context context;
    public List<InviteCodeItemBean> items;
    public boolean useRedDot;

    public InviteCodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InviteCodeViewHolder holder, int position) {
        // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
        holder.binding.recordTime.setText(position + 1 + "");
        InviteCodeItemBean itemBean = items.get(position);
        // Every bind sets the background explicitly, so a recycled row never keeps the other dot
        // color.
        if (useRedDot) {
            holder.binding.recordTime.setBackground(context.getResources().getDrawable(R.drawable.dot_red_bg));
        } else {
            holder.binding.recordTime.setBackground(context.getResources().getDrawable(R.drawable.dot_green_bg));
        }
        // Area code and phone number are joined with one space; for example, area code 86 and
        // number 1234 give "86 1234".
        holder.binding.rechargeAmount.setText(itemBean.areaCode + " " + itemBean.phoneNum);
        holder.binding.rechargeTime.setText(itemBean.modifyTime);
    }

    @NonNull
    @Override
    public InviteCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated against the parent without attaching, and the holder keeps it so
        // binds reach the row's views without lookups.
        CouponInvitationRecordsItemBinding binding = CouponInvitationRecordsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InviteCodeViewHolder(binding);
    }

    public static class InviteCodeViewHolder extends RecyclerView.ViewHolder {

        public CouponInvitationRecordsItemBinding binding;

        public InviteCodeViewHolder(CouponInvitationRecordsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setItems(List<InviteCodeItemBean> items, boolean useRedDot){
        this.items = items;
        this.useRedDot = useRedDot;
        this.notifyDataSetChanged();
    }

}
