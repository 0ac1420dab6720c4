package com.df.module.trade.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.CustomActionBar;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespInvoiceContentInfo;
import com.df.module.trade.bean.resp.RespInvoiceInfo;
import com.df.module.trade.bean.resp.RespInvoiceTitleVo;
import com.df.module.trade.bean.resp.RespInvoiceTypeInfo;
import com.df.module.trade.bean.resp.RespNativeInvoiceInfo;
import com.df.module.trade.view.holder.InvoiceCompanyTitleViewHolder;
import com.df.module.trade.view.holder.InvoiceContentViewHolder;
import com.df.module.trade.view.holder.InvoiceTypeViewHolder;
import com.priberix.gacommon.base.UrlEncoder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.member.UserManager;
import app.storage.InvoiceStore;
import app.text.JsonUtils;
import app.text.StringHelper;
import app.ui.toast.CommonToast;

/**
 * The invoice of an order, app://OrderInvoicePage?mInvoiceInfoJsonStr=..: opened from checkout's
 * invoice row (InvoiceNoteClickListener). It lists the invoice types and contents the checkout's
 * invoice module offers ("no invoice" first when the module shows it), takes the title (a person,
 * or a company with its tax number, checked against the module's taxNumRegex) and where the invoice
 * goes, keeps it for the user (InvoiceStore) and hands it back as nativeInvoiceInfoJsonStr
 * (InvoiceNoteCallback).
 */
public class OrderInvoicePage extends BasePage implements CustomActionBar.BackListener {

    /** From the URL: the checkout's invoice module and the invoice chosen before, as JSON. */
    public String mInvoiceInfoJsonStr;
    public String mNativeInvoiceInfoJsonStr;
    /** From the URL: the order's address and consignee. */
    public String mPostAddress;
    public String mAddressName;
    public String mAddressPhone;
    /** From the URL: true until an invoice was handed back, the consignee then fills the recipient. */
    public boolean useContactAndPhone;

    public CustomActionBar invoiceActionBar;
    public LinearLayout invoiceTypeLayout;
    public View invoiceDetailLayout;
    public LinearLayout invoiceContentLayout;
    public TextView tvPersonal, tvCompany;
    public EditText etInvoiceTitle;
    public View companyLayout;
    public LinearLayout companyTitleLayout;
    public EditText etTaxNumber;
    public EditText etRecipient, etContactNumber;
    public EditText etEmail;
    public EditText etInvoiceAddress;
    public TextView tvConfirm;

    private RespInvoiceInfo invoiceInfo;
    private final List<RespInvoiceTypeInfo> types = new ArrayList<>();
    private int nature;
    private String userId;

    public OrderInvoicePage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        invoiceActionBar.setBackListener(this);
        invoiceActionBar.setTitle(R.string.text_order_invoice);
        invoiceInfo = JsonUtils.fromJson(mInvoiceInfoJsonStr, RespInvoiceInfo.class);
        userId = UserManager.getInstance().getCurrentUser().id;
        RespNativeInvoiceInfo last = TextUtils.isEmpty(mNativeInvoiceInfoJsonStr)
                ? InvoiceStore.getInstance().getInvoiceInfo(userId)
                : JsonUtils.fromJson(mNativeInvoiceInfoJsonStr, RespNativeInvoiceInfo.class);
        if (last == null) {
            last = new RespNativeInvoiceInfo();
        }

        // 发票类型: "no invoice" first, then the carriers; the last choice, else the default one.
        if (invoiceInfo.displayNoInvoice == 1) {
            RespInvoiceTypeInfo none = new RespInvoiceTypeInfo();
            none.title = invoiceInfo.displayNoInvoiceName;
            types.add(none);
        }
        if (invoiceInfo.invoiceCarrierObjs != null) {
            types.addAll(invoiceInfo.invoiceCarrierObjs);
        }
        // An invoice handed back switched off checks "no invoice" (the type without a code).
        String typeCode = last.isSwithOn ? last.invoiceType
                : TextUtils.isEmpty(mNativeInvoiceInfoJsonStr) && invoiceInfo.defaultInvoiceCarrier != null
                ? invoiceInfo.defaultInvoiceCarrier.code : null;
        for (RespInvoiceTypeInfo type : types) {
            type.isChecked = TextUtils.equals(type.code, typeCode);
        }
        if (invoiceInfo.invoiceContentObjs != null) {
            for (RespInvoiceContentInfo content : invoiceInfo.invoiceContentObjs) {
                content.isChecked = content.code != null && content.code.equals(last.invoiceCotentCode);
            }
        }

        nature = last.invoiceNature;
        etInvoiceTitle.setText(nature == 0 ? last.invoiceTitle : last.invoiceTitleCompany);
        etTaxNumber.setText(last.taxpayerIdentifyNumber);
        etRecipient.setText(useContactAndPhone ? mAddressName : last.recipient);
        etContactNumber.setText(useContactAndPhone ? mAddressPhone : last.contactNumber);
        etEmail.setText(last.email);
        etInvoiceAddress.setText(StringHelper.isBlank(last.invoiceAddress) ? mPostAddress : last.invoiceAddress);

        tvPersonal.setOnClickListener(v -> setNature(0));
        tvCompany.setOnClickListener(v -> setNature(1));
        tvConfirm.setOnClickListener(v -> confirm());
        showOptions();
    }

    private void setNature(int nature) {
        this.nature = nature;
        etInvoiceTitle.setText("");
        showOptions();
    }

    /** Shows the types and contents with their checks, and the fields the chosen type and title take. */
    private void showOptions() {
        RespInvoiceTypeInfo type = checkedType();
        fill(invoiceTypeLayout, types, InvoiceTypeViewHolder::new);
        fill(invoiceContentLayout, invoiceInfo.invoiceContentObjs, InvoiceContentViewHolder::new);
        invoiceDetailLayout.setVisibility(type != null && type.code != null ? VISIBLE : GONE);
        tvPersonal.setSelected(nature == 0);
        tvCompany.setSelected(nature != 0);
        companyLayout.setVisibility(nature != 0 ? VISIBLE : GONE);
        // The company title this user used last, with its tax number: a tap fills both.
        String savedTitle = InvoiceStore.getInstance().getInvoiceValue(userId);
        List<RespInvoiceTitleVo> saved = new ArrayList<>();
        if (!StringHelper.isBlank(savedTitle)) {
            RespInvoiceTitleVo title = new RespInvoiceTitleVo();
            title.title = savedTitle;
            title.taxNo = InvoiceStore.getInstance().getIdentifyNumber(savedTitle);
            saved.add(title);
        }
        fill(companyTitleLayout, saved, InvoiceCompanyTitleViewHolder::new);
        // 电子发票 (type "2") goes to an email, the others to an address.
        boolean email = type != null && "2".equals(type.code);
        etEmail.setVisibility(email ? VISIBLE : GONE);
        etInvoiceAddress.setVisibility(email ? GONE : VISIBLE);
    }

    /** One row per item; a tap on a type or content row checks it alone, on a title row fills the title. */
    private void fill(LinearLayout layout, List<? extends BasePo> items, Function<Context, BaseHolderView> holder) {
        layout.removeAllViews();
        for (int i = 0; items != null && i < items.size(); i++) {
            BasePo item = items.get(i);
            BaseHolderView row = holder.apply(getContext());
            row.setData(item, i);
            row.setOnClickListener(v -> {
                if (item instanceof RespInvoiceTitleVo) {
                    etInvoiceTitle.setText(((RespInvoiceTitleVo) item).title);
                    etTaxNumber.setText(((RespInvoiceTitleVo) item).taxNo);
                    return;
                }
                for (BasePo other : items) {
                    if (other instanceof RespInvoiceTypeInfo) {
                        ((RespInvoiceTypeInfo) other).isChecked = other == item;
                    } else {
                        ((RespInvoiceContentInfo) other).isChecked = other == item;
                    }
                }
                showOptions();
            });
            layout.addView(row);
        }
    }

    private RespInvoiceTypeInfo checkedType() {
        for (RespInvoiceTypeInfo type : types) {
            if (type.isChecked) {
                return type;
            }
        }
        return null;
    }

    /** Checks the title, tax number and email the choice takes, keeps the invoice and hands it back. */
    private void confirm() {
        RespInvoiceTypeInfo type = checkedType();
        if (type == null) {
            CommonToast.showAlert(getContext(), getContext().getString(R.string.invoice_choose_type), 0);
            return;
        }
        RespNativeInvoiceInfo info = new RespNativeInvoiceInfo();
        info.isSwithOn = type.code != null;
        info.invoiceFlag = info.isSwithOn ? "1" : "0";
        if (info.isSwithOn) {
            String title = etInvoiceTitle.getText().toString().trim();
            String taxNumber = etTaxNumber.getText().toString().trim();
            String email = etEmail.getText().toString().trim();
            if (StringHelper.isBlank(title)) {
                CommonToast.showAlert(getContext(), getContext().getString(R.string.invoice_fill_title), 0);
                return;
            }
            if (nature != 0 && !TextUtils.isEmpty(invoiceInfo.taxNumRegex) && !taxNumber.matches(invoiceInfo.taxNumRegex)) {
                CommonToast.showAlert(getContext(), invoiceInfo.taxNumErrorTips, 0);
                return;
            }
            if ("2".equals(type.code) && StringHelper.isBlank(email)) {
                CommonToast.showAlert(getContext(), getContext().getString(R.string.invoice_fill_email), 0);
                return;
            }
            info.invoiceType = type.code;
            if (invoiceInfo.invoiceContentObjs != null) {
                for (RespInvoiceContentInfo content : invoiceInfo.invoiceContentObjs) {
                    if (content.isChecked) {
                        info.invoiceContent = content.title;
                        info.invoiceCotentCode = content.code;
                    }
                }
            }
            info.invoiceNature = nature;
            if (nature == 0) {
                info.invoiceTitle = title;
            } else {
                info.invoiceTitleCompany = title;
                info.taxpayerIdentifyNumber = taxNumber;
                InvoiceStore.getInstance().saveInvoice(userId, title);
                InvoiceStore.getInstance().saveIdentifyNumber(title, taxNumber);
            }
            info.recipient = etRecipient.getText().toString().trim();
            info.contactNumber = etContactNumber.getText().toString().trim();
            info.email = email;
            info.invoiceAddress = etInvoiceAddress.getText().toString().trim();
            InvoiceStore.getInstance().saveInvoiceInfo(userId, info);
        }
        backward("nativeInvoiceInfoJsonStr=" + UrlEncoder.escape(new Gson().toJson(info)));
    }

    @Override
    public View getActionBarView() {
        return invoiceActionBar;
    }

    @Override
    public void back() {
        backward();
    }
}
