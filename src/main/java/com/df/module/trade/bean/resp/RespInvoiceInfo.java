/*
 * Invoice module of the settlement page. It holds the invoice prompts, toggles, tax number
 * validation settings, and the selectable carrier and content lists, and implements CartModuleInfo
 * so RespModules can sort it by rank among the other modules.
 */
package com.df.module.trade.bean.resp;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.List;

public class RespInvoiceInfo implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public String moduleTitle;
    public int rank;
    public String invoiceInterceptShowContent;

    /**
     * A boolean, while invoiceEnabled below is an int flag.
     */
    public boolean invoiceInterceptShowCode;
    public String invoiceTitle;
    public String invoiceOrderPriceTip;
    public String invoiceNotice;
    public String invoiceNoticeUrl;
    public int invoiceEnabled;
    public String invoiceNotEnabledToast;
    public String invoiceEnabledContent;
    public String invoiceEnabledToast;

    public String taxNumRegex; //纳税人识别号正则表达式
    public String taxNumErrorTips; //纳税人识别号错误提示

    /**
     * Together with invoiceContentObjs, this holds the options shown for choosing an invoice.
     * defaultInvoiceCarrier is a separate object, not an index into this list.
     */
    public List<RespInvoiceTypeInfo> invoiceCarrierObjs; // 可选发票类型列表
    public List<RespInvoiceContentInfo> invoiceContentObjs; // 可选发票内容列表

    public int displayNoInvoice;
    public RespInvoiceTypeInfo defaultInvoiceCarrier;
    public String displayNoInvoiceName;

    /**
     * Always reports the remark and invoice group, value 104, whatever the content.
     */
    @Override
    public int getGroupType() {
        return RespModules.MOUDLE_GROUP_TYPE_REMARKINVOICE;
    }

    /**
     * Returns the server-provided rank unchanged. RespModules.getMoudleList orders modules by this
     * value.
     */
    @Override
    public int getModuleRank() {
        return rank;
    }
}
