package callback;

/**
 * One way of updating the app: tells whether it can run on this device and runs it.
 */
public interface UpdateHandler {
    boolean canHandle();

    void handle();
}
