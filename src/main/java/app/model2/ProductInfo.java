/*
 * Product record with public fields for identity, pricing, stock, display text, ranking and
 * category data. toMap flattens it into a map of strings for callers that need key/value form.
 */
package app.model2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ProductInfo {
    public String id;
    public String name;
    public String sku;
    /**
     * price and sales are primitive longs, so they are never null and always appear in toMap.
     * originalPrice and brandId are boxed and may be absent.
     */
    public long price;
    public long sales;
    public long stock;
    public String url;
    public String imageUrl;
    public String status;
    public String size;
    public String color;
    public String description;
    public String brand;
    public String category;
    public String tag;

    public String title;
    public String subtitle;
    public int level;
    public int rank;

    public String remark;

    public int index;
    public int type;

    public Long originalPrice;
    public boolean hot;

    public boolean onSale;
    public String storeId;
    public String venderId;
    public String pageName;

    public Long brandId;
    public long categoryId;
    public String categoryName1;
    public String categoryName2;
    public String categoryName3;
    public int originalCount;
    public String promoTab;
    public String spId;

    // Round-trips this object through Gson and fastjson to get a field-name keyed map
    public HashMap<String,String> toMap(){
        Gson gson = new  Gson();
        // By default Gson leaves out fields that are null, so null Strings and boxed fields get no
        // key in the result instead of a null value.
        String json = gson.toJson(this);
        Map<?, ?> raw = JSON.parseObject(json, (Type) Map.class, new Feature[0]);
        HashMap<String,String> map = new HashMap<String,String>();
        for (Map.Entry<?, ?> e : raw.entrySet()) {
            Object v = e.getValue();
            // Every value becomes its String.valueOf form. For example, price 1999 and hot true
            // turn into "price"→"1999" and "hot"→"true", with keys taken from the field names.
            map.put(String.valueOf(e.getKey()), v == null ? null : String.valueOf(v));
        }
        return map;
    }
}
