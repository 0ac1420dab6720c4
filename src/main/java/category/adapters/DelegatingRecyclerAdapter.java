/*
 * Wraps one CategoryWareAdapter inside a RecyclerView adapter: a ListConfig built by createConfig
 * holds that delegate together with display settings, and the item count, view types, holder
 * creation and binding are forwarded to it. Every override reads config, so createConfig has to
 * run before the RecyclerView first queries this adapter. ListConfig also passes new ware data and
 * the has-more flag through to the delegate, and ModeHeaderHolder looks up the views of a header
 * with a title and grid and list mode buttons.
 */
package category.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.category.ui.CategoryWareAdapter;

import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.module.category.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for RecyclerView that delegates to a configured CategoryWareAdapter.
 */
public class DelegatingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type reported for positions past the delegate's own items.
     */
    public static final int EXTRA_VIEW_TYPE = 2;

    public Context context;

    /**
     * Current configuration; createConfig replaces it wholesale, so a new call drops the previous
     * delegate and settings together.
     */
    public ListConfig config;

    public List<ListConfig> configs = new ArrayList<>();

    public DelegatingRecyclerAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        return config.getDelegate().getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the delegate's items move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int delNum = config.getDelegate().getItemCount();
        if (position < delNum) {
            return config.getDelegate().getItemViewType(position);
        } else {
            return EXTRA_VIEW_TYPE;
        }
    }

    public void createConfig(CategoryWareAdapter adapter, String viewName, String subtitle, int columns, String extra, String hint,
                             boolean loaded, int viewPreference) {
        // Argument order differs from the constructor's: loaded becomes ListConfig.enabled and
        // viewPreference becomes viewMode, and columns is passed before extra.
        config = new ListConfig(adapter, viewName, subtitle, columns, extra, hint, loaded, viewPreference);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int delNum = config.getDelegate().getItemCount();
        // Only positions the delegate owns are forwarded; since getItemCount equals the delegate's
        // count, this covers every position the RecyclerView binds.
        if (position < delNum) {
            config.getDelegate().onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The delegate creates the holders for every view type this adapter reports.
        return config.getDelegate().onCreateViewHolder(parent, viewType);
    }

    public class ListConfig {

        public CategoryWareAdapter delegate;
        public String name;
        public String subtitle;
        public String extra;
        public String hint;
        public int columns;
        public int viewMode;
        public boolean enabled;

        public ListConfig(CategoryWareAdapter delegate, String name, String subtitle, int columns, String extra, String hint,
                   boolean enabled, int viewMode) {
            this.delegate = delegate;
            this.name = name;
            this.subtitle = subtitle;
            this.columns = columns;
            this.extra = extra;
            this.hint = hint;
            this.enabled = enabled;
            this.viewMode = viewMode;
        }

        public void updateItems(List<GarvoVoSummary> data) {
            // Appends through the delegate's addWares; no notify method of this adapter is called
            // here.
            delegate.addWares(data);
        }

        public CategoryWareAdapter getDelegate() {
            return delegate;
        }

        public int getColumns() {
            return columns;
        }

        public int getViewMode() {
            return viewMode;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getExtra() {
            return extra;
        }

        public String getName() {
            return name;
        }

        public String getHint() {
            return hint;
        }

        public boolean isLoaded() {
            return delegate.hasMore();
        }

        public boolean isEmpty() {
            return delegate.isListFull();
        }

        public void setDelegate(CategoryWareAdapter delegate) {
            this.delegate = delegate;
        }

        public void setViewMode(int viewMode) {
            this.viewMode = viewMode;
        }

        public void setDelegateFlag(boolean hasMore) {
            // Writes the flag straight into the delegate, the same state isLoaded later reads back
            // through hasMore.
            delegate.setHasMore(hasMore);
        }
    }

    public class ModeHeaderHolder {

        public TextView title;
        public LinearLayout modeLayout;
        public ImageView gridButton;
        public ImageView listButton;

        /**
         * Looks up the header's title, mode container and grid and list buttons once, so binding
         * can use the fields without further findViewById calls.
         */
        public ModeHeaderHolder(View v) {
            title = v.findViewById(R.id.recommend_title);
            modeLayout = v.findViewById(R.id.llChangeMode);
            gridButton = v.findViewById(R.id.ivGrid);
            listButton = v.findViewById(R.id.ivList);
        }

    }
}
