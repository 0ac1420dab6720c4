package delivery;

/**
 * Tells the dialog or page that hosts an address or store view what happened in it: whether it
 * can be confirmed, an address was picked for editing, loading started or ended, the regions or
 * districts are wanted, and the map page opened over it or closed. Every callback does nothing
 * unless the host overrides it.
 */
public interface DeliveryViewCallback {

    /** The view's loading finished. */
    default void hideLoading() {
    }

    /** Whether the view's current choice can be confirmed. */
    default void onEnableChange(boolean enabled) {
    }

    /** The address with this id was picked for editing. */
    default void onAddressClick(String addrID) {
    }

    /** The regions are wanted (again). */
    default void onRefresh() {
    }

    /** The view's loading started. */
    default void showLoading() {
    }

    /** The districts of the chosen region are wanted. */
    default void showDistricts() {
    }

    /** The map page opens over the host. */
    default void onShow() {
    }

    /** The map page closed. */
    default void onClose() {
    }
}
