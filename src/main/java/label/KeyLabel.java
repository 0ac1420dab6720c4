package label;

/**
 * An item a wheel picker lists: the key it stands for and the label it shows.
 */
public interface KeyLabel {

    Object getKey();

    String getLabel();
}
