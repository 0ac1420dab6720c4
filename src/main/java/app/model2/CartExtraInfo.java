package app.model2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Where an add-to-cart came from (page, source, recall and ranking tags, ...). Callers fill the
 * fields they know; the set ones travel with the order line as its extras map, keyed by field name.
 */
public class CartExtraInfo {

    public String sku;
    public String skuId;
    public String source;
    public String actionType;
    public String pageType;
    public String type;
    public String orderNo;
    public String sourceType;
    public String operateType;
    public String action;
    public String recallTag;
    public String recallName;
    public String rankingAbt;
    public String recallAbt;
    public String orderParentNo;
    public String pageName;
    public String scene;
    public String count;
    public String channel;
    public String jdPrice;
    public String isFromWare;
    public String operation;
    public String operationType;
    public String parentOrderNo;
    public String spId;
    public String location;
    public String triggerPage;
    public String page;
    public String productType;
    public String sourceCode;
    public String mode;
    public String keyword;
    public String storeId;
    public String platform;
    public String actId;
    public String stPageType;
    public String businessType;
    public String sourcePage;
    public String version;

    /** The fields that are set, by name. */
    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        for (Field field : CartExtraInfo.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value != null) {
                    map.put(field.getName(), (String) value);
                }
            } catch (IllegalAccessException e) {
                // public fields are always readable
            }
        }
        return map;
    }

    public HashMap<String, String> toJson() {
        return toMap();
    }

    public HashMap<String, String> build() {
        return toMap();
    }
}
