/*
 * Single-method callback passing one int value to its implementer.
 */
package callback;

public interface ValueListener {
    void onValueChanged(int value);
}
