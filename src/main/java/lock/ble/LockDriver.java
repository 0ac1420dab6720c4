/*
 * Operations a lock transport must offer (connecting by MAC, subscribing and writing on GATT
 * characteristics, sending the lock state, and querying or toggling Bluetooth), with asynchronous
 * results delivered through BleLockController.LockCallback.
 */
package lock.ble;

public interface LockDriver {
    void setLockState(boolean isLock, BleLockController.LockCallback callback);
    void connect(String macAddress, BleLockController.LockCallback callback);
    void disconnectAll();
    void startNotify(byte[] command, String serviceUUID, String notifyUUID, String writeUUID, BleLockController.LockCallback callback);
    void writeData(byte[] data, String serviceUUID, String notifyUUID, String writeUUID, BleLockController.LockCallback callback);
    boolean isConnected(String macAddress);
    void destroy();
    boolean isBleSupported();
    void release();
    boolean isBluetoothEnabled();
    void disableBluetooth();
}
