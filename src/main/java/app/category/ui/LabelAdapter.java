/*
 * Shows text labels in a RecyclerView with at most one label highlighted. selectedPosition starts
 * at -1, meaning none is selected. A row click or selectPosition sets it and redraws every row;
 * the selected label is drawn bold in the app's main colour and the others in grey. After the
 * selection is updated, the click is passed on to an OnLabelClickListener.
 */
package app.category.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.category.R;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder>{
    public List<String> labels;
    public Context context;
    public OnLabelClickListener labelClickListener;
    public int selectedPosition = -1;

    public LabelAdapter(Context context, List<String> labels) {
        this.context = context;
        this.labels = labels;
    }
    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_cross_banner_price_item,
                null);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, final int position) {
        // Rows are clickable only when a click listener is set; text and colour are bound always.
        if(labelClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is stored and a full redraw is requested before the listener
                    // is called, so the listener runs with selectedPosition already set.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    labelClickListener.onLabelClick(view, position);
                }
            });
        }
        if(selectedPosition == position){
            // Bold is applied by wrapping the label in a b tag and parsing it with Html.fromHtml.
            holder.labelText.setText(Html.fromHtml("<b>"+labels.get(position)+"</b>"));
            holder.labelText.setTextColor(context.getResources().getColor(R.color.color_app_main));
        }else {
            holder.labelText.setText(labels.get(position));
            holder.labelText.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if(labels != null && labels.size() > 0){
            return labels.size();
        }
        return 0;
    }

    public void setLabelClickListener(OnLabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    public void setLabels(List<String> labels) {
        // Only swaps the reference and does not refresh; the rows change on the next notify, for
        // example from selectPosition.
        this.labels = labels;
    }

    public void selectPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder{
        public TextView labelText;
        public View divider;
        public LabelViewHolder(View view) {
            super(view);
            labelText = view.findViewById(R.id.tvLabel);
            divider = view.findViewById(R.id.divider);
        }
    }
    public interface  OnLabelClickListener{
        void onLabelClick(View v, int position);
    }

}
