/*
 * Lazily created shared front that forwards each call unchanged to the LockDriver given in
 * setConnection, so that setter must run before any other method. It keeps no state of its own
 * beyond that driver, and replacing the driver redirects all later calls.
 */
package lock.ble;

public class BleLockManager {
    private LockDriver connection;
    private static BleLockManager INSTANCE;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static BleLockManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BleLockManager();
        }
        return INSTANCE;
    }

    /**
     * Until this is called the field is null, so every forwarding method depends on it having run.
     */
    public void setConnection(LockDriver connection) {
        this.connection = connection;
    }

    public void connect(String macAddress, BleLockController.LockCallback callback) {
        connection.connect(macAddress, callback);
    }

    public void disconnectAll() {
        connection.disconnectAll();
    }

    public void destroy() {
        connection.destroy();
    }

    public boolean isBleSupported() {
        return connection.isBleSupported();
    }

    public boolean isBluetoothEnabled() {
        return connection.isBluetoothEnabled();
    }

    public void disableBluetooth() {
        connection.disableBluetooth();
    }

    public void release() {
        connection.release();
    }

    public boolean isConnected(String macAddress) {
        return connection.isConnected(macAddress);
    }

    public void setLockState(boolean isLock, BleLockController.LockCallback callback) {
        connection.setLockState(isLock, callback);
    }

    public void startNotify(byte[] command, String serviceUUID, String notifyUUID, String writeUUID, BleLockController.LockCallback callback) {
        connection.startNotify(command, serviceUUID, notifyUUID, writeUUID, callback);
    }

    public void writeData(byte[] data, String serviceUUID, String notifyUUID, String writeUUID, BleLockController.LockCallback callback) {
        connection.writeData(data, serviceUUID, notifyUUID, writeUUID, callback);
    }
}
