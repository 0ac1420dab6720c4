package callback;

/**
 * Told when the user starts and stops dragging a floating view (the home page's advert float).
 */
public interface DragListener {

    void onDragStart();

    void onDragEnd();
}
