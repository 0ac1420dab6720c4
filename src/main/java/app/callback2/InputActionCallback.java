/*
 * Receives entered text through onInput and a separate no-argument click event.
 */
package app.callback2;

public interface InputActionCallback {
    void onInput(String text);
    void onClick();
}
