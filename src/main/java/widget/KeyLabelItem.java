/*
 * Pairs an int key with a text label to implement KeyLabel; getKey returns the key boxed as an
 * Integer.
 */
package widget;

import label.KeyLabel;

public class KeyLabelItem implements KeyLabel {
    public String label;
    public int key;

    public KeyLabelItem(int key, String label) {
        this.key = key;
        this.label = label;
    }


    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
