package app.event;

/**
 * A general event on the app's event bus.
 */
public class BusEvent {
}
