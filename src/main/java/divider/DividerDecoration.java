/*
 * Holds the configuration for RecyclerView item dividers and routes each draw pass: onDraw chooses
 * drawVertical, drawHorizontal or both from mode and orientation, and concrete subclasses do the
 * painting from the public fields. Settings arrive through constructor arguments, through chained
 * setters on the decoration, or through the nested Builder, whose values the Builder-taking
 * constructor copies one field at a time. The vertical, horizontal, leading, trailing, first and
 * last resource setters load through the application context and fill a size only while it is
 * still zero. An explicit size given earlier therefore wins, while one given later overwrites.
 * When no main divider resource is supplied, the theme's listDivider is used at five times its
 * intrinsic size.
 */
package divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * orientation compares against HORIZONTAL and LIST_VERTICAL, mode against LIST and GRID; LIST
     * and LIST_VERTICAL share the value 1, and GRID is also accepted as an orientation by the
     * decoration constructors.
     */
    public static final int HORIZONTAL = 0;
    public static final int LIST_VERTICAL = 1;//列表竖直方向
    public static final int LIST = 1;
    public static final int GRID = 2;

    /**
     * Single-entry attribute list for obtainStyledAttributes; loadAttributes reads index 0 of the
     * result to get the theme's list divider drawable.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Context context;
    /**
     * The default 0 matches neither LIST nor GRID, so onDraw draws nothing for it; every
     * constructor shown overwrites it.
     */
    public int mode = 0;
    /**
     * Besides steering onDraw, this decides whether the vertical and horizontal resource setters
     * fill the intrinsic height (LIST_VERTICAL) or the intrinsic width (any other value) into an
     * unset size.
     */
    public int orientation = LIST_VERTICAL;
    /**
     * Size of the main divider: the intrinsic size after setDividerRes or the resource
     * constructor, or five times the intrinsic size when taken from the theme.
     */
    public int dividerWidth, dividerHeight;
    public boolean drawRight, drawLeft, drawTop, insetEnd, insetStart;

    public Drawable divider;//定义Drawable

    /**
     * rangeStart and rangeEnd mean something only while hasRange is true; setRange sets all three
     * together.
     */
    public boolean hasRange = false;
    public int rangeStart, rangeEnd;

    /**
     * A zero size here is the signal that setVerticalDividerRes may fill it from the drawable; a
     * nonzero size is left alone.
     */
    public Drawable verticalDivider;
    public int verticalHeight, verticalWidth;

    public Drawable horizontalDivider;
    public int horizontalHeight, horizontalWidth;

    /**
     * -1 with hasLeadingOffset false marks the offset as unset; setLeadingOffset sets both at
     * once.
     */
    public boolean hasLeadingOffset = false;
    public int leadingOffset = -1;

    /**
     * Each of the four groups below pairs a flag, a drawable and one size; this class only stores
     * them, and the abstract draw methods are where subclasses can act on them.
     */
    public boolean drawLast = false;
    public Drawable trailingDivider;
    public int trailingHeight;

    public boolean drawFirst = false;
    public Drawable leadingDivider;
    public int leadingHeight;

    public boolean drawBefore = false;
    public Drawable firstDivider;
    public int firstWidth;

    public boolean drawAfter = false;
    public Drawable lastDivider;
    public int lastWidth;

    /**
     * Collects the same settings before a decoration exists; DividerDecoration(Builder) reads them
     * back through the static getters or the public fields, and a concrete subclass must supply
     * the builder object.
     */
    public static abstract class Builder {

        public Context context;
        public int mode;
        public int orientation = LIST_VERTICAL;
        public int verticalWidth;
        public int horizontalHeight;
        public int verticalHeight;
        public int horizontalWidth;
        public boolean drawLeft, drawRight, drawTop, insetEnd, insetStart;
        public boolean hasLeadingOffset = false;
        public int leadingOffset = -1;
        public boolean hasRange = false;
        public int rangeStart;
        public int rangeEnd;
        public Drawable verticalDivider;
        public Drawable horizontalDivider;
        public Drawable divider;
        public boolean drawLast = false;
        public Drawable trailingDivider;
        public int trailingHeight;
        public boolean drawFirst = false;
        public Drawable leadingDivider;
        public int leadingHeight;
        public boolean drawBefore = false;
        public Drawable firstDivider;
        public int firstWidth;
        public boolean drawAfter = false;
        public Drawable lastDivider;
        public int lastWidth;

        public Builder setDrawLeft(boolean drawLeft) {
            this.drawLeft = drawLeft;
            return this;
        }

        public Builder setDrawRight(boolean drawRight) {
            this.drawRight = drawRight;
            return this;
        }

        public Builder setDrawTop(boolean drawTop) {
            this.drawTop = drawTop;
            return this;
        }

        /**
         * Leaves orientation at LIST_VERTICAL and does not check mode.
         */
        public Builder(Context context, int mode) {
            this.context = context;
            this.mode = mode;
        }

        /**
         * Only stores the drawable; its sizes are read when DividerDecoration(Builder) runs, at
         * intrinsic size and without the fivefold scaling of the theme fallback.
         */
        public Builder setDividerRes(@DrawableRes int divider) {

            this.divider = ContextCompat.getDrawable(context.getApplicationContext(), divider);
            return this;
        }

        /**
         * Uses the builder's orientation at call time, which only the constructors set. Example:
         * with LIST_VERTICAL and verticalHeight 0, a drawable of intrinsic height 4 sets
         * verticalHeight to 4; had setVerticalHeight(8) come first, 8 is kept. A drawable without
         * an intrinsic size reports -1, which would then be stored.
         */
        public Builder setVerticalDividerRes(@DrawableRes int divider) {
            verticalDivider =  ContextCompat.getDrawable(context.getApplicationContext(), divider);
            //如果verticalHeight 不为0, 则以verticalHeight为主
            if (orientation == LIST_VERTICAL) {
                if (verticalHeight == 0) {
                    verticalHeight = verticalDivider.getIntrinsicHeight();
                }
            } else {
                if (verticalWidth == 0) {
                    verticalWidth = verticalDivider.getIntrinsicWidth();
                }
            }
            return this;
        }

        public Builder setVerticalHeight(@IntRange(from = 0) int height) {
            this.verticalHeight = height;
            return this;
        }

        public Builder setVerticalWidth(@IntRange(from = 0) int width) {
            this.verticalWidth = width;
            return this;
        }

        /**
         * Same fill-if-zero rule as setVerticalDividerRes for the horizontal slot:
         * horizontalHeight under LIST_VERTICAL, horizontalWidth otherwise.
         */
        public Builder setHorizontalDividerRes(@DrawableRes int divider) {
            horizontalDivider = ContextCompat.getDrawable(context.getApplicationContext(), divider);
            //如果horizontalHeight 不为0, 则以horizontalHeight为主
            if (orientation == LIST_VERTICAL) {
                if (horizontalHeight == 0) {
                    horizontalHeight = horizontalDivider.getIntrinsicHeight();
                }
            } else {
                if (horizontalWidth == 0) {
                    horizontalWidth = horizontalDivider.getIntrinsicWidth();
                }
            }
            return this;
        }

        public Builder setHorizontalHeight(@IntRange(from = 0) int height) {
            this.horizontalHeight = height;
            return this;
        }

        public Builder setHorizontalWidth(@IntRange(from = 0) int width) {
            this.horizontalWidth = width;
            return this;
        }

        /**
         * Requires end strictly greater than start, so setRange(3, 3) throws here while the
         * decoration's own setRange accepts it; nothing is stored unless the check passes.
         */
        public Builder setRange(@IntRange(from = 0) int start, @IntRange(from = 1) int end) {
            if (end - start <= 0) {
                throw new IndexOutOfBoundsException(start + ">=" + end);
            }
            this.rangeEnd = end;
            this.rangeStart = start;
            hasRange = true;
            return this;
        }

        /**
         * Unlike the decoration constructors, this rejects GRID as an orientation; when it throws,
         * no field has been assigned.
         */
        public Builder(Context context, int mode, int orientation) {
            if (orientation == HORIZONTAL || orientation == LIST_VERTICAL) {
                this.context = context;
                this.mode = mode;
                this.orientation = orientation;
            } else {
                throw new IllegalArgumentException("invalid orientation");
            }
        }

        public Builder setLeadingOffset(@IntRange(from = 0) int offset) {
            leadingOffset = offset;
            hasLeadingOffset = true;
            return this;
        }

        public Builder setInsetEnd(boolean insetEnd) {
            this.insetEnd = insetEnd;
            return this;
        }

        /**
         * This and setDrawFirst, setDrawBefore and setDrawAfter only switch their flag on; none of
         * them takes a value that could turn it off.
         */
        public Builder setDrawLast() {
            drawLast = true;
            return this;
        }

        /**
         * Trailing and leading resources fill a still-zero height, while first and last resources
         * fill a still-zero width.
         */
        public Builder setTrailingDividerRes(@DrawableRes int divider) {
            this.trailingDivider = ContextCompat.getDrawable(context.getApplicationContext(), divider);
            if (trailingHeight == 0) {
                this.trailingHeight = trailingDivider.getIntrinsicHeight();
            }
            return this;
        }

        public Builder setTrailingHeight(@IntRange(from = 0) int height) {
            this.trailingHeight = height;
            return this;
        }

        public Builder setDrawFirst() {
            drawFirst = true;
            return this;
        }

        public Builder setLeadingDividerRes(@DrawableRes int divider) {
            this.leadingDivider = ContextCompat.getDrawable(context.getApplicationContext(), divider);
            if (leadingHeight == 0) {
                this.leadingHeight = leadingDivider.getIntrinsicHeight();
            }
            return this;
        }

        public Builder setLeadingHeight(@IntRange(from = 0) int height) {
            this.leadingHeight = height;
            return this;
        }

        public Builder setDrawBefore() {
            this.drawBefore = true;
            return this;
        }

        /**
         * A width set through setFirstWidth before this call is kept; a call made afterwards
         * replaces the intrinsic width.
         */
        public Builder setFirstDividerRes(@DrawableRes int divider) {
            this.firstDivider = ContextCompat.getDrawable(context.getApplicationContext(), divider);
            if (firstWidth == 0) {
                this.firstWidth = firstDivider.getIntrinsicWidth();
            }
            return this;
        }

        public Builder setFirstWidth(@IntRange(from = 0) int width) {
            this.firstWidth = width;
            return this;
        }

        public Builder setDrawAfter() {
            drawAfter = true;
            return this;
        }

        public Builder setLastDividerRes(@DrawableRes int divider) {
            this.lastDivider = ContextCompat.getDrawable(context.getApplicationContext(), divider);
            if (lastWidth == 0) {
                this.lastWidth = lastDivider.getIntrinsicWidth();
            }
            return this;
        }

        public Builder setLastWidth(@IntRange(from = 0) int width) {
            this.lastWidth = width;
            return this;
        }

        /**
         * Static accessors used by DividerDecoration(Builder). Primitive values are copied, so
         * changing the builder afterwards leaves a built decoration's sizes and flags untouched,
         * but Drawable fields end up referring to the same objects.
         */
        public static boolean getDrawLeft(Builder builder) {
            return builder.drawLeft;
        }

        public static boolean getDrawRight(Builder builder) {
            return builder.drawRight;
        }

        public static int getMode(Builder builder) {
            return builder.mode;
        }

        public static int getOrientation(Builder builder) {
            return builder.orientation;
        }

        public static Drawable getVerticalDivider(Builder builder) {
            return builder.verticalDivider;
        }

        public static int getVerticalHeight(Builder builder) {
            return builder.verticalHeight;
        }

        public static int getVerticalWidth(Builder builder) {
            return builder.verticalWidth;
        }

        public static int getHorizontalHeight(Builder builder) {
            return builder.horizontalHeight;
        }

        public static int getHorizontalWidth(Builder builder) {
            return builder.horizontalWidth;
        }

        public static boolean getHasLeadingOffset(Builder builder) {
            return builder.hasLeadingOffset;
        }

        public static int getLeadingOffset(Builder builder) {
            return builder.leadingOffset;
        }

        public static boolean getHasRange(Builder builder) {
            return builder.hasRange;
        }

        public static int getRangeStart(Builder builder) {
            return builder.rangeStart;
        }

        public static int getRangeEnd(Builder builder) {
            return builder.rangeEnd;
        }

        public static Drawable getHorizontalDivider(Builder builder) {
            return builder.horizontalDivider;
        }

        public static Drawable getDivider(Builder builder) {
            return builder.divider;
        }

        public static boolean getDrawLast(Builder builder) {
            return builder.drawLast;
        }

        public static Drawable getTrailingDivider(Builder builder) {
            return builder.trailingDivider;
        }

        public static int getTrailingHeight(Builder builder) {
            return builder.trailingHeight;
        }

        public static boolean getDrawFirst(Builder builder) {
            return builder.drawFirst;
        }

        public static Drawable getLeadingDivider(Builder builder) {
            return builder.leadingDivider;
        }

        public static int getLeadingHeight(Builder builder) {
            return builder.leadingHeight;
        }

        public static boolean getDrawBefore(Builder builder) {
            return builder.drawBefore;
        }

        public static Drawable getFirstDivider(Builder builder) {
            return builder.firstDivider;
        }

        public static int getFirstWidth(Builder builder) {
            return builder.firstWidth;
        }

        public static boolean getDrawAfter(Builder builder) {
            return builder.drawAfter;
        }

        public static Drawable getLastDivider(Builder builder) {
            return builder.lastDivider;
        }

        public static int getLastWidth(Builder builder) {
            return builder.lastWidth;
        }
    }

    /**
     * Chained setters on a built decoration mirror the Builder's and return this.
     */
    public DividerDecoration setDrawLeft(boolean drawLeft) {
        this.drawLeft = drawLeft;
        return this;
    }

    public DividerDecoration setDrawRight(boolean drawRight) {
        this.drawRight = drawRight;
        return this;
    }

    public DividerDecoration setDrawTop(boolean drawTop) {
        this.drawTop = drawTop;
        return this;
    }

    /**
     * Throws before any field is assigned for an orientation outside HORIZONTAL, LIST_VERTICAL and
     * GRID; mode is not checked.
     */
    public DividerDecoration(Context context, int mode, int orientation) {
        if (orientation != DividerDecoration.HORIZONTAL &&
                orientation != DividerDecoration.LIST_VERTICAL &&
                orientation != DividerDecoration.GRID) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.context = context;
        this.mode = mode;
        this.orientation = orientation;
        // Gives divider and its two sizes a value taken from the theme, so they are set even if
        // setDividerRes is never called.
        loadAttributes(context);
    }

    /**
     * Always overwrites both sizes with the intrinsic ones, unlike the slot setters that fill only
     * zero sizes. This also replaces the fivefold sizes from loadAttributes; an intrinsic height
     * of 2 gives dividerHeight 2 here, not 10.
     */
    public DividerDecoration setDividerRes(@DrawableRes int res) {
        divider =  ContextCompat.getDrawable(context.getApplicationContext(), res);
        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
        return this;
    }

    /**
     * Same fill-if-zero rule as the Builder version, using the decoration's orientation; with GRID
     * or HORIZONTAL the width is filled.
     */
    public DividerDecoration setVerticalDividerRes(@DrawableRes int res) {
        verticalDivider = ContextCompat.getDrawable(context.getApplicationContext(), res);
        //如果verticalHeight 不为0, 则以verticalHeight为主
        if (orientation == LIST_VERTICAL) {
            if (verticalHeight == 0) {
                verticalHeight = verticalDivider.getIntrinsicHeight();
            }
        } else {
            if (verticalWidth == 0) {
                verticalWidth = verticalDivider.getIntrinsicWidth();
            }
        }
        return this;
    }

    public DividerDecoration setVerticalHeight(@IntRange(from = 0) int height) {
        this.verticalHeight = height;
        return this;
    }

    public DividerDecoration setVerticalWidth(@IntRange(from = 0) int width) {
        this.verticalWidth = width;
        return this;
    }

    /**
     * Throws only when end is smaller than start, so a range such as setRange(2, 2) is accepted
     * here.
     */
    public DividerDecoration setRange(@IntRange(from = 0) int start, @IntRange(from = 1) int end) {
        if (end - start < 0) {
            throw new IndexOutOfBoundsException(start + ">=" + end);
        }
        this.rangeStart = start;
        this.rangeEnd = end;
        hasRange = true;
        return this;
    }

    /** 使用主题中的 listDivider 作为默认分割线，尺寸放大 5 倍 */
    public final void loadAttributes(Context context) {
        // obtainStyledAttributes resolves listDivider against this context's theme; the TypedArray
        // is recycled right after the one read it is needed for.
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
        // The theme must supply listDivider, or divider is null and these calls throw. Example: an
        // intrinsic height of 2 gives dividerHeight 10, and an intrinsic width of 1 gives
        // dividerWidth 5.
        dividerHeight = divider.getIntrinsicHeight() * 5;
        dividerWidth = divider.getIntrinsicWidth() * 5;
    }

    public DividerDecoration setLeadingOffset(@IntRange(from = 0) int offset) {
        leadingOffset = offset;
        hasLeadingOffset = true;
        return this;
    }

    /**
     * Horizontal counterpart of setVerticalDividerRes: horizontalHeight is filled under
     * LIST_VERTICAL, horizontalWidth otherwise, each only while it is zero.
     */
    public DividerDecoration setHorizontalDividerRes(@DrawableRes int res) {
        horizontalDivider = ContextCompat.getDrawable(context.getApplicationContext(), res);
        //如果horizontalHeight 不为0, 则以horizontalHeight为主
        if (orientation == LIST_VERTICAL) {
            if (horizontalHeight == 0) {
                horizontalHeight = horizontalDivider.getIntrinsicHeight();
            }
        } else {
            if (horizontalWidth == 0) {
                horizontalWidth = horizontalDivider.getIntrinsicWidth();
            }
        }
        return this;
    }

    public DividerDecoration setHorizontalHeight(@IntRange(from = 0) int height) {
        this.horizontalHeight = height;
        return this;
    }

    public DividerDecoration setHorizontalWidth(@IntRange(from = 0) int width) {
        this.horizontalWidth = width;
        return this;
    }

    public DividerDecoration setDrawLast() {
        drawLast = true;
        return this;
    }

    /**
     * Fills trailingHeight only while it is zero; calling setTrailingHeight afterwards overrides
     * the intrinsic value.
     */
    public DividerDecoration setTrailingDividerRes(@DrawableRes int res) {
        trailingDivider = ContextCompat.getDrawable(context.getApplicationContext(), res);
        if (trailingHeight == 0) {
            trailingHeight = trailingDivider.getIntrinsicHeight();
        }
        return this;
    }

    public DividerDecoration setTrailingHeight(@IntRange(from = 0) int height) {
        this.trailingHeight = height;
        return this;
    }

    public DividerDecoration setDrawFirst() {
        drawFirst = true;
        return this;
    }

    /**
     * Same pattern for the leading slot: the intrinsic height is used only if no leading height
     * was given before this call.
     */
    public DividerDecoration setLeadingDividerRes(@DrawableRes int res) {
        leadingDivider = ContextCompat.getDrawable(context.getApplicationContext(), res);
        if (leadingHeight == 0) {
            leadingHeight = leadingDivider.getIntrinsicHeight();
        }
        return this;
    }

    public DividerDecoration setLeadingHeight(@IntRange(from = 0) int height) {
        this.leadingHeight = height;
        return this;
    }

    public DividerDecoration setDrawBefore() {
        drawBefore = true;
        return this;
    }

    /**
     * The first and last slots are sized by width rather than height, each taken from the drawable
     * only while still zero.
     */
    public DividerDecoration setFirstDividerRes(@DrawableRes int res) {
        firstDivider = ContextCompat.getDrawable(context.getApplicationContext(), res);
        if (firstWidth == 0) {
            firstWidth = firstDivider.getIntrinsicWidth();
        }
        return this;
    }

    public DividerDecoration setFirstWidth(@IntRange(from = 0) int width) {
        firstWidth = width;
        return this;
    }

    public DividerDecoration setDrawAfter() {
        drawAfter = true;
        return this;
    }

    public DividerDecoration setLastDividerRes(@DrawableRes int res) {
        lastDivider = ContextCompat.getDrawable(context.getApplicationContext(), res);
        if (lastWidth == 0) {
            lastWidth = lastDivider.getIntrinsicWidth();
        }
        return this;
    }

    public DividerDecoration setLastWidth(@IntRange(from = 0) int width) {
        this.lastWidth = width;
        return this;
    }

    public DividerDecoration setInsetEnd(boolean insetEnd) {
        this.insetEnd = insetEnd;
        return this;
    }

    /**
     * Validates orientation like the other constructor but never consults the theme: the sizes
     * come straight from the given resource, without scaling.
     */
    public DividerDecoration(Context context, int mode, int orientation, @DrawableRes int res) {
        if (orientation != DividerDecoration.HORIZONTAL &&
                orientation != DividerDecoration.LIST_VERTICAL &&
                orientation != DividerDecoration.GRID) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.context = context;
        this.mode = mode;
        this.orientation = orientation;//分割线的布局样式
        divider =  ContextCompat.getDrawable(context.getApplicationContext(), res);
        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
    }

    /** 从 Builder 复制所有设置，未指定分割线时使用默认分割线 */
    public DividerDecoration(Builder builder) {
        // With no builder divider, loadAttributes swaps the null for the theme drawable and
        // fivefold sizes. It is passed builder.context directly because the context field is only
        // assigned below.
        Drawable drawable = Builder.getDivider(builder);
        divider = drawable;
        if (drawable == null) {
            loadAttributes(builder.context);
        } else {
            dividerHeight = drawable.getIntrinsicHeight();
            dividerWidth = divider.getIntrinsicWidth();
        }
        // Every other setting is copied as it stands, and orientation is not checked again.
        context = builder.context;
        mode = Builder.getMode(builder);
        orientation = Builder.getOrientation(builder);
        drawRight = Builder.getDrawRight(builder);
        drawLeft = Builder.getDrawLeft(builder);
        drawTop = builder.drawTop;
        insetEnd = builder.insetEnd;
        // Neither class has a setter for insetStart, so this copies the builder's public field,
        // which stays false unless assigned directly.
        insetStart = builder.insetStart;
        hasRange = Builder.getHasRange(builder);
        rangeStart = Builder.getRangeStart(builder);
        rangeEnd = Builder.getRangeEnd(builder);
        verticalHeight = Builder.getVerticalHeight(builder);
        verticalWidth = Builder.getVerticalWidth(builder);
        verticalDivider = Builder.getVerticalDivider(builder);
        hasLeadingOffset = Builder.getHasLeadingOffset(builder);
        leadingOffset = Builder.getLeadingOffset(builder);
        horizontalDivider = Builder.getHorizontalDivider(builder);
        horizontalHeight = Builder.getHorizontalHeight(builder);
        horizontalWidth = Builder.getHorizontalWidth(builder);
        drawFirst = Builder.getDrawFirst(builder);
        leadingDivider = Builder.getLeadingDivider(builder);
        leadingHeight = Builder.getLeadingHeight(builder);
        drawLast = Builder.getDrawLast(builder);
        trailingDivider = Builder.getTrailingDivider(builder);
        trailingHeight = Builder.getTrailingHeight(builder);
        drawBefore = Builder.getDrawBefore(builder);
        firstDivider = Builder.getFirstDivider(builder);
        firstWidth = Builder.getFirstWidth(builder);
        drawAfter = Builder.getDrawAfter(builder);
        lastDivider = Builder.getLastDivider(builder);
        lastWidth = Builder.getLastWidth(builder);
    }

    /**
     * Runs on each draw pass of the RecyclerView and paints beneath the item views. Example: mode
     * LIST with orientation HORIZONTAL or GRID calls drawHorizontal; mode GRID calls drawVertical
     * then drawHorizontal whatever the orientation; any other mode draws nothing.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mode == LIST) {
            if (orientation == LIST_VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        } else if (mode == GRID) {
            drawVertical(c, parent);
            drawHorizontal(c, parent);
        }
    }

    /** 绘制水平分割线 */
    public abstract void drawHorizontal(Canvas c, RecyclerView parent);

    /**绘制竖直分割线*/
    public abstract void drawVertical(Canvas c, RecyclerView parent);

}
