/*
 * Receives scan outcomes: decoded text, a camera error, or an empty result.
 */
package scan;

public interface ScanResultCallback {
  public void handleResult(String resultStr);

  public void handleCameraError();

  public void handleResultError();
}
