package app.order2;

/**
 * Field ids of the order module's data bindings; {@code all} (0) stands for every field.
 */
public class BindingIds {
    public static final int all = 0;
}
