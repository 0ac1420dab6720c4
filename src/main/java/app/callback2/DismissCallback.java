/*
 * Pairs a no-argument confirm action with a no-argument dismiss action.
 */
package app.callback2;

public interface DismissCallback {
    void onConfirm();
    void dismiss();
}
