package delivery;

/**
 * Tells the page that hosts an address or store view what happened in it: whether it can be
 * confirmed, an address was tapped, and the view was shown, closed, confirmed or cancelled.
 */
public interface DeliveryViewCallback {

    void onDismiss();

    void onEnableChange(boolean z);

    void onAddressClick(String addrID);

    void onRefresh();

    void onConfirm();

    void onCancel();

    void onShow();

    void onClose();
}
