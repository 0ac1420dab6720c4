/*
 * Declares four operations: close, set a keyword string, select a PickUpStore and reset.
 */
package pickup.controller;

import com.df.framework.module.bean.address.PickUpStore;

public interface PickupStoreController {

    void close();

    void setKeyword(String value);

    void selectStore(PickUpStore store);

    void reset();

}
