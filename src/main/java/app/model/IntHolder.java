/*
 * Wraps one mutable int, so all code sharing the instance sees each write.
 */
package app.model;

public class IntHolder {

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
