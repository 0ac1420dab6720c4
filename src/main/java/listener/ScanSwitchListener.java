package listener;

/**
 * Told by the manual code input: a typed code was confirmed, or the user switched back to the
 * scanner (with the hint the input showed).
 */
public interface ScanSwitchListener {

    void onInputSure(String code, int cardType);

    void switchScanTip(String tip);

    void switchScan(int cardType);
}
