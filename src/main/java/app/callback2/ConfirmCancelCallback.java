/*
 * Pairs a no-argument confirm action with a no-argument cancel action.
 */
package app.callback2;

public interface ConfirmCancelCallback {
    void onConfirm();
    void onCancel();
}
