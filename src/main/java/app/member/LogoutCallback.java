package app.member;

/**
 * Told how a logout request with server verification goes.
 */
public interface LogoutCallback {
    void onUserLogoutInProgress();

    void onUserLogoutFailed(int code, String message);
}
