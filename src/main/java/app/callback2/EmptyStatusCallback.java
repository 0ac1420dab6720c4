/*
 * Receives an EmptyStatus value, plus a separate no-argument reload request.
 */
package app.callback2;

import com.df.framework.constants.EmptyStatus;

public interface EmptyStatusCallback {
    void onEmptyStatus(EmptyStatus type);
    void onReload();
}
