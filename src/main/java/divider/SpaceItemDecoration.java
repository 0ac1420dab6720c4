package divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space around list items. With a space in px, every item gets it on each side (grid
 * gutters). With an adapter and a gap in dp, items of a horizontal list are gapped by it on their
 * right, except the adapter's last item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final RecyclerView.Adapter<?> mAdapter;

    public SpaceItemDecoration(int spacePx) {
        mSpace = spacePx;
        mAdapter = null;
    }

    public SpaceItemDecoration(Context context, RecyclerView.Adapter<?> adapter, int gapDp) {
        mSpace = Math.round(gapDp * context.getResources().getDisplayMetrics().density);
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mAdapter == null) {
            outRect.set(mSpace, mSpace, mSpace, mSpace);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == mAdapter.getItemCount() - 1;
        outRect.set(0, 0, position == RecyclerView.NO_POSITION || last ? 0 : mSpace, 0);
    }
}
