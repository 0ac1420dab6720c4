package app.model;

/**
 * Posted when a count-down view reaches zero.
 */
public class CountDownFinishedEvent {
}
