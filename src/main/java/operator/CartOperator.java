package operator;

import com.df.module.mine.bean.resp.CollectionInfo;

/**
 * What a favourites list row asks of its page: open the ware, change its cart quantity, and
 * tick or untick it in edit mode.
 */
public interface CartOperator {

    void gotoGarvoVo(CollectionInfo item, int position);

    /**
     * addNumber is the change (1 or -1), or 0 with showDialog true to ask for a quantity.
     */
    void addShipingCar(int position, String storeId, long sku, int addNumber, boolean showDialog);

    void chooseState(boolean selected, long sku);
}
