/*
 * Callbacks for cart selection: start, select-all toggling and edit mode.
 */
package cart;

public interface CartSelectionListener {

    void onStart();

    void onSelectAll(boolean isAllSelect);

    void onEditMode(boolean isEditMode);
}
