/*
 * Keeps the app's current address state in one process-wide instance: the address the user chose,
 * the pick-up and click-and-collect stores, and the last place picked on the map. Each value lives
 * both in a field and in a key-value store: GAStorage holds addresses and AppStorage holds stores.
 * The three selection fields are filled from storage when the instance is built. Setters write
 * memory and storage together, while the clear methods empty both, or only the fields in the case
 * of clearMemory. saveAddrBean also copies the address into per-store rows through StoreAddressDb
 * and may post an AddressRefreshEvent.
 */
package address;

import android.text.TextUtils;

import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.event.cms.AddressRefreshEvent;
import com.priberix.gastorage.GAStorage;
import com.google.gson.Gson;

import address2.AppStorage;
import address2.StoreAddressDb;
import app.UserSessionManager;
import app.service.AddressService;
import org.greenrobot.eventbus.EventBus;
import app.text.JsonUtils;
import map.MapManager;

/**
 * 地址管理类，单例，客户端所有与地址有关的数据集中在这里保存、获取、显示等. 使用GAStorage明文保存
 */
public class AddressManager {

    // 用户主动选択的地址
    public AddrBean addrBean = loadAddrBean();
    // 选择的pickUpStore
    public PickUpStore pickUpStore = loadPickUpStore();
    // 选择的clickCollectStore
    public PickUpStore clickCollectStore = loadClickCollectStore();

    // google地图选择地点数据
    public GoogleMapPoi lastLocatePoi;

    // 地址模块的服务实现，由地址模块初始化时设置
    private AddressService mService;

    /**
     * Storage key for the JSON of the last map place, written by setLastLocateSelect and emptied
     * by clearLastLocate.
     */
    public static final String LAST_LOCATE_KEY = "AddrLastLocateSelect";
    /**
     * Storage key for the chosen address JSON; saveAddrBean writes the same JSON under
     * "personuserAddress" too, which is why clearAddress empties both keys.
     */
    public static final String ADDR_JSON_KEY = "AddrJsonStr";

    /**
     * 重置地址
     */
    public void resetAddress() {
        clearAddress();
    }

    public final void clearLastLocate() {
        //当前全局保存
        lastLocatePoi = null;
        // Writes an empty string rather than removing the key; getLastLocateSelect treats empty as
        // nothing stored and returns the null field.
        GAStorage.getInstance().set(LAST_LOCATE_KEY, "");
    }

    /**
     * Clears the address field and both storage keys that saveAddrBean fills; the selected stores
     * and the last map place keep their values.
     */
    public final void clearAddress() {
        // 内存
        addrBean = null;
        // 本地
        GAStorage.getInstance().set(ADDR_JSON_KEY, "");
        GAStorage.getInstance().set("personuserAddress", "");
    }

    /**
     * 不能简单的set null，而应该确保localStorage也被清空
     */
    public void clearAll() {
        // Only the address and the last map place are cleared; pickUpStore and clickCollectStore
        // keep their values in memory and in storage.
        clearAddress();
        clearLastLocate();
    }

    /**
     * 查看上一次选择的 google地址
     */
    public GoogleMapPoi getLastLocateSelect() {
        // When the field is null, this falls back to the stored JSON and returns the parsed object
        // without putting it into the field, so each such call parses again; a stored empty string
        // yields null.
        if (lastLocatePoi == null) {
            String lastLocate = GAStorage.getInstance().get(LAST_LOCATE_KEY);
            if (!TextUtils.isEmpty(lastLocate)) {
                return JsonUtils.fromJson(lastLocate, GoogleMapPoi.class);
            }
        }
        return lastLocatePoi;
    }

    /**
     * 获取当前地址纬度
     */
    public String getLatitude() {
        // Reads the stored JSON rather than the addrBean field, so an address held only in memory
        // is not seen here; with nothing stored, or JSON that parses to null, the result is "".
        String addrJson = GAStorage.getInstance().get(ADDR_JSON_KEY);
        if (!TextUtils.isEmpty(addrJson)) {
            AddrBean addrBean = JsonUtils.fromJson(addrJson, AddrBean.class);
            if (addrBean != null) {
                return String.valueOf(addrBean.latitude);
            }
        }
        return "";
    }

    /**
     * 获取当前地址经度
     */
    public String getLongitude() {
        // Same path as getLatitude, taking the longitude instead.
        String addrJson = GAStorage.getInstance().get(ADDR_JSON_KEY);
        if (!TextUtils.isEmpty(addrJson)) {
            AddrBean addrBean = JsonUtils.fromJson(addrJson, AddrBean.class);
            if (addrBean != null) {
                return String.valueOf(addrBean.longitude);
            }
        }
        return "";
    }

    /**
     * 从本地读取地址，没有地址或地址为空时返回null
     */
    public final AddrBean loadAddrBean() {
        String addrJson = GAStorage.getInstance().get(ADDR_JSON_KEY);
        if (!TextUtils.isEmpty(addrJson)) {
            AddrBean addrBean = JsonUtils.fromJson(addrJson, AddrBean.class);
            // A parsed address whose address text is empty counts as no address, so a stored bean
            // with only coordinates loads as null.
            if (addrBean != null && !TextUtils.isEmpty(addrBean.address)) {
                return addrBean;
            }
        }

        return null;
    }

    /**
     * 从本地读取click collect 选择的pick store
     */
    public final PickUpStore loadClickCollectStore() {
        // Parsed by PickUpStore.fromJson from the JSON key alone; the separate store and vendor id
        // keys written by setClickCollectStore are not read here.
        return PickUpStore.fromJson(AppStorage.getStringValue("click_collect_select_store"));
    }

    /**
     * 从本地读取pick up 选中的 pick up store
     */
    public final PickUpStore loadPickUpStore() {
        PickUpStore pickUpStore = null;
        String jsonString = AppStorage.getStringValue("pick_up_select_store");
        pickUpStore = PickUpStore.fromJson(jsonString);

        // The preorder ids are kept under their own keys and laid over the parsed store on every
        // load, so the values in those keys win over any inside the store JSON.
        if (pickUpStore != null) {
            String preorderStoreId = AppStorage.getStringValue("preOrderStoreId");
            String preorderVenderId = AppStorage.getStringValue("preOrderVenderId");
            pickUpStore.preorderStoreId = preorderStoreId;
            pickUpStore.preorderVenderId = preorderVenderId;
        }
        return pickUpStore;
    }

    /**
     * 从内存中清除地址数据(仅仅清内存)
     */
    public void clearMemory() {
        // Storage is untouched, so a later loadAddrBean or getLastLocateSelect can bring the
        // values back.
        addrBean = null;
        lastLocatePoi = null;
    }

    public void setClickCollectStore(PickUpStore click) {
        this.clickCollectStore = click;

        String jsonString = null;
        String storeId = null;
        String venderId = null;
        // A null store leaves all three values null, and writing null to the three keys clears the
        // saved selection.
        if (clickCollectStore != null) {
            jsonString = clickCollectStore.toJsonString();
            storeId = clickCollectStore.erpStoreId;
            venderId = clickCollectStore.venderId;

        }

        AppStorage.setStringValue("clickCollectStoreId", storeId);
        AppStorage.setStringValue("clickCollectVenderId", venderId);
        AppStorage.setStringValue("click_collect_select_store", jsonString);
    }

    /**
     * 保存选择的google地点
     */
    public void setLastLocateSelect(GoogleMapPoi lastLocatePoi) {
        // Serialises with a fresh Gson; the lastLocatePoi field is not assigned here, so
        // getLastLocateSelect reads this value back from storage while the field is null.
        String lastLocate = new Gson().toJson(lastLocatePoi);
        GAStorage.getInstance().set(LAST_LOCATE_KEY, lastLocate);

        // After the save, the map module is told of the selection through MapManager.
        MapManager.getInstance().getMapModule().onLocateSelected(lastLocatePoi);
    }

    /**
     * 设置pick up store
     */
    public void setPickUpStore(PickUpStore pickUpStore) {
        this.pickUpStore = pickUpStore;

        String jsonString = null;
        // Before serialising, the preorder ids are read from their own keys and copied in, so the
        // stored JSON carries the current stored ids; passing null stores null and clears the
        // selection.
        if (pickUpStore != null) {
            String preorderStoreId = AppStorage.getStringValue("preOrderStoreId");
            String preorderVenderId = AppStorage.getStringValue("preOrderVenderId");
            pickUpStore.preorderStoreId = preorderStoreId;
            pickUpStore.preorderVenderId = preorderVenderId;
            jsonString = pickUpStore.toJsonString();
        }

        AppStorage.setStringValue("pick_up_select_store", jsonString);
    }

    /**
     * 用于更新当前的pick store preOrderStoreId，以及preorderVenderId
     */
    public void updatePreorderIds(String preorderStoreId, String preorderVenderId) {
        // Changes only the in-memory store; neither the store JSON nor the preorder id keys are
        // rewritten, and with no store selected the ids are dropped.
        if (pickUpStore != null) {
            pickUpStore.preorderStoreId = preorderStoreId;
            pickUpStore.preorderVenderId = preorderVenderId;
        }
    }

    /**
     * 设置addrBean
     */
    public void setAddrBean(AddrBean bean) {
        // Passes 0, so the address is saved without posting any event.
        saveAddrBean(bean, 0);
    }

    /**
     * 设置addrBean
     *
     * @param bean     地址
     * @param hasGotAddrId 0 不发通知 1 发通知hasGotAddrId=false 2 发通知hasGotAddrId=true
     */
    public void saveAddrBean(AddrBean bean, int hasGotAddrId) {
        // The field must be set before StoreAddressDb.saveStoreAddresses runs, because that method
        // reads it back through getInstance; bean must be non-null, since its addressId is read
        // next.
        addrBean = bean;

        // Stamps a logged-in user's id on a bean that already has an address id, before
        // serialising, so the saved JSON includes it; a bean with an empty addressId keeps
        // whatever userId it had.
        if (!TextUtils.isEmpty(bean.addressId) && UserSessionManager.getInstance().getUser().isLoggedIn()) {
            bean.userId = UserSessionManager.getInstance().getUser().getUserId();
        }

        String addrJson = new Gson().toJson(bean);
        GAStorage.getInstance().set(ADDR_JSON_KEY, addrJson);

        GAStorage.getInstance().set("personuserAddress", addrJson);
        //为每个商店保存当前地址
        StoreAddressDb.saveStoreAddresses();

        // Example: 1 posts AddressRefreshEvent(false), 2 posts AddressRefreshEvent(true), and 0 or
        // any other value posts nothing.
        if (hasGotAddrId == 1) {
            EventBus.getDefault().post(new AddressRefreshEvent(false));
        } else if (hasGotAddrId == 2) {
            EventBus.getDefault().post(new AddressRefreshEvent(true));
        }
    }

    public AddressService getService() {
        return mService;
    }

    /**
     * The service is null until this is called; getService returns whatever was last set.
     */
    public void setService(AddressService service) {
        this.mService = service;
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM does once
     * and thread-safely; the three field loads therefore run on the first getInstance call, and
     * storage must be usable by then.
     */
    public static class InstanceHolder {
        public static final AddressManager INSTANCE = new AddressManager();

        public static AddressManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static AddressManager getInstance() {
        return InstanceHolder.getInstance();
    }
}
