/*
 * Callback receiving a rectangle as its left, top, right and bottom edges.
 */
package callback;

public interface RectListener {
    void onRectChanged(int left, int top, int right, int bottom);
}
