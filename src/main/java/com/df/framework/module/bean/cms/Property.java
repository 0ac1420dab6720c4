/*
 * Holds one property parsed by Gson from the server JSON, as a tree: childProperties and
 * suggestion nest more Property objects. The ware fields (sku, wareName, promotionWareVO and the
 * others) sit in the same class. The two-argument constructor builds a node locally from an id and
 * a name, and leaves every other field at its Java default.
 */
package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (property) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class Property implements INoConfuse, Serializable {
    /**
     * checked, isSelected and selected are three separate flags; setChecked and setSelected each
     * write only their own field and never touch isSelected.
     */
    public boolean checked;
    public String propertyId;
    public String propertyName;
    public boolean isSelected;
    public List<Property> childProperties;
    public String childPropertyId;
    public int displayStyle;
    public String parentId;
    public List<Property> suggestion;
    public String storeId;
    public String sku;
    public String venderId;
    public String wareStatus;
    public String recallTag;
    public String recallName;
    public PromotionWareVO promotionWareVO;
    public String wareImg;
    public String cornerMarkImgList;
    public String wareName;
    public String childPropertyName;
    public boolean searchPageItem;
    public String wareNum;
    public boolean selected;
    public boolean showAll;
    public String priceDisplay;

    /**
     * Gson calls this no-argument constructor when it builds an instance, so fields missing from
     * the JSON keep their Java defaults.
     */
    public Property() {
    }

    public Property(String propertyId, String propertyName) {
        this.propertyId = propertyId;
        this.propertyName = propertyName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getChildPropertyName() {
        return childPropertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setSearchPageItem(boolean searchPageItem) {
        this.searchPageItem = searchPageItem;
    }

    public String getWareNum() {
        return wareNum;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSearchPageItem() {
        return searchPageItem;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when the JSON had no childProperties
     * key.
     */
    public List<Property> getChildProperties() {
        return childProperties;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
