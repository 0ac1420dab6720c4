/*
 * Reports cart click tracking as three source/type strings, plus dismissal.
 */
package cart;

public interface CartTrackingListener {
    void onTrack(String clickSrc, String clickType, String clickUseSrc);

    void onDismiss();
}
