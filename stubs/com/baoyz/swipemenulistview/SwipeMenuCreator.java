// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by any registry): builds the menu of a row.
package com.baoyz.swipemenulistview;

/**
 * Fills the menu that a row shows when swiped to the left.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
