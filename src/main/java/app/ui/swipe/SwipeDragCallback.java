/*
 * Adapts ItemTouchHelper gestures to a DragSwipeListener: each override runs during a gesture and
 * forwards to the listener when one is set. onSelectedChanged marks a drag or swipe start with a
 * Boolean tag on the item view. clearView reads those tags to fire the matching end callback once
 * and then resets them. Holders of the four view types in isSpecialViewType get no movement flags
 * and no listener calls. While swiping, onChildDraw clips the canvas to the strip the item has
 * uncovered and lets the listener paint it.
 */
package app.ui.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;

import app.ui.drag.DragSwipeListener;

public class SwipeDragCallback extends ItemTouchHelper.Callback {

    /**
     * May be null. Every callback checks it, and with no listener both long-press drag and swipe
     * are turned off.
     */
    public DragSwipeListener listener;
    /**
     * Fraction of the item's size that must be swiped before release counts as a swipe. At 0.1, a
     * 1000px-wide row swiped 101px is swiped out.
     */
    public float swipeThreshold = 0.1f;
    /**
     * Fraction of the item's size that must move over another item before ItemTouchHelper treats
     * it as a move.
     */
    public float moveThreshold = 0.7f;
    /**
     * Drags go in every direction, and swipes go toward the end edge only.
     */
    public int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    public int swipeFlags = ItemTouchHelper.END;

    public SwipeDragCallback(DragSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Returning false for mixed view types stops the swap, so ItemTouchHelper never calls
        // onMoved and items only trade places with items of the same type.
        return current.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        DragSwipeListener dragSwipeListener = this.listener;
        if (dragSwipeListener != null) {
            dragSwipeListener.onMoved(viewHolder, target);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On idle both tests fail before isSpecialViewType runs, so a null holder is never
        // touched.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isSpecialViewType(viewHolder)) {
            DragSwipeListener dragSwipeListener = this.listener;
            if (dragSwipeListener != null) {
                dragSwipeListener.onDragStart(viewHolder);
            }
            // Marks the view so clearView later fires onDragEnd. The tag stays on the view until
            // clearView sets it to false.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialViewType(viewHolder)) {
            DragSwipeListener dragSwipeListener = this.listener;
            if (dragSwipeListener != null) {
                dragSwipeListener.onSwipeStart(viewHolder);
            }
            // Marks the view so clearView later fires onSwipeEnd.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }
        // The base handling runs last and for every state, idle included.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Special types already get zero swipe flags, so this check is a second guard before the
        // listener is told.
        if (!isSpecialViewType(viewHolder)) {
            DragSwipeListener dragSwipeListener = this.listener;
            if (dragSwipeListener != null) {
                dragSwipeListener.onSwiped(viewHolder);
            }
        }
    }

    // Fixed adapter item view types that are never dragged or swiped.
    public final boolean isSpecialViewType(@NonNull RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        // A holder of any of these four view types gets zero movement flags and none of the
        // listener callbacks.
        return itemViewType == 268435729 || itemViewType == 268436002 || itemViewType == 268436275 || itemViewType == 268436821;
    }

    /**
     * Flags and thresholds are read again each time ItemTouchHelper asks for them, so a change
     * takes effect on the next query.
     */
    public void setDragFlags(int flags) {
        this.dragFlags = flags;
    }

    public void setSwipeThreshold(float threshold) {
        this.swipeThreshold = threshold;
    }

    public void setSwipeFlags(int flags) {
        this.swipeFlags = flags;
    }

    public void setMoveThreshold(float threshold) {
        this.moveThreshold = threshold;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base call resets the view's drawing state before the end callbacks run.
        super.clearView(recyclerView, viewHolder);
        if (!isSpecialViewType(viewHolder)) {
            // A view that was never dragged has no tag, so the null check must come before the
            // Boolean cast. Because the tag is reset to false rather than removed, the value check
            // is also needed.
            if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null && ((Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)).booleanValue()) {
                DragSwipeListener dragSwipeListener = this.listener;
                if (dragSwipeListener != null) {
                    dragSwipeListener.onDragEnd(viewHolder);
                }
                viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
            }
            // Checked separately from the drag tag, so a view carrying both tags gets both end
            // callbacks.
            if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null && ((Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)).booleanValue()) {
                DragSwipeListener dragSwipeListener = this.listener;
                if (dragSwipeListener != null) {
                    dragSwipeListener.onSwipeEnd(viewHolder);
                }
                viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
            }
        }
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return this.swipeThreshold;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isSpecialViewType(viewHolder)) {
            // Zero for both drag and swipe, so these holders cannot be picked up at all.
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(this.dragFlags, this.swipeFlags);
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return this.moveThreshold;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        DragSwipeListener dragSwipeListener = this.listener;
        if (dragSwipeListener != null) {
            return dragSwipeListener.isLongPressDragEnabled();
        }
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        DragSwipeListener dragSwipeListener = this.listener;
        // Swipe is refused while the listener reports a drag in progress, so the two gestures
        // cannot overlap.
        if (dragSwipeListener == null || !dragSwipeListener.isSwipeEnabled() || this.listener.isDragging()) {
            return false;
        }
        return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The base call draws the item at its translated position first, and the swipe backdrop is
        // drawn on top of that.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialViewType(viewHolder)) {
            View itemView = viewHolder.itemView;
            // The save/restore pair keeps the clip and translate from leaking into the drawing of
            // other children.
            c.save();
            // Clip to the area uncovered by the swipe and move the origin there
            if (dX > 0.0f) {
                // For a right swipe with left edge 0 and dX 120, the clip covers x 0 to 120 and
                // the origin sits at the item's top-left.
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                // For a left swipe with right edge 1080 and dX -120, the clip covers x 960 to 1080
                // and the origin moves to 960. When dX is 0 this branch runs and the clip has zero
                // width.
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dX, itemView.getTop());
            }
            DragSwipeListener dragSwipeListener = this.listener;
            if (dragSwipeListener != null) {
                dragSwipeListener.drawSwipe(c, viewHolder, dX, dY, isCurrentlyActive);
            }
            c.restore();
        }
    }
}
