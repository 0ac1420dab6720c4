/*
 * Lets the user create a new delivery address or edit an existing one. The form, its validation,
 * saving and deleting are all handled by AddressCreateView; this page holds the action bar, the
 * save and delete buttons and the dialogs. actionToCreate and actionToEdit open the page through a
 * link that carries an enter type and, when editing, an address id. The enter type picks the title
 * and form mode, and the address id triggers loading the address details. The form turns the save
 * button on and off through a callback. Its addressChanged flag makes both the toolbar back button
 * and the system back key ask before leaving. Results from the contact picker fill in the phone
 * field.
 */
package com.df.module.address.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.dialog3.CommonDialog;
import app.text.StringHelper;
import app.util.ClickUtils;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.module.address.R;
import com.df.module.address.views.AddressCreateView;
import com.df.framework.views.GradientButton;
import com.priberix.garouter.navigator.GANavigator;

import delivery.DeliveryViewCallback;

import store.StoreManager;

public class AddressCreatePage extends BasePage {
    /**
     * Enter-type values carried in the navigation link. initData treats any value other than
     * TYPE_EDIT_ADDRESS like create, but showExitInterceptDialog shows no dialog for a value that
     * is neither.
     */
    public static final int TYPE_NEW_ADDRESS = 1;
    public static final int TYPE_EDIT_ADDRESS = 2;
    private static final String TAG = "AddressCreatePage";
    private CustomActionBar mActionBar;
    private GradientButton mDelAddress;
    private GradientButton mSaveAddress;
    private int mEnterType;
    private String mAddressId;
    private Context mContext;
    private boolean editCart;
    /** Set by the add-address links (mIsJumpNewAdds=true): the saved address becomes the current one. */
    private boolean mIsJumpNewAdds;
    private AddressCreateView mAddressCreateView;
    @Override
    public View getActionBarView() {
        return mActionBar;
    }
    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        mActionBar.setBackgroundColor(mContext.getColor(R.color.color_nav_bar_main));
        mActionBar.setActionBarMenuTitleColor(mContext.getColor(R.color.white));
        mAddressCreateView.setBaseInfo(this, editCart, mAddressId);
        mAddressCreateView.isForwardAfterSave = mIsJumpNewAdds;
    }
    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        // Sets the title, button state and form mode first, then binds the listeners, then
        // initialises the phone area code.
        initData();
        initListener();
        initAreaCode();
    }

    public AddressCreatePage(Context context) {
        super(context);
        this.mContext = context;
    }

    public static void actionToEdit(GANavigator mNavigator, String addressId) {
        if (mNavigator != null) {
            mNavigator.forward("app://AddressCreatePage?&mEnterType=" + 2 + "&mAddressId=" + addressId);
        }
    }

    /**
     * Uses the same link with mEnterType=1 and no address id.
     */
    public static void actionToCreate(GANavigator mNavigator) {
        mNavigator.forward("app://AddressCreatePage?&mEnterType=" + 1);
    }
    private void initAreaCode() {
        mAddressCreateView.initPhoneArea();
    }

    private void initData() {
        String tmp = "mEnterType:";
        tmp += mEnterType;
        tmp += ",mAddressId:";
        tmp += mAddressId;
        mAddressCreateView.setTopTips("", mContext.getString(R.string.address_required_tip));
        if (mEnterType == TYPE_EDIT_ADDRESS) {
            mActionBar.setTitle(getContext().getString(R.string.address_update_title));
            mDelAddress.setVisibility(View.GONE);
            mAddressCreateView.setAddressCreateType(TYPE_EDIT_ADDRESS);
        } else {
            // In create mode, saving starts disabled; the form's onEnableChange callback enables
            // it once the form reports it can be saved.
            mSaveAddress.setEnabled(false);
            mActionBar.setTitle(getContext().getString(R.string.address_create_title));
            mDelAddress.setVisibility(View.GONE);
            mAddressCreateView.setAddressCreateType(TYPE_NEW_ADDRESS);
        }
    }

    private void initListener() {
        mAddressCreateView.bindListeners();
        mSaveAddress.setOnClickListener(v -> onSaveAddress());
        mDelAddress.setOnClickListener(v -> onDelAddress());
        // Only onEnableChange does anything here: it mirrors the form's state onto the save
        // button, and the other callbacks are empty.
        mAddressCreateView.setOnEnableListener(new DeliveryViewCallback() {
            @Override
            public void onEnableChange(boolean enabled) {
                mSaveAddress.setEnabled(enabled);
            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void onAddressClick(String addrID) {

            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void showDistricts() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClose() {

            }
        });
        // The toolbar back button runs the same unsaved-changes check as onEnableBackPressed, so a
        // changed form shows the confirm dialog instead of leaving.
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                if (mAddressCreateView.addressChanged) {
                    showExitInterceptDialog();
                } else {
                    backward();
                }
            }
        });
    }

    private void onDelAddress() {
        mAddressCreateView.onDeleteClick();
    }

    private void onSaveAddress() {
        mAddressCreateView.onSaveClick();
    }

    /**
     * The left button carries the confirm text and calls backward() for action types 2 and 6,
     * which are the only two showExitInterceptDialog passes. Any other type just closes the
     * dialog. The right button only dismisses, so the user stays on the form.
     */
    private void showConfirmDialog(final String message, final String confirmText, final String cancelText,
                                   final int actionType) {
        final CommonDialog dialog = new CommonDialog(mContext);
        dialog.setMessage(message);
        dialog.setLeftButtonColor(mContext.getResources().getColor(R.color.color_222222));
        dialog.setRightButtonColor(mContext.getResources().getColor(R.color.color_app_main));
        dialog.setLeftButton(confirmText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (actionType) {
                    case 2:
                        backward();
                        break;
                    case 6:
                        backward();
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.setRightButton(cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both modes show the same give-up message with quit and keep buttons. Only the action code
     * differs (6 for create, 2 for edit), and both lead to backward().
     */
    private void showExitInterceptDialog() {
        switch (mEnterType) {
            case TYPE_NEW_ADDRESS:
                showConfirmDialog(getContext().getString(R.string.address_create_give_up),
                        getContext().getString(R.string.quit), mContext.getString(R.string.address_create_keep), 6);
                break;
            case TYPE_EDIT_ADDRESS:
                showConfirmDialog(getContext().getString(R.string.address_create_give_up),
                        getContext().getString(R.string.quit), mContext.getString(R.string.address_create_keep), 2);
                break;
        }
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Marks the store data for refresh every time this page is destroyed, whether or not
        // anything was saved.
        StoreManager.getInstance().setNeedRefresh(true);
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // Details are fetched only when the link carried an address id, which actionToEdit
        // supplies and actionToCreate does not.
        if (!TextUtils.isEmpty(mAddressId)) {
            mAddressCreateView.loadAddressDetail(mAddressId);
        }
    }

    @Override
    public boolean onEnableBackPressed() {
        // With unsaved changes, the dialog is shown and false is returned instead of the base
        // result; otherwise the base class decides.
        if (mAddressCreateView.addressChanged) {
            showExitInterceptDialog();
            return false;
        }
        return super.onEnableBackPressed();
    }

    /**
     * Request code that onActivityResult matches for the contact-picker result.
     */
    private final int REQUEST_SELECT_TEL = 4097;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and request codes other than REQUEST_SELECT_TEL, are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_TEL:
                    String str = mContext.getString(R.string.address_create_get_contacts_success);
                    Uri contactData = data.getData();
                    // A null contact URI skips the inner break, falls through to the default
                    // branch and does nothing.
                    if (contactData != null) {
                        String tempPhone = null;
                        // Any exception while reading the contact leaves tempPhone null, which
                        // leads to the lookup-error toast below.
                        try {
                            tempPhone = ClickUtils.getPhoneFromContact((Activity) mContext, contactData);
                        } catch (Exception e) {
                        }
                        if (!TextUtils.isEmpty(tempPhone)) {
                            // Strips dashes, so 138-1234-5678 becomes 13812345678. A value made
                            // only of dashes becomes empty and shows the validation toast instead
                            // of filling the form.
                            String phone = tempPhone.replaceAll("-", "");
                            if (StringHelper.isNotEmpty(phone)) {
                                mAddressCreateView.setPhoneInfo(phone);
                            } else {
                                showAlertToast(mContext.getString(R.string.address_create_phone_validate));
                            }
                        } else {
                            showAlertToast(mContext.getString(R.string.address_create_get_phone_eer));
                        }
                        break;
                    }
                default:
                    break;
            }
        }
    }
}
