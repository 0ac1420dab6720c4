/*
 * Holds a titled list of BrandInfo entries and a visibility flag; title and list start as empty
 * values, so neither starts null.
 */
package widget;

import com.df.module.cms.bean.resp.BrandInfo;

import java.util.ArrayList;
import java.util.List;

import app.text.StringHelper;

public class BrandGroup {
    public String title = "";
    public List<BrandInfo> brands = new ArrayList<>();
    public boolean visible = true;


    public BrandGroup() {

    }

    public BrandGroup(String title, List<BrandInfo> brands, boolean visible) {
        this();
        // A title that isBlank rejects keeps the empty default. brands are copied into this
        // group's own list, and a null list leaves it empty.
        if (!StringHelper.isBlank(title)) {
            this.title = title;
        }
        if (brands != null) {
            this.brands.addAll(brands);
        }
        this.visible = visible;
    }
}
