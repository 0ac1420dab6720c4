/*
 * Address record as returned by the server and kept for caching, hence Serializable. resetAreaName
 * rebuilds areaName from district, city and province, but only when the locale uses
 * comma-separated addresses; otherwise it leaves areaName alone. The AddrBean constructor converts
 * the app's working address back into this form, and toString prints the postal code through
 * getPostalCodeCompat so it never shows "null".
 */
package com.df.framework.module.bean.address.resp;

import android.text.TextUtils;

import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;

import app.util.LocaleUtils;

import java.io.Serializable;

/**
 * 网络返回的地址对象，可用于缓存
 */
public class RespAddress extends BasePo implements Serializable, INoConfuse {
    public String addressAlias;
    public String addressId;
    public String consigneeName;
    public String consigneeMobile;
    public String consigneeAddress;
    public int isDefault;
    public String cityName;
    /**
     * 真正用于显示在地图上的一行地址，要区分语言
     */
    public String areaName;
    /**
     * 第一行显示楼盘
     */
    public String communityName;
    public double longitude;
    public double latitude;
    public String amapId;
    public String version;
    public boolean needUpdate;
    /**
     * Local selection flag; it is not set from an AddrBean.
     */
    public boolean isChoosed; // 自己的标记
    public String provinceName;
    public String districtName;
    public String postalCode;

    public RespAddress() {

    }

    /**
     * Joins the non-empty parts as "district, city, province", skipping city when it equals
     * district and province when it equals city, ignoring case. Example: "Kowloon City",
     * "Kowloon", "Hong Kong" gives "Kowloon City, Kowloon, Hong Kong"; all parts empty gives "".
     */
    public void resetAreaName() {
        if (LocaleUtils.useCommaSeparatedAddress()) {
            StringBuilder buffer = new StringBuilder();
            if (!TextUtils.isEmpty(districtName)) {
                buffer.append(districtName);
            }
            // equalsIgnoreCase returns false for a null district, so the city is then kept.
            if (!TextUtils.isEmpty(cityName) && !cityName.equalsIgnoreCase(districtName)) {
                if (buffer.length() > 0) {
                    buffer.append(", " + cityName);
                } else {
                    buffer.append(cityName);
                }
            }
            // The province is compared only with the city, not with the district.
            if (!TextUtils.isEmpty(provinceName) && !provinceName.equalsIgnoreCase(cityName)) {
                if (buffer.length() > 0) {
                    buffer.append(", " + provinceName);
                } else {
                    buffer.append(provinceName);
                }
            }
            areaName = buffer.toString();
        }
    }

    @Override
    public String toString() {
        return "RespAddress{" +
                "addressAlias='" + addressAlias + '\'' +
                ", addressId='" + addressId + '\'' +
                ", consigneeName='" + consigneeName + '\'' +
                ", consigneeMobile='" + consigneeMobile + '\'' +
                ", consigneeAddress='" + consigneeAddress + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", cityName='" + cityName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", communityName='" + communityName + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", amapId='" + amapId + '\'' +
                ", version='" + version + '\'' +
                ", needUpdate=" + needUpdate +
                ", isChoosed=" + isChoosed +
                ", provinceName='" + provinceName + '\'' +
                ", districtName='" + districtName + '\'' +
                ", postalCode='" + getPostalCodeCompat() + '\'' +
                '}';
    }

    /**
     * addressAlias, isDefault, version, needUpdate and isChoosed are not copied and keep their
     * defaults; areaName receives the bean's composed display line.
     */
    public RespAddress(AddrBean bean) {
        areaName = bean.address;
        communityName = bean.snippet;
        addressId = bean.addressId;
        latitude = bean.latitude;
        longitude = bean.longitude;
        amapId = bean.poiId;
        consigneeName = bean.name;
        consigneeMobile = bean.phone;
        consigneeAddress = bean.consigneeAddress;
        districtName = bean.districtName;
        cityName = bean.cityName;
        provinceName = bean.provinceName;
        postalCode = bean.postalCode;
    }

    /**
     * Same null-to-empty rule as AddrBean.getPostalCodeCompat.
     */
    public String getPostalCodeCompat() {
        return postalCode == null ? "" : postalCode;
    }
}
