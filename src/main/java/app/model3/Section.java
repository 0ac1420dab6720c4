/*
 * Groups a title with its items and a selection flag that starts false.
 */
package app.model3;

import java.util.List;

public class Section {
    public boolean selected = false;
    public String title;
    public List<Item> items;

    public Section() {}

    public Section(String title, List<Item> items) {
        this.title = title;
        this.items = items;
    }
}
