package ui.datepicker;

/**
 * Tells WheelRecycler which item indexes still belong in the wheel's layout.
 */
public interface ItemValidator {

    boolean isValid(int index);
}
