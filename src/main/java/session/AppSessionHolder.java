package session;

/**
 * Holds the app's running session: what the user did in this run that pages share, such as when
 * the cart was last shown.
 */
public class AppSessionHolder {

    private static final AppSessionHolder INSTANCE = new AppSessionHolder();

    private final Session mSession = new Session();

    public static AppSessionHolder getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return mSession;
    }

    /**
     * The session of this run.
     */
    public static class Session {

        /** When the cart page was last shown (System.currentTimeMillis), 0 if not yet. */
        public long lastCartShownTime;

        /** Called each time the cart page shows. */
        public void onCartShown() {
            lastCartShownTime = System.currentTimeMillis();
        }
    }
}
