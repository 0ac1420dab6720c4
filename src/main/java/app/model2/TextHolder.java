/*
 * Holds a text and a hint string, both starting empty rather than null.
 */
package app.model2;

public class TextHolder {
    public String text = "";
    public String hint = "";
}
