/*
 * Holds one process-wide mutable timestamp, starting at 0, shared through a static field.
 */
package app.util2;

public class TimeHolder {
    public static long timestamp = 0;
}
