/*
 * Holds one public mutable boolean flag and has no logic.
 */
package app.cart2;

public class CartFlags {

    public boolean enabled;
}
