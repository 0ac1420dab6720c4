/*
 * Binds a list of stores to rows that each show a fixed title icon and the store's text from
 * toString.
 */
package app.category.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.category.R;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {

    public Context context;
    /**
     * Raw list; any element type works because only toString is used.
     */
    public List stores;

    public StoreAdapter(Context context, List stores) {
        this.context = context;
        this.stores = stores;
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.firstcategory_store_rv_item, null);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        // Every row gets the same drawable; only the name varies by position.
        holder.icon.setBackgroundResource(R.drawable.actionbar_codepage_title);
        holder.name.setText(stores.get(position).toString());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the moment RecyclerView asks for it.
        return stores.size();
    }

    /**
     * Looks up the icon and name views once per row view.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public StoreViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.storeIcon);
            name = itemView.findViewById(R.id.storeName);
        }
    }
}
