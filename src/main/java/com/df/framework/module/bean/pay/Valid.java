/*
 * Describes one coupon on the payment side: display texts, validity dates and usage limits, mostly
 * as plain strings. Two flags are stored as private ints and read through boolean helpers. For
 * both, only the value 1 means yes. showInvalidLine turns the nested invalid-reason object into
 * one display decision.
 */
package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

import app.text.StringHelper;

public class Valid implements INoConfuse, Serializable {

    /**
     * 统一券码
     */
    public String couponCode;
    /**
     * 优惠券用户化文案
     */
    public String userCouponText;
    /**
     * 前台标示
     */
    public String frontDisplayName;
    /**
     * 折扣
     */
    public String discount;
    public String logoLink;
    public long batchId;
    public String id;
    /**
     * 0、未生效1、使用中2、已使用3、已过期4、已作废
     */
    public String statusCode;
    public String quota;
    public String mainTypeLabel;
    public String typeMainCode;
    //提示文案
    public String superimposeRemark;
    public String quotaRemark;
    public String timeStart;
    public String timeEnd;
    public int value;
    public int actualValue;
    public String displayValue;
    public String maxValue;
    public String sufValue;
    public String preValue;
    public String startDate;
    /**
     * 有效期至
     */
    public String endDate;
    /**
     * 距离到期天数
     */
    public String leftDay;
    public String limitRemark;
    public String title;
    public boolean checked;
    public boolean isOverLine;
    public boolean willoverdue;

    //限制的APP Ex:应用限制:ALL S A W M H
    public String limitApp;

    //适用商品
    public String limitGoodsList;

    //不适用商品
    public String limitGoodsExcept;
    //限制的商户
    public String limitMerchantList;
    //使用规则 是否展开(页面效果使用 非平台属性)
    public boolean isRulesExpand;
    //店铺id
    public int storeId;
    //新优惠券相关
    //挽救流程中优惠券是否被勾选了
    public boolean newChecked;
    /**
     * isCanChecked treats only 1 as checkable. Any other value, including the default 0, reads as
     * false.
     */
    private int canCheck;
    public boolean recommend;
    /**
     * Read only through canSuperimpose, which is true only when this equals 1.
     */
    private int limitSuperimpose;
    public CouponInvalidReasonVO couponInvalidReasonVO;
    //优惠券类型 1折扣劵 2加息券 3满减劵
    public int typeUseCode;
    //售卖类型文案（保换购,预售,折扣活动,赠品,限时优惠）
    public List<String> salesTypeDisplay;

    public boolean isCanChecked() {
        if (canCheck == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the raw int. Passing 2, for example, makes isCanChecked return false.
     */
    public void setCanChecked(int canChecked) {
        this.canCheck = canChecked;
    }

    public boolean canSuperimpose(){
        return limitSuperimpose == 1;
    }

    /**
     * True only when the reason object exists and both its tip and its description are non-blank
     * as StringHelper.isBlank judges. If either text is blank, the line stays hidden.
     */
    public boolean showInvalidLine(){
        if (null != couponInvalidReasonVO && !StringHelper.isBlank(couponInvalidReasonVO.invalidTip) &&
                !StringHelper.isBlank(couponInvalidReasonVO.invalidDesc)){
            return true;
        }
        return false;
    }

}
