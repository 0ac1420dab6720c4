package listener;

import com.df.framework.module.bean.address.PickUpStore;

/**
 * Told what the user does in the store search: the keyword typed, a store picked, the region and
 * district filter reset, and the search closed.
 */
public interface SearchStoreListener {

    void onSearch(String keyword);

    void onStoreSelected(PickUpStore store);

    void onSelectionCleared();

    void onListScrolled();

    /** The region and district filter is cleared. */
    void reset();

    void close();
}
