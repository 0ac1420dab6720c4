/*
 * Converts address records between JSON strings and display text. isDefaultAddress and
 * resolveLabel read the bean's state JSON for the Priority and Label keys. The two build methods
 * write JSON of that kind with single-quoted keys and values, which the lenient org.json parser
 * reads back. getDisplayAddress prefers the resolved label; otherwise it parses address1 as JSON
 * and passes it to buildFullAddress, which chains joinNonEmpty into one comma-separated line. JSON
 * parse errors are printed and turned into false or an empty string, not thrown.
 */
package address.format;

import android.text.TextUtils;

import com.df.framework.module.bean.yuu.resp.YuuAddressesBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressFormatter {

    /**
     * The key names are public and not final, so reassigning one changes both the JSON the build
     * methods write and the keys the readers look for.
     */
    public static String UNIT_FLOOR_KEY;
    public static String BUILDING_ESTATE_KEY = "BuildingEstate";
    public static String LABEL_KEY;
    public static String DEFAULT_KEY;
    public static String PRIORITY_KEY = "Priority";

    static {
        UNIT_FLOOR_KEY = "UnitFloor";
        LABEL_KEY = "Label";
        DEFAULT_KEY = "Default";
    }

    /**
     * Returns true only when state parses as a JSON object whose Priority value is exactly
     * Default. Empty state, a missing key or malformed JSON all give false.
     */
    public static boolean isDefaultAddress(YuuAddressesBean address) {
        String state = address.getState();
        if (TextUtils.isEmpty(state)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(state);
            if (object.has(PRIORITY_KEY)) {
                String priority = object.getString(PRIORITY_KEY);
                if (!TextUtils.isEmpty(priority) && DEFAULT_KEY.equals(priority)) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String buildPriorityLabelJson(String priority, String label) {
        // Apostrophes are removed because the values sit inside single-quoted strings, where one
        // would end the string early. For example, priority Default and label Tom's give
        // {'Priority':'Default', 'Label':'Toms'}. Both arguments must be non-null.
        priority = priority.replace("'", "");
        label = label.replace("'", "");
        return String.format("{'%s':'%s', '%s':'%s'}",
                PRIORITY_KEY, priority, LABEL_KEY, label);
    }

    public static String buildUnitBuildingJson(String unit_floor, String building_estate) {
        unit_floor = unit_floor.replace("'", "");
        building_estate = building_estate.replace("'", "");
        return String.format("{'%s':'%s', '%s':'%s'}",
                UNIT_FLOOR_KEY, unit_floor, BUILDING_ESTATE_KEY, building_estate);
    }

    /**
     * Returns an empty string when the input is empty, lacks the key or fails to parse;
     * parseBuildingEstate follows the same rules.
     */
    public static String parseUnitFloor(String RawAddress) {
        if (TextUtils.isEmpty(RawAddress)) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(RawAddress);
            if (object.has(UNIT_FLOOR_KEY)) {
                return object.getString(UNIT_FLOOR_KEY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String parseBuildingEstate(String RawAddress) {
        if (TextUtils.isEmpty(RawAddress)) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(RawAddress);
            if (object.has(BUILDING_ESTATE_KEY)) {
                return object.getString(BUILDING_ESTATE_KEY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The two icon ids map to the caller's home and work strings, and any other non-empty Label is
     * returned as it is. Empty state, no Label key, an empty Label or bad JSON give an empty
     * string, which getDisplayAddress treats as having no label.
     */
    public static String resolveLabel(YuuAddressesBean data, String home, String work) {
        String state = data.getState();
        String labelKey;
        String label = "";
        try {
            if (!TextUtils.isEmpty(state)) {
                JSONObject object = new JSONObject(state);
                if (!object.has(LABEL_KEY)) {
                    return label;
                }
                labelKey = object.getString(LABEL_KEY);
                if (!TextUtils.isEmpty(labelKey)) {
                    switch (labelKey) {
                        case "address_icon_home":
                            label = home;
                            break;
                        case "address_icon_work":
                            label = work;
                            break;
                        default:
                            label = labelKey;
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return label;
    }

    /**
     * Adds part after a comma and a space unless part is empty. ("", "5/F") gives 5/F, ("5/F",
     * "Tower A") gives 5/F, Tower A, and an empty part returns address unchanged.
     */
    public static String joinNonEmpty(String address, String part) {
        if (TextUtils.isEmpty(part)) {
            return address;
        }
        return TextUtils.isEmpty(address) ? part : String.format("%s, %s", address, part);
    }

    public static String buildFullAddress(YuuAddressesBean address, JSONObject object) {
        String unitFloor = "";
        String buildingEstate = "";
        try {
            if (object.has(UNIT_FLOOR_KEY) && !TextUtils.isEmpty(object.getString(UNIT_FLOOR_KEY))) {
                unitFloor = object.getString(UNIT_FLOOR_KEY);
            }
            if (object.has(BUILDING_ESTATE_KEY) && !TextUtils.isEmpty(object.getString(BUILDING_ESTATE_KEY))) {
                buildingEstate = object.getString(BUILDING_ESTATE_KEY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String RawAddress = "";
        RawAddress = joinNonEmpty(RawAddress, unitFloor);
        RawAddress = joinNonEmpty(RawAddress, buildingEstate);
        RawAddress = joinNonEmpty(RawAddress, address.getAddress2());
        String region = address.getRegion();
        // Region is added only when it is not already a substring of the joined text, so an
        // address2 that ends in Central, with region Central, does not get a second Central.
        if (!TextUtils.isEmpty(region) && !RawAddress.contains(region)) {
            RawAddress = joinNonEmpty(RawAddress, region);
        }
        return RawAddress;
    }

    /**
     * A non-empty label wins. Otherwise address1 is parsed as JSON and formatted; an empty or
     * malformed address1 leaves the empty label as the result.
     */
    public static String getDisplayAddress(YuuAddressesBean address, String home, String work) {
        String label = resolveLabel(address, home, work);
        try {
            if (TextUtils.isEmpty(label)) {
                String address1Raw = address.getAddress1();
                if (!TextUtils.isEmpty(address1Raw)) {
                    JSONObject object = new JSONObject(address1Raw);
                    label = AddressFormatter.buildFullAddress(address, object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return label;
    }

}
