package app.callback2;

/**
 * Hears how a member-card link or unlink ended: the card number linked, or "" when nothing was.
 */
public interface ActionConfig {
    void onResult(String result);
}
