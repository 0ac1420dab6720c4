package track;

import com.priberix.gastorage.GAStorage;

/**
 * The traffic partner code ("tpc") that every request carries in its headers, kept in GAStorage;
 * "" while none is stored.
 */
public class TpcStore {

    public static final String KEY_TPC = "bury.tpc";

    public static String getTpc() {
        String tpc = GAStorage.getInstance().get(KEY_TPC);
        return tpc == null ? "" : tpc;
    }
}
