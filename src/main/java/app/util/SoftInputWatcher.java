/*
 * Tracks soft keyboard height by comparing the window's visible frame against a frame captured
 * when listening starts, and separately toggles focus and keyboard for one view. startListening
 * stores the full frame, then registers a global layout listener on the decor view that reports
 * each change in keyboard height. stopListening must get the same activity so it removes that
 * listener from the same decor view.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputWatcher {

    public interface SoftInputListener {
        /**
         * 输入法状态改变的回调
         * @param isInputMethodShow true:打开  false;隐藏
         * @param inputMethodHeight 高度（若打开时大于0，隐藏时无效）
         */
        void onInputMethodStatusChanged(boolean isInputMethodShow,int inputMethodHeight);
    }

    public static SoftInputWatcher instance;

    /**
     * Created lazily on the first call and then reused.
     */
    public static SoftInputWatcher getInstance() {
        if (instance == null) {
            instance = new SoftInputWatcher();
        }
        return instance;
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SoftInputListener listener;

    public Rect fullFrame;
    public Rect keyboardFrame;
    /**
     * -1 means no layout has been measured yet. stopListening does not reset it, so a later
     * startListening compares against the last height seen.
     */
    public int lastHeight = -1;

    /**
     * 准备监听
     *
     * @param activity the activity
     * @param listener the listener
     */
    public void startListening(Activity activity, SoftInputListener listener) {
        this.listener = listener;
        final View decorView = activity.getWindow().getDecorView();
        // Captured once, so the keyboard must be hidden when listening starts or its space is
        // never counted.
        fullFrame = computeVisibleFrame(decorView);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrame = computeVisibleFrame(decorView);
                if (keyboardFrame == null) {
                    keyboardFrame = new Rect(visibleFrame);
                }
                // The keyboard rect spans from the bottom of the visible area to the bottom of the
                // full frame; for example, 1200 and 1920 give a height of 720.
                keyboardFrame.top = visibleFrame.bottom;
                keyboardFrame.bottom = fullFrame.bottom;
                int inputHeight = keyboardFrame.height();
                boolean softInputShown = false;

                // The first layout only records the baseline, and each later change fires. The
                // flag marks a change, not that the keyboard is open.
                if(lastHeight == -1){
                    lastHeight = inputHeight;
                }else if(lastHeight != inputHeight){
                    lastHeight = inputHeight;
                    softInputShown = true;
                }

                new StringBuilder().append(softInputShown).append(" - ").append(inputHeight);

                if (softInputShown) {
                    SoftInputListener current = SoftInputWatcher.this.listener;
                    // A height above 0 is reported as shown and a height of 0 as hidden.
                    if (current != null) current.onInputMethodStatusChanged(inputHeight > 0,inputHeight);
                }
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 停止监听
     *
     * @param activity the activity
     */
    public void stopListening(Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);

        listener = null;
        layoutListener = null;
    }

    public final Rect computeVisibleFrame(View decorView) {
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        return frame;
    }

    /**
     * 设置输入框是否获取焦点。并且软键盘打开或关闭
     *
     * @param editText   需要设置打开或关闭软键盘的EditText
     * @param isFocusable 当true是打开软键盘。当false时关闭软键盘
     */
    public static void setSoftInputVisible(View editText, boolean isFocusable) {
        // A null view is ignored.
        if (editText == null) return;

        InputMethodManager imm = (InputMethodManager) editText.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is made focusable before requestFocus, which cannot take focus on a view that
        // is not focusable.
        editText.setFocusableInTouchMode(isFocusable);
        editText.setFocusable(isFocusable);
        if(editText instanceof EditText) ((EditText)editText).setCursorVisible(isFocusable);

        if (isFocusable) {
            if (!editText.isFocused()) {
                editText.requestFocus();

                // The cursor moves to the end of the text only when focus was newly taken.
                if(editText instanceof EditText){
                    EditText et = (EditText) editText;
                    et.setSelection(et.getText().length());
                }
            }

            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            editText.clearFocus();
            // Hiding goes through the view's window token, so the view must be attached to a
            // window.
            if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
