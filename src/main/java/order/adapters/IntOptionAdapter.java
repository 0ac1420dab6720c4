/*
 * Lists the fixed amounts in OPTIONS, one courier reward item per value, with each amount shown as
 * plain text. Both the item count and binding read OPTIONS, so editing that array changes the
 * list.
 */
package order.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import order.binding.CourierRewardItemBinding;

public class IntOptionAdapter extends RecyclerView.Adapter<IntOptionAdapter.OptionHolder> {
    /**
     * The array order sets item positions; for example, position 2 shows 100.
     */
    public static final int[] OPTIONS = {30, 50, 100, 200};

    @Override
    public int getItemCount() {
        return OPTIONS.length;
    }

    @Override
    public void onBindViewHolder(@NonNull IntOptionAdapter.OptionHolder optionHolder, int position) {
        // String.valueOf gives the bare number, with no currency sign or unit.
        optionHolder.getBinding(optionHolder).rewardAmountText.setText(String.valueOf(OPTIONS[position]));
    }

    @NonNull
    @Override
    public IntOptionAdapter.OptionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CourierRewardItemBinding binding = CourierRewardItemBinding.inflate(inflater, viewGroup, false);
        return new OptionHolder(binding);
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {
        public CourierRewardItemBinding binding;

        public OptionHolder(CourierRewardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CourierRewardItemBinding getBinding(OptionHolder holder) {
            return holder.binding;
        }
    }
}
