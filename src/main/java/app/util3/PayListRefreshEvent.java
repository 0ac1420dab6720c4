package app.util3;

/**
 * Asks the pay page to load its list of pay ways again.
 */
public class PayListRefreshEvent {
}
