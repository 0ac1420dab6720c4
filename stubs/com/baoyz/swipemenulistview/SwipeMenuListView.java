// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by any registry): a ListView whose rows
// slide left to show the menu the creator builds; a tap on a menu button goes to the listener.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Each row is its adapter's view followed by the menu buttons, in a horizontal scroller as wide as
 * the list: swiping left shows the buttons. A tap on the row's content is an item click.
 */
public class SwipeMenuListView extends ListView {

    /**
     * Told which button of which row was tapped; returning false closes the row's menu.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /** Swiping left opens the menu, which sits right of the content. */
    public static final int DIRECTION_LEFT = 1;
    /** Swiping right opens the menu, which sits left of the content. */
    public static final int DIRECTION_RIGHT = -1;

    private int swipeDirection = DIRECTION_LEFT;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setSwipeDirection(int direction) {
        this.swipeDirection = direction;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private View wrap(final int position, View content) {
        final HorizontalScrollView row = new HorizontalScrollView(getContext());
        row.setHorizontalScrollBarEnabled(false);
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(line);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        line.addView(content, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        final long id = getAdapter().getItemId(position);
        content.setOnClickListener(v -> performItemClick(row, position, id));
        final boolean menuFirst = swipeDirection == DIRECTION_RIGHT;
        final int[] closedX = new int[1];
        final SwipeMenu menu = new SwipeMenu();
        if (menuCreator != null) {
            menuCreator.create(menu);
        }
        int menuWidth = 0;
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            menuWidth += item.width;
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.title);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize > 0 ? item.titleSize : 14);
            button.setTextColor(item.titleColor);
            button.setBackground(item.background);
            final int index = i;
            button.setOnClickListener(v -> {
                if (menuItemClickListener == null || !menuItemClickListener.onMenuItemClick(position, menu, index)) {
                    row.smoothScrollTo(menuFirst ? closedX[0] : 0, 0);
                }
            });
            line.addView(button, menuFirst ? i : line.getChildCount(),
                    new LinearLayout.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        closedX[0] = menuWidth;
        if (menuFirst) {
            // The closed row shows its content, so it starts scrolled past the menu.
            row.post(() -> row.scrollTo(closedX[0], 0));
        }
        return row;
    }

    /**
     * Hands out the wrapped adapter's rows, each with its menu; data and counts are the wrapped
     * adapter's own.
     */
    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return wrap(position, adapter.getView(position, null, parent));
        }
    }
}
