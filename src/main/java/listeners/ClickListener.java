/*
 * Callback for a click that passes no view or other argument.
 */
package listeners;

public interface ClickListener {
    void onClick();
}
