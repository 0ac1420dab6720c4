/*
 * Turns stored address labels into display text and a colored rounded tag span, and checks whether
 * an address matches the default address saved in app storage. createLabelStyle first localizes
 * the label through getLabelName and then picks one of three color pairs. isSameAsDefault parses
 * the saved default from JSON on every call.
 */
package address.location;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.df.framework.module.bean.address.AddrBean;
import com.df.module.address.R;
import com.google.gson.Gson;

import address2.AppStorage;

import app.span.RoundedBackgroundSpan;

/**
 * 地址标签样式工具类
 */
public class AddressLabelUtil {

    /**
     * The style is chosen from the localized name, not the raw label, so the work or home colors
     * apply only when the resource string equals one of the literals below. Any other text,
     * including null, gets the third color pair.
     */
    public static RoundedBackgroundSpan createLabelStyle(Context context, String label) {
        RoundedBackgroundSpan roundedBackgroundSpan;
        label = getLabelName(context, label);
        if ("工作地址".equals(label) || "Work".equals(label) || "公司".equals(label) || "Company".equals(label)) {
            //工作
            roundedBackgroundSpan = new RoundedBackgroundSpan(context, Color.parseColor("#DAF0FF"), Color.parseColor("#33A9FA"), label);
        } else if ("住宅地址".equals(label) || "Home".equals(label) || "家".equals(label)) {
            //住家
            roundedBackgroundSpan = new RoundedBackgroundSpan(context, Color.parseColor("#FFE8DA"), Color.parseColor("#FF680A"), label);
        } else {
            //其他
            roundedBackgroundSpan = new RoundedBackgroundSpan(context, Color.parseColor("#EEEEEE"), Color.parseColor("#666666"), label);
        }
        return roundedBackgroundSpan;
    }

    /**
     * 获取标签地点名称
     */
    public static String getLabelName(Context context, String label) {
        String finalLabel = label;
        if ("住宅地址".equals(finalLabel) || "Home".equals(finalLabel) || "家".equals(finalLabel)) {
            finalLabel = context.getString(R.string.address_label_home);
        } else if ("工作地址".equals(finalLabel) || "Work".equals(finalLabel) || "公司".equals(finalLabel) || "Company".equals(finalLabel)) {
            finalLabel = context.getString(R.string.address_label_work);
        }
        return finalLabel;
    }

    /**
     * 如果当前用于展示的地址与默认地址相同则返回true（地址为空时也返回true）
     */
    public static boolean isSameAsDefault(AddrBean addr) {
        // A null address, or one with an empty snippet, counts as matching the default.
        if (addr == null || TextUtils.isEmpty(addr.snippet)) {
            return true;
        }
        String defaultAddrString = AppStorage.getStringValue("default_addr");
        AddrBean defaultAddr = null;
        if (!TextUtils.isEmpty(defaultAddrString)) {
            defaultAddr = new Gson().fromJson(defaultAddrString, AddrBean.class);
        }
        // Coordinates are compared with exact double equality, and a missing or empty stored
        // default always yields false.
        return defaultAddr != null && defaultAddr.latitude == addr.latitude && defaultAddr.longitude == addr.longitude;
    }

}
