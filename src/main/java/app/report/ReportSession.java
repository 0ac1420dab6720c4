package app.report;

import org.json.JSONException;

/**
 * A channel that sends collected client logs back to the server.
 */
public interface ReportSession {

    /**
     * Sends one log.
     *
     * @return true when the server took it
     */
    boolean logCollect(String log) throws JSONException;
}
