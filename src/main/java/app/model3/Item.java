/*
 * Holds one piece of text, set directly or through the constructor.
 */
package app.model3;

public class Item {
    public String text;
    public Item(String text) {
        this.text = text;
    }
    public Item() {
    }
}
