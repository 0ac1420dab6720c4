/*
 * Drives one BLE lock through the FastBle BleManager singleton. connect scans for a single MAC,
 * connects to the first match, subscribes to the notify characteristic and then writes an
 * encrypted token request. Each 16-byte notification is decrypted and dispatched by parseResponse,
 * which stores the lock id from a token reply and reports lock-command replies. The connected
 * device, the lock id and the pending callback are instance state shared by these asynchronous
 * callbacks, so sendLockCommand can run only after a token reply has arrived. Each stage reports
 * its elapsed time to Analytics, with "0" on success paths and "1" on failure paths.
 */
package lock.ble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.df.framework.utils.DateUtil;

import java.util.List;

import crypto.CryptoUtil;
import config.AppConfigHolder;
import analytics.Analytics;

public class BleLockController implements LockDriver {
    /**
     * Set when a connection succeeds and cleared by disconnectDevice; every notify and write in
     * this class targets it.
     */
    private BleDevice  bleDevice;
    /**
     * Four bytes copied from bytes 3..6 of a token reply and echoed into every lock command; null
     * until the first token reply.
     */
    private  byte[]  lockId;
    /**
     * Set by sendLockCommand and answered when a lock-command reply arrives; this is separate from
     * the callback passed to connect, which gets the token reply.
     */
    private LockCallback pendingCallback;
    /**
     * True when the last lock-command reply carried status byte 0x00.
     */
    private boolean lockOpen;
      public static final int TIMEOUT_MS =1000;
    public  static final String SERVICE_UUID="0000fee7-0000-1000-8000-00805f9b34fb";
    public   static  final String NOTIFY_UUID="000036f6-0000-1000-8000-00805f9b34fb";
    public  static final  String WRITE_UUID="000036f5-0000-1000-8000-00805f9b34fb";
    private static final byte[] SECRET_KEY = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private  Context context;
  /**
   * connect sets connectStartTime for the scan timings, notify success sets notifyStartTime for
   * the token timing, and the write methods set writeStartTime for the lock-reply timing.
   */
  private long  connectStartTime ,notifyStartTime,writeStartTime;

    public BleLockController(Application application) {
        BleManager.getInstance().init(application);
        // Library logging is on for every environment whose name is not "release".
        BleManager.getInstance().enableLog(!config.AppConfig.envName.equals("release"));
        context = application.getApplicationContext();
    }

    @Override
    public  boolean isConnected(String mac) {
        return BleManager.getInstance().isConnected(mac);
    }

    @Override
    public void disconnectAll() {
        BleManager.getInstance().disconnectAllDevice();
    }

    @Override
    public void startNotify(byte[] data,String serviceUuid, String notifyUuid, String writeUuid,LockCallback callback) {
        long currentTime = System.currentTimeMillis();
        // The command is written only from onNotifySuccess, so the subscription exists before the
        // lock can answer.
        BleManager.getInstance().notify(bleDevice, serviceUuid, notifyUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                notifyStartTime = System.currentTimeMillis();
             long time= DateUtil.getTimeDiff(currentTime,notifyStartTime);
                new StringBuilder().append("onNotifySuccess--- 耗时---").append(time);
             Analytics.track("priberix_locker", "notify", "0", time);

                writeCharacteristic(data, serviceUuid, writeUuid,callback);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                // A failed subscription drops the connection, so the next connect starts without a
                // stored device.
                disconnectDevice();
                long time= DateUtil.getTimeDiff(currentTime,System.currentTimeMillis());
                new StringBuilder().append("onNotifyFailure--- 耗时---").append(time);
             Analytics.track("priberix_locker", "notify", "1", time);

                if (callback!=null){
                    callback.onFailure();
                }
            }


            @Override
            public void onCharacteristicChanged(byte[] commamdData) {
                // Only packets of 16 bytes, the same length as the frames this class sends, are
                // decrypted; other lengths and packets that fail to decrypt are dropped without
                // calling the callback.
                if (commamdData.length== 16) {
                    byte[] decryptedData = CryptoUtil.decrypt(commamdData, getSecretKey());
                    new StringBuilder().append("data====").append(commamdData).append("解密后data===").append(decryptedData);
                    if (decryptedData != null) {
                        parseResponse(decryptedData,callback);
                    }
                }
            }
        });
    }

    @Override
    public void writeData(byte[] data, String serviceUUID, String notifyUUID, String writeUUID, LockCallback callback) {
        writeBytes(data, serviceUUID, notifyUUID,writeUUID, callback);
    }

    @Override
    public void destroy() {
        disconnectAll();
        BleManager.getInstance().destroy();
    }

    @Override
    public boolean isBleSupported() {
        return BleManager.getInstance().isSupportBle();
    }

    @Override
    public void release() {
    }

    public interface LockCallback {
        void onFailure();
        void onSuccess(byte[] result);
    }

    @Override
    public void connect(String macAddress, LockCallback callback) {
        connectStartTime = System.currentTimeMillis();

        new StringBuilder().append("connect  mac=====").append(macAddress).append("------currentTime======").append(connectStartTime);
                // Any previously stored device is dropped before the new scan, so a stale device
                // is not written to.
                disconnectDevice();
        // The scan rule filters on the requested MAC, so any device reported to ScanCallback is
        // the wanted lock.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setDeviceMac(macAddress).build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new ScanCallback(this,callback));
    }

    /**
     * Takes the controller explicitly so the nested callbacks can reach its fields and methods.
     */
    class  ScanCallback extends BleScanCallback{
        private final BleLockController controller;
        private final  LockCallback callback;
        ScanCallback(BleLockController controller, LockCallback callback) {
            this.controller = controller;
            this.callback = callback;
        }

        @Override
        public void onScanStarted(boolean success) {

        }
        @Override
        public void onScanning(BleDevice result) {

            // Scanning stops at the first match and connecting starts at once; the scan time is
            // measured from the call to connect.
            BleManager.getInstance().cancelScan();
            long scanningTime = System.currentTimeMillis();
            long time=DateUtil.getTimeDiff(getConnectStartTime(controller),scanningTime);

            new StringBuilder().append("onScanning ..... ").append(result.getMac()).append("--- 耗时---").append(time);
            Analytics.track("priberix_locker", "scan", "0", time);
            BleManager.getInstance().connect(result, new ConnectCallback(this,scanningTime));
        }
        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            new StringBuilder().append("onScanFinished  scanResultList").append(scanResultList.toString()).append("size====").append(scanResultList.size());

            // Only an empty result list reports failure; when onScanning has already found the
            // device, its ConnectCallback reports the outcome instead.
            if (scanResultList.size() == 0) {
                if (callback!=null){
                    callback.onFailure();
                }
                long  time = DateUtil.getTimeDiff(getConnectStartTime(controller),System.currentTimeMillis());
                new StringBuilder().append("onScanFinished  scanResultList ==0--- 耗时---").append(time);

                Analytics.track("priberix_locker", "scan", "1", time);
            }
        }
        /**
         * startTime is the discovery time, so the "connecting" timing excludes the scan.
         */
        class ConnectCallback extends BleGattCallback {
            private final ScanCallback scanCallback;
            private final long startTime;

            ConnectCallback(ScanCallback scanCallback, long startTime) {
                this.scanCallback = scanCallback;
                this.startTime = startTime;
            }

            @Override

            public void onStartConnect() {
            }
                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                  if (callback!=null)  callback.onFailure();
                    long  time = DateUtil.getTimeDiff(startTime,System.currentTimeMillis());
                    new StringBuilder().append("onConnectFail .....--- 耗时---").append(time);
                    Analytics.track("priberix_locker", "connecting", "1", time);
                }
                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    BleManager.getInstance().cancelScan();
                    // The device must be stored before startNotify, because notify and write both
                    // use bleDevice.
                    setBleDevice(scanCallback.controller, bleDevice);
                    long  time = DateUtil.getTimeDiff(startTime,System.currentTimeMillis());
                    new StringBuilder().append("onConnectSuccess--- 耗时---").append(time);

                    Analytics.track("priberix_locker", "connecting", "0", time);
                    // token request command
                    byte[] data = new byte[]{0x01,(byte) 0x01,(byte) 0x01, (byte) 0x01,0x00,0x00,0x00,0x00, 0x00, 0x00, 0x00, 0x00,0x00,0x00,0x00,0x00};
                    // The 16-byte frame is encrypted with the shared key; startNotify writes it
                    // once the subscription succeeds, and the reply arrives through parseResponse.
                    byte[] send_data = encrypt(data, scanCallback.controller.getSecretKey());
                    new StringBuilder().append("send_data=====").append(data).append("加密后 ：====").append(send_data);

                    scanCallback.controller.startNotify(send_data,SERVICE_UUID,NOTIFY_UUID, WRITE_UUID,callback);

                }
                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    // Any disconnect, whether active or not, clears the stored device.
                    disconnectDevice();
                }


        }
    }
    /**
     * Does nothing when no device is stored; otherwise it disconnects every device BleManager
     * holds, not only this lock, and forgets the device.
     */
    public void disconnectDevice(){
        if (bleDevice!=null) {
            disconnectAll();
            bleDevice = null;
        }
    }
    /**
     * Null data writes nothing and calls no callback; a successful write does nothing because the
     * answer arrives as a notification.
     */
    private void writeCharacteristic(byte[] data, String serviceUuid, String characteristicUuid, LockCallback callback) {
        if (data!= null) {
                    BleManager.getInstance().write(bleDevice, serviceUuid, characteristicUuid, data, new BleWriteCallback() {

                        @Override
                        public void onWriteFailure(BleException exception) {
                            if (callback!=null)  callback.onFailure();

                        }
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                        new StringBuilder().append("token====").append(justWrite).append("   解密：").append(CryptoUtil.decrypt(justWrite, getSecretKey()));
                    }
                        });
         }

    }

    @Override
    public boolean isBluetoothEnabled() {
        return BleManager.getInstance().isBlueEnable();
    }

    @Override
    public void setLockState(boolean isLock, LockCallback callback) {
        // isLock true sends 0x00 and false sends 0x01; for example setLockState(false, cb) sends
        // the frame 02 03 01 01 followed by the lock id.
        sendLockCommand((byte) (!isLock ? 0x01 :0x00), callback);
    }

    public class TokenResult {
        public String token;
        public String lockNo;
        public boolean locked;
        public Integer level;
        public String label;
    }

    // 0x01: token response, 0x02 0x03 0x01: lock command response
    private void parseResponse(byte[] commamdData, LockCallback callback) {

        new StringBuilder().append("commamdData[0]0====").append(commamdData[0]).append("commamdData[1]====").append(commamdData[1]);
        // Dispatches on the first decrypted byte; any other value is ignored.
        switch (commamdData[0]) {
            case 0x01:
                // Bytes 3..6 hold the lock id that sendLockCommand copies into each command frame.
                lockId = new byte[4];
                lockId[0] = commamdData[3];
                lockId[1] = commamdData[4];
                lockId[2] = commamdData[5];
                lockId[3] = commamdData[6];


                TokenResult tokenResult = new TokenResult();
                // Joins the signed decimal values of byte 8 and then byte 7, so 1 and 23 give
                // "123"; bytes of 0x80 and above show as negative numbers.
                tokenResult.lockNo = "" + (int) commamdData[8] + (int) commamdData[7];
                tokenResult.locked = commamdData[9] == 0x00;
                int level = commamdData[10];
                tokenResult.level = level;
                tokenResult.token = "";
                for (byte b : lockId) {
                    // The mask stops sign extension, so (byte)0xFF gives "ff" rather than
                    // "ffffffff"; single digits are zero-padded, so the id bytes 0A FF 00 12 give
                    // "0AFF0012".
                    String strHex = Integer.toHexString(b & 0x000000ff);
                    if (strHex.length() == 1) strHex = "0" + strHex;
                    tokenResult.token += strHex.toUpperCase();
                }
                // The callback receives the whole decrypted frame, not tokenResult.
                if (callback != null) callback.onSuccess(commamdData);
                long  time = DateUtil.getTimeDiff(notifyStartTime,System.currentTimeMillis());
                new StringBuilder().append("getToken--- 耗时---").append(time);
                Analytics.track("priberix_locker", "token", "0", time);
                break;

                case 0x02:
                // Only the frame 02 03 01 is handled, and status byte 3 equal to 0x00 means
                // success.
                if (0x03 == commamdData[1] && commamdData[2] == 0x01) {
                    boolean success = commamdData[3] == 0x00;
                    lockOpen =     success;
                    if (pendingCallback != null) {
                        if (success) {
                            pendingCallback.onSuccess(null);
                        } else {
                            pendingCallback.onFailure();
                        }
                        long  elapsed = DateUtil.getTimeDiff(writeStartTime,System.currentTimeMillis());
                        new StringBuilder().append("lockIsOpen===").append(lockOpen).append("--- 耗时---").append(elapsed);

                    }
                }
                break;

        }
    }


    /**
     * The same key encrypts outgoing frames and decrypts incoming ones.
     */
    byte[] getSecretKey() {
        return SECRET_KEY;
    }

    public byte[] encrypt(byte[] data,byte[] key) {
        return CryptoUtil.encrypt(data, key);
    }

    /**
     * Builds a frame of bytes 02 03 01, then the open byte, the four lockId bytes and eight zero
     * bytes, which requires an earlier token reply to have set lockId; if encryption returns null,
     * the callback fails directly.
     */
    public void sendLockCommand(byte open, LockCallback callback) {
        pendingCallback = callback;

        byte[] data = new byte[16];
        data[0] = 0x02;
        data[1] = 0x03;
        data[2] = 0x01;
        data[3] = open;
        data[4] = lockId[0];
        data[5] = lockId[1];
        data[6] = lockId[2];
        data[7] = lockId[3];
        data[8] = 0x00;
        data[9] = 0x00;
        data[10] = 0x00;
        data[11] = 0x00;
        data[12] = 0x00;
        data[13] = 0x00;
        data[14] = 0x00;
        data[15] = 0x00;

        byte[] encryptedData = encrypt(data, getSecretKey());
        if (encryptedData != null) {
            // The timer starts only when a write is actually attempted.
            writeStartTime = System.currentTimeMillis();
            BleManager.getInstance().write(
                    bleDevice,
                    SERVICE_UUID,
                    WRITE_UUID,
                    encryptedData,
                    new BleWriteCallback() {
                        // Nothing is done here; the result comes through parseResponse and
                        // pendingCallback.
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {

                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            if (callback != null) callback.onFailure();
                        }
                    });
        } else {
            callback.onFailure();
        }
    }
    /**
     * Writes the data as given, without encryption, to writeUUID; null data reports failure
     * through the callback.
     */
    private void writeBytes(byte[] data, String serviceUUID, String notifyUUID, String writeUUID, LockCallback callback) {
           writeStartTime = System.currentTimeMillis();
        if (data !=null){
            BleManager.getInstance().write(bleDevice, serviceUUID, writeUUID, data, new BleWriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {
                    if (callback!=null){
                        callback.onFailure();
                    }
                }
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {

                }
            });
        }else if (callback!=null)callback.onFailure();

     }

    @Override
    public void disableBluetooth() {
        BleManager.getInstance().disableBluetooth();
    }


    /**
     * Reads the controller field for the nested callbacks, which time the scan from connect.
     */
    private long getConnectStartTime(BleLockController controller) {
        return   controller.connectStartTime;
    }
    /**
     * Lets ConnectCallback store the connected device on the controller.
     */
    private  void setBleDevice(BleLockController controller, BleDevice bleDevice ) {
        controller.bleDevice=bleDevice;
    }


}
