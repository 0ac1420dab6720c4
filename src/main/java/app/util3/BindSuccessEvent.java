package app.util3;

/**
 * Posted when a payment card was bound.
 */
public class BindSuccessEvent {
}
