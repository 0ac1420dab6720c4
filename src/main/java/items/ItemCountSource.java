package items;

/**
 * Anything that knows how many items it lists (an adapter), for decorations that style the
 * first and last items apart.
 */
public interface ItemCountSource {
    int getItemCount();
}
