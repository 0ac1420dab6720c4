package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.module.bean.common.NoAddressOperationBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import address2.AppStorage;
import app.dialog3.NoAddressDialog;
import cart.CartManager;

/**
 * Guards cart operations behind a saved delivery address. Without one, the cart operation is kept
 * as pending and the no-address dialog leads the user to add an address; once it is saved,
 * {@link #checkWareValidAndOperate()} replays the pending operation on the cart.
 */
public class DeliveryAddressManager {

    private static final DeliveryAddressManager instance = new DeliveryAddressManager();

    /** The cart operation waiting for an address, or null. */
    private NoAddressOperationBean mOperationBean;
    /** The category clicked last on the category page. */
    private String mCategoryId;
    private int mCategoryLevel;

    public static DeliveryAddressManager getInstance() {
        return instance;
    }

    /** Whether the user has saved a delivery address (rather than only a located one). */
    public static boolean isCurrentAddressSaved() {
        return AppStorage.getBooleanValue("is_delivery_address");
    }

    /**
     * True when a delivery address is saved; otherwise shows the no-address dialog and returns
     * false, and the caller stops its cart operation.
     */
    public static boolean ensureAddress(Context context) {
        if (isCurrentAddressSaved()) {
            return true;
        }
        new NoAddressDialog(context).show();
        return false;
    }

    /** Keeps the cart operation that is about to be checked. */
    public void copyOperationBean(NoAddressOperationBean bean) {
        mOperationBean = bean;
    }

    public boolean checkBeforeAdd(Context context, String sku, int count, boolean isDelete, double price, String storeId) {
        return checkBeforeAddWithType(context, sku, count, isDelete, price, storeId, 0);
    }

    /**
     * True when the cart operation may run now. Without a saved address the operation is kept as
     * pending, the no-address dialog shows and false is returned.
     */
    public boolean checkBeforeAddWithType(Context context, String sku, int count, boolean isDelete, double price,
                                          String storeId, int sourceType) {
        if (isCurrentAddressSaved()) {
            mOperationBean = null;
            return true;
        }
        mOperationBean = new NoAddressOperationBean(sku, count, isDelete, price, storeId, sourceType);
        return ensureAddress(context);
    }

    /**
     * Runs the pending cart operation once an address is saved. A ware of another store than the
     * one now serving the address is dropped, as that store's cart cannot hold it.
     */
    public void checkWareValidAndOperate() {
        NoAddressOperationBean operation = mOperationBean;
        mOperationBean = null;
        if (operation == null || !isCurrentAddressSaved()) {
            return;
        }
        String storeId = AppStorage.getStoreId();
        if (!TextUtils.isEmpty(storeId) && !storeId.equals(operation.storeId)) {
            return;
        }
        CartManager.getInstance().getCartService().updateWareCount(operation.storeId, operation.sku,
                operation.isDelete ? 0 : operation.count, null);
    }

    /** Remembers the category the user clicked, with its level in the category tree. */
    public void setCategory(String categoryId, int level) {
        mCategoryId = categoryId;
        mCategoryLevel = level;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public int getCategoryLevel() {
        return mCategoryLevel;
    }

    /**
     * A shown price ("HK$12.50", "12.5") in cents ("1250"); "0" when it holds no number.
     */
    public String toCentString(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        String number = price.replaceAll("[^0-9.]", "");
        try {
            return new BigDecimal(number).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** The smaller of two prices that is above 0; 0 when neither is. */
    public double minPositive(String first, String second) {
        double a = parse(first);
        double b = parse(second);
        if (a > 0 && b > 0) {
            return Math.min(a, b);
        }
        return a > 0 ? a : Math.max(b, 0);
    }

    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
