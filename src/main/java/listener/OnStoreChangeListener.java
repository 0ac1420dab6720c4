package listener;

/**
 * Told when the user picked another store in a store list.
 */
public interface OnStoreChangeListener {

    void onStoreViewClick();
}
