/*
 * Renders price-detail lines, one row per SmallTicketInfo, with the line's name and its price text
 * set exactly as given. A null list gives no rows, and a null entry is skipped at bind.
 * applyTextColor and isHexColor let a caller colour a TextView from a string; the colour is
 * applied only when the string passes the hex check, and any parse error is caught and printed.
 */
package order.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.SmallTicketInfo;

import java.util.List;

import app.text.StringHelper;

import order.binding.ItemOrderPriceDetailBinding;

public class SmallTicketAdapter extends RecyclerView.Adapter<SmallTicketAdapter.LineHolder> {

    public Context context;
    public List<SmallTicketInfo> lines;

    public SmallTicketAdapter(Context context, List<SmallTicketInfo> lines) {
        this.context = context;
        this.lines = lines;
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LineHolder lineHolder, int position) {
        SmallTicketInfo line = lines.get(position);
        // A null entry returns before any text is set, leaving the row's views as they were.
        if(line == null) return;
        lineHolder.getBinding(lineHolder).priceTitleText.setText(line.smallTicketLineName);
        lineHolder.getBinding(lineHolder).priceValueText.setText(line.smallTicketLinePriceWithSymbol);
    }

    @NonNull
    @Override
    public LineHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemOrderPriceDetailBinding binding = ItemOrderPriceDetailBinding.inflate(inflater, viewGroup, false);
        return new LineHolder(binding);
    }

    public final void applyTextColor(TextView textView, String colorStr) {
        // The pre-check filters most non-colour strings. The catch still handles strings that pass
        // it but that Color.parseColor rejects, such as "#GGGGGG".
        if(isHexColor(colorStr)) {
            try {
                textView.setTextColor(Color.parseColor(colorStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isHexColor(String color) {
        // Requires a '#' prefix and more than 6 characters: "#FF0000" (7) and "#80FF0000" (9)
        // pass, while "#F00" (4) fails.
        return !StringHelper.isBlank(color) && color.startsWith("#")
                && color.length() > 6;
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public ItemOrderPriceDetailBinding binding;

        public LineHolder(ItemOrderPriceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemOrderPriceDetailBinding getBinding(LineHolder holder) {
            return holder.binding;
        }
    }
}
