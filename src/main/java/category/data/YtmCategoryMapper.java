package category.data;

import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;
import com.df.module.category.bean.resp.YtmCategoryBean;
import com.df.module.category.bean.resp.YtmCategoryData;

import java.util.ArrayList;

/**
 * Normalises the category answer for the menus: every list the menus walk is present (empty when
 * the server left it out).
 */
public final class YtmCategoryMapper {

    private YtmCategoryMapper() {
    }

    /** The same answer with its absent lists filled in; null stays null. */
    public static YtmCategoryData map(YtmCategoryData data) {
        if (data == null) {
            return null;
        }
        if (data.wareCategory == null) {
            data.wareCategory = new ArrayList<>();
        }
        for (YtmCategoryBean store : data.wareCategory) {
            if (store.categoryList == null) {
                store.categoryList = new ArrayList<>();
            }
            for (Classify2 first : store.categoryList) {
                if (first.childCategoryList == null) {
                    first.childCategoryList = new ArrayList<>();
                }
                for (Classify3 second : first.childCategoryList) {
                    if (second.childCategoryList == null) {
                        second.childCategoryList = new ArrayList<>();
                    }
                }
            }
        }
        return data;
    }
}
