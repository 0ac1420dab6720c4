/*
 * Mutable box for one int, starting at the constructor's value.
 */
package app.util3;

public class ValueHolder {
    public int value;

    public ValueHolder(int initValue) {
        value = initValue;
    }
}
