package com.df.module.trade.bean.resp;

import java.io.Serializable;

/**
 * The invoice the user filled in on this device (kept per user by InvoiceStore as JSON): whether
 * an invoice is wanted, its type, content, title (person, or company with tax number, address,
 * phone and bank), and where it goes (recipient, phone, email or address).
 */
public class RespNativeInvoiceInfo implements Serializable {

    public boolean isSwithOn;
    public String invoiceFlag;
    public String invoiceType;
    public String invoiceContent;
    public String invoiceCotentCode;
    /** 0 a person, otherwise a company. */
    public int invoiceNature;
    public String invoiceTitle;
    public String invoiceTitleCompany;
    public String taxpayerIdentifyNumber;
    public String addressAndPhone;
    public String bank;
    public String bankAccount;
    public String recipient;
    public String contactNumber;
    public String email;
    public String invoiceAddress;
}
