/*
 * Holds endpoint URLs as static final strings. The static initializer builds each one once by
 * appending a fixed path to a host from HttpHosts. Address and region endpoints share
 * HttpHosts.Defaults.baseUrl. The store-tag, coupon and area endpoints use homeUrl or commonUrl,
 * and the map lookups use mapUrl.
 */
package app.endpoint;

import com.df.framework.network.http.HttpHosts;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ApiUrls {
    @JvmField @NotNull
    public static final String myAddressesUrl;
    @JvmField @NotNull
    public static final String deleteAddressUrl;
    @JvmField @NotNull
    public static final String saveAddressUrl;
    @JvmField @NotNull
    public static final String addressDetailUrl;
    @JvmField @NotNull
    public static final String checkAddressValidUrl;
    @JvmField @NotNull
    public static final String onlineStoreTagsUrl;
    @JvmField @NotNull
    public static final String couponProcessUrl;
    @JvmField @NotNull
    public static final String allAreasUrl;
    @JvmField @NotNull
    public static final String locationInfoUrl;
    @JvmField @NotNull
    public static final String nearbyPoiUrl;
    @JvmField @NotNull
    public static final String locationByPlaceIdUrl;
    @JvmField @NotNull
    public static final String regionListUrl;
    @JvmField @NotNull
    public static final String regionStoresUrl;
    @NotNull
    public static final Companion Companion = new Companion(null);

    static {
        // The base URL is read once into a local and reused for seven endpoints, so all seven
        // share one value.
        String addressRoot = HttpHosts.Defaults.baseUrl;
        myAddressesUrl = addressRoot + "/address/myAdds";
        deleteAddressUrl = addressRoot + "/address/delAddress";
        saveAddressUrl = addressRoot + "/address/saveAddress";
        addressDetailUrl = addressRoot + "/address/addsDetail";
        checkAddressValidUrl = addressRoot + "/address/checkAddressValidForStore";
        // The host methods are called only here, at class initialization, so a host change made
        // later does not alter these strings.
        onlineStoreTagsUrl = HttpHosts.homeUrl() + "/home/onlineStoreTags";
        couponProcessUrl = HttpHosts.commonUrl() + "/coupon/process";
        allAreasUrl = HttpHosts.commonUrl() + "/address/allArers";
        locationInfoUrl = HttpHosts.mapUrl() + "/googleMap/getLocationInfo";
        nearbyPoiUrl = HttpHosts.mapUrl() + "/googleMap/getNearbyPoi";
        locationByPlaceIdUrl = HttpHosts.mapUrl() + "/googleMap/getLocationByPlaceId";
        regionListUrl = addressRoot + "/region/list";
        regionStoresUrl = addressRoot + "/region/getStores";
    }
    /**
     * Has no members of its own; the marker constructor ignores its argument and calls the
     * no-argument constructor.
     */
    public static final class Companion {
        public Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); }
    }
}
