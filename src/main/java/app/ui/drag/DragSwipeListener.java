package app.ui.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list side of item drag and swipe: whether each gesture is on, and what happens as an item is
 * dragged, moved, swiped and drawn while it is swiped.
 */
public interface DragSwipeListener {

    boolean isLongPressDragEnabled();

    boolean isSwipeEnabled();

    /** Whether an item is being dragged now. */
    boolean isDragging();

    void onDragStart(RecyclerView.ViewHolder viewHolder);

    /** The dragged item passed over target; the list moves it there. */
    void onMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onDragEnd(RecyclerView.ViewHolder viewHolder);

    void onSwipeStart(RecyclerView.ViewHolder viewHolder);

    /** The item was swiped away; the list removes it. */
    void onSwiped(RecyclerView.ViewHolder viewHolder);

    void onSwipeEnd(RecyclerView.ViewHolder viewHolder);

    void drawSwipe(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
