package base;

/**
 * A view that shows the current delivery address and can be told to show it again.
 */
public interface Refreshable {

    void refreshAddress();
}
