/*
 * Stateless static helpers for the view hierarchy. They find and cast views, hide the soft
 * keyboard, hit-test a raw touch against a view, detach, focus and relayout views, size a ListView
 * to fit all its rows, and show one child of a group while hiding the rest. No method relies on
 * another or on any call order.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.ListView;

public class ViewUtils {

    public static final String TAG = "ViewUtils";

    /**
     * The cast is unchecked and erased, so a wrong T fails with ClassCastException at the caller's
     * assignment, not here.
     */
    public static <T> T findView(View parent, int resId) {
        return (T) parent.findViewById(resId);
    }

    public static void hideKeyboard(Activity activity) {
        // Any Exception, including one from a null activity, is swallowed and not passed to the
        // caller.
        try {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    activity.getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public static void hideKeyboardForView(Context context, View view) {
        // There is no catch here, so a null context or view throws.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isTouchInside(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float eventX = event.getRawX(), eventY = event.getRawY();
        // Both sides use screen coordinates and every edge is inclusive: a 50x40 view at (100,
        // 200) contains a touch at (150, 240).
        return (eventX >= location[0] && eventX <= location[0] + view.getWidth()
                && eventY >= location[1] && eventY <= location[1] + view.getHeight());
    }

    public static void invalidateView(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void noOpInit() {
    }

    public static void noOpRelease() {
    }

    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static void requestViewFocus(View v) {
        // Both focusable flags are set first because requestFocus has no effect on a view that
        // cannot take focus.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.requestFocusFromTouch();
    }

    /**
     * Walks up the View ancestors and asks each one without a pending layout request to lay out
     * again. Ancestors that already have a request are skipped but do not stop the walk. With
     * propagate false it returns after the first request it makes. The walk ends at the first
     * parent that is not a View.
     */
    public static void requestLayoutUpward(View v, boolean propagate) {
        ViewParent parent = v.getParent();
        while (parent != null) {
            if (parent instanceof View) {
                if (!parent.isLayoutRequested()) {
                    parent.requestLayout();
                    if (!propagate) {
                        return;
                    }
                }
                parent = parent.getParent();
            } else {
                break;
            }
        }
    }

    public static void setViewBackground(View view, Drawable d) {
        view.setBackground(d);
    }

    public static void setListViewHeightToContent(ListView listView) {
        if (listView == null) return;
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) return;
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (listItem == null) continue;
            // Each row is a fresh view with no convertView, measured no wider than the list and
            // with unbounded height (a spec of 0 is UNSPECIFIED); before layout the list width is
            // 0.
            listItem.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST), 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider per gap between rows: three 100 px rows with 2 px dividers give 304.
        // Math.max keeps an empty adapter from subtracting a divider.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Every child with a matching id becomes VISIBLE and every other child GONE, so with no match
     * the whole group is hidden; visibility is set only when it differs.
     */
    public static void showOnlyChildWithId(ViewGroup group, int id) {
        if (group == null) return;
        for (int i = 0, childrenCount = group.getChildCount(); i < childrenCount; ++i) {
            View child = group.getChildAt(i);
            if (child == null) continue;
            if (child.getId() == id) {
                if (child.getVisibility() != View.VISIBLE) {
                    child.setVisibility(View.VISIBLE);
                }
            } else {
                if (child.getVisibility() != View.GONE) {
                    child.setVisibility(View.GONE);
                }
            }
        }
    }
}
