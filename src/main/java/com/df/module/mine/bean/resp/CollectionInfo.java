/*
 * Response item describing one collected ware: its ids, name, image, prices, promotion, shop,
 * category and stock details. Two flags, isChecked and isShown, are meant to be changed on the
 * client through their setters. Most fields are public and also wrapped by plain getters and
 * setters. storeId, venderId, priceDisplay, allowCc, totalNum and cornerMarkImgList have no
 * accessors and are read directly.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.network.http.BasePo;

import java.util.List;

public class CollectionInfo extends BasePo {
    /**
     * 加车数量
     */
    public int addCarCount = 0;

    /**
     * 套装标识
     */
    public int comboFlag;

    /**
     * 创建时间
     */
    public String createDate;
    /**
     * 商品主图
     */
    public String imageUrl;
    /**
     * 是否选中
     */
    public boolean isChecked;
    /**
     * 是否显示(删除时使用)
     */
    public boolean isShown;

    /**
     * Flag read through isOos and written through setOos; it defaults to false.
     */
    public boolean oos;

    /**
     * 价格
     */
    public long price;

    /**
     * 促销信息
     */
    public PromotionWareVO prmoPromotionWareVO;

    /**
     * 促销价
     */
    public long promotionPrice;

    /**
     * 商品编号
     */
    public long sku;

    /**
     * 电子券
     */
    public int voucher;

    /**
     * 店铺商品编号
     */
    public long wareId;
    /**
     * 商品名称
     */
    public String wareName;
    /**
     * 收藏时的商品状态
     */
    public int wareStatus;
    /**
     * 商品类型：1 普通商品，2 成人类商品
     */
    public int wareType;
    /**
     * 商铺名称
     */
    public String venderName;

    /**
     * storeId and venderId are kept as strings, while sku and wareId are longs.
     */
    public String storeId;

    public String venderId;

    /**
     * Price text kept apart from the numeric price and promotionPrice. It has no accessor and
     * nothing in this class derives it from them.
     */
    public String priceDisplay;
    /**
     * 是否允许在线退换货
     */
    public String allowCc;

    /*
     * 三级分类ID
     */
    public int thirdcategoryId;
    /*
    * 三级分类名字
    * */
    public String thirdcategoryName;
    /*
    * 商品库存数量
    * */
    public int totalNum;
    /*
    * 广告标语图片File Url
    * */
    public List<String> cornerMarkImgList;

    /**
     * Reads 0 until it is set, because the field is initialised to 0.
     */
    public int getAddCarCount() {
        return addCarCount;
    }

    public int getComboFlag() {
        return comboFlag;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored long unchanged; no formatting or unit handling happens here.
     */
    public long getPrice() {
        return price;
    }

    /**
     * Stays null until parsed data or the setter fills it, so callers must check it before reading
     * promotion details.
     */
    public PromotionWareVO getPrmoPromotionWareVO() {
        return prmoPromotionWareVO;
    }

    public long getPromotionPrice() {
        return promotionPrice;
    }

    public long getSku() {
        return sku;
    }

    public int getThirdcategoryId() {
        return thirdcategoryId;
    }

    public String getThirdcategoryName() {
        return thirdcategoryName;
    }

    public String getVenderName() {
        return venderName;
    }

    public int getVoucher() {
        return voucher;
    }

    public long getWareId() {
        return wareId;
    }

    public String getWareName() {
        return wareName;
    }

    public int getWareStatus() {
        return wareStatus;
    }

    public int getWareType() {
        return wareType;
    }

    /**
     * Pairs with setIsChecked rather than setChecked, because the field itself is named isChecked.
     * Both view flags start as false.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public boolean isOos() {
        return oos;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setAddCarCount(int addCarCount) {
        this.addCarCount = addCarCount;
    }

    public void setComboFlag(int comboFlag) {
        this.comboFlag = comboFlag;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The parameter is named checked, so the field needs no this prefix.
     */
    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIsShown(boolean shown) {
        isShown = shown;
    }

    public void setOos(boolean oos) {
        this.oos = oos;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPrmoPromotionWareVO(PromotionWareVO prmoPromotionWareVO) {
        this.prmoPromotionWareVO = prmoPromotionWareVO;
    }

    /**
     * Stored independently of price; nothing here compares the two values.
     */
    public void setPromotionPrice(long promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setThirdcategoryId(int thirdcategoryId) {
        this.thirdcategoryId = thirdcategoryId;
    }

    public void setThirdcategoryName(String thirdcategoryName) {
        this.thirdcategoryName = thirdcategoryName;
    }

    public void setVenderName(String venderName) {
        this.venderName = venderName;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    public void setWareId(long wareId) {
        this.wareId = wareId;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    public void setWareStatus(int wareStatus) {
        this.wareStatus = wareStatus;
    }

    /**
     * Stores any int. The field note lists 1 and 2, but no check happens here.
     */
    public void setWareType(int wareType) {
        this.wareType = wareType;
    }


}
