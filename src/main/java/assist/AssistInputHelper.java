package assist;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a web page's input fields above the soft keyboard: while attached to an activity, the
 * activity's content is resized to the part of the window the keyboard leaves visible.
 */
public class AssistInputHelper {

    private static final AssistInputHelper INSTANCE = new AssistInputHelper();

    private View mChild;
    private int mUsableHeightPrevious;
    private int mOriginalHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener mListener = this::resizeChild;

    public static AssistInputHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        detach();
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        mChild = content.getChildAt(0);
        mOriginalHeight = mChild.getLayoutParams().height;
        mUsableHeightPrevious = 0;
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(mListener);
    }

    /** Stops resizing and gives the content its own height back. */
    public void detach() {
        if (mChild == null) {
            return;
        }
        mChild.getViewTreeObserver().removeOnGlobalLayoutListener(mListener);
        ViewGroup.LayoutParams params = mChild.getLayoutParams();
        params.height = mOriginalHeight;
        mChild.requestLayout();
        mChild = null;
    }

    /** Lets go of the activity's views for good. */
    public void release() {
        detach();
        mUsableHeightPrevious = 0;
    }

    private void resizeChild() {
        Rect visible = new Rect();
        mChild.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight != mUsableHeightPrevious) {
            int fullHeight = mChild.getRootView().getHeight();
            boolean keyboardShown = fullHeight - usableHeight > fullHeight / 4;
            mChild.getLayoutParams().height = keyboardShown ? usableHeight : mOriginalHeight;
            mChild.requestLayout();
            mUsableHeightPrevious = usableHeight;
        }
    }
}
