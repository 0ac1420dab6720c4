/*
 * Saves and reads per-user invoice data in GAStorage, building each key by joining a fixed string
 * with a user id or an invoice value. Invoice info goes through Gson as JSON, and the other values
 * are stored as plain strings. For user id 42, the JSON sits under 42INVOICE_DATA and the invoice
 * value under INVOICE_42.
 */
package app.storage;

import com.df.module.trade.bean.resp.RespNativeInvoiceInfo;
import com.priberix.gastorage.GAStorage;
import com.google.gson.Gson;

public class InvoiceStore {
    public static final String TAG = "b";
    public static InvoiceStore instance;
    public static final String INVOICE_KEY_PREFIX = "INVOICE_";
    public static final String INVOICE_DATA_KEY = "INVOICE_DATA";
    public static final String INVOICE_IDENTIFY_PREFIX_KEY = "INVOICE_IDENTIFY_NUMBER_PREFIX";

    /**
     * Creates the single instance on the first call; the method is synchronized so that two first
     * calls do not each build an instance.
     */
    public static synchronized InvoiceStore getInstance() {
        if (instance == null) {
            instance = new InvoiceStore();
        }
        return instance;
    }

    /**
     * Here the user id comes before the suffix. If the stored string is null, Gson's fromJson
     * returns null instead of throwing.
     */
    public RespNativeInvoiceInfo getInvoiceInfo(String userId) {
        String json =GAStorage.getInstance().get(userId + INVOICE_DATA_KEY);
        Gson gson = new Gson();
        return gson.fromJson(json,RespNativeInvoiceInfo.class);
    }

    public String getUserTag(String userId) {
        return GAStorage.getInstance().get(userId + "USER_@@^^%%_TAG");
    }

    /**
     * Keyed by the invoice value alone, so users who save the same invoice value share one
     * identify number.
     */
    public String getIdentifyNumber(String integerInvoiceValue){
        return GAStorage.getInstance().get(INVOICE_IDENTIFY_PREFIX_KEY +integerInvoiceValue);
    }

    public String getInvoiceValue(String userId){
        return GAStorage.getInstance().get(INVOICE_KEY_PREFIX + userId);
    }

    public void saveIdentifyNumber(String integerInvoiceValue,String value){
        GAStorage.getInstance().set(INVOICE_IDENTIFY_PREFIX_KEY+integerInvoiceValue,value);
    }

    /**
     * 保存发票信息
     */
    public void saveInvoiceInfo(String userId, RespNativeInvoiceInfo invoiceInfo){
        Gson gson = new Gson();
        String json = gson.toJson(invoiceInfo);
        GAStorage.getInstance().set(userId + INVOICE_DATA_KEY,json);

    }

    public void saveUserTag(String userId, String tag) {
        GAStorage.getInstance().set(userId + "USER_@@^^%%_TAG", tag);
    }

    public void saveInvoice(String userId, String invoiceValue) {
        GAStorage.getInstance().set(INVOICE_KEY_PREFIX + userId, invoiceValue);
    }

}
