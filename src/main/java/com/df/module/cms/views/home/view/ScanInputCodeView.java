/*
 * Manual code-entry panel for a scan screen: the user types a code, may pick a card type from a
 * list fetched from the server, and submits. If the selected type carries a URL, submitting
 * forwards through the router with the code and type appended. Otherwise the trimmed code and the
 * current cardType go to the ScanSwitchListener. Switching to scanning grows the input container
 * from inputHeight to scanRectHeight, then tells the listener. onShow shrinks it back and raises
 * the keyboard. cardTypes, selectedIndex and cardType are shared by the loader, the popup and
 * submit, and stay unset until a load succeeds.
 */
package com.df.module.cms.views.home.view;

import listener.ScanSwitchListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.net.HttpRequestManager;
import app.text.StringHelper;
import app.util.SoftInputUtils;
import app.network.ApiCallback;
import app.cms.adapter.CardTypeAdapter;

import cms.databinding.ScanManualInputBinding;

import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.BindCardTypeBean;
import com.df.module.cms.bean.resp.BindTypeBean;
import com.priberix.garouter.navigator.GANavigator;
import com.scan.BaseScanView;

import java.util.List;
import java.util.Map;

public class ScanInputCodeView extends BaseScanView {

    /**
     * Stays -1 until loadCardTypes succeeds with a non-empty list. The type selector's click
     * handler checks for -1 to choose between opening the popup and retrying the load.
     */
    public int selectedIndex = -1;

    public View inputContainer;
    public TextView hintText;
    public EditText codeEditText;
    public ImageView clearButton;
    public TextView submitButton;
    public TextView switchButton;

    public TextView typeView;
    public View typeContainer;

    /**
     * Pixel heights read from dimension resources; they are the two end points of the expand and
     * collapse animations.
     */
    public int inputHeight;
    public int scanRectHeight;
    /**
     * Reassigned with a new animator on every animateExpand or animateCollapse call.
     */
    public ValueAnimator heightAnimator;

    public List<BindTypeBean> cardTypes;
    public CardTypeAdapter typeAdapter;

    /**
     * Rebuilt on every selector click by buildTypePopup; showTypePopup depends on it having been
     * built first.
     */
    public PopupWindow typePopup = null;

    /**
     * Type sent on submit and to switchScan. It starts from setDefaultCardType and is then
     * overwritten by the type matched in loadCardTypes or picked in the popup.
     */
    public int cardType;

    public ScanManualInputBinding binding;

    public ScanSwitchListener switchListener;

    public ScanInputCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScanInputCodeView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.scan_manualinput_view, this, true);
        inputContainer = binding.scanInputLayout;
        hintText = binding.scanInputTipTv;
        codeEditText = binding.scanInputEt;
        clearButton = binding.scanInputDeleteIv;
        switchButton = binding.scanInputScanBtn;
        submitButton = binding.scanWareInputSureBtn;

        typeView = binding.bindCardType;
        typeContainer = binding.bindCardStub;

        inputHeight = getResources().getDimensionPixelSize(R.dimen.scan_qr_input_height);
        scanRectHeight = getResources().getDimensionPixelSize(R.dimen.scan_qr_rect_height);
        // INVISIBLE rather than GONE keeps the button's space, so the field does not shift when it
        // appears.
        clearButton.setVisibility(INVISIBLE);


        // Submit starts disabled and grey; the TextWatcher in initListeners enables it once there
        // is non-blank text.
        submitButton.setEnabled(false);
        submitButton.setTextColor(Color.parseColor("#666666"));
        initListeners();
    }

    public final void clearInput() {
        codeEditText.setText("");
    }

    /**
     * The URL path applies only when a type inside the list's range is selected and its url is not
     * blank. The code is appended as typed, without trimming. Example: url "x?a=1", input "123",
     * cardType 2 gives "x?a=1&cardNum=123&cardType=2". The '&' separators assume the url already
     * has a query part.
     */
    public final void submitInput() {
        if (cardTypes != null) {

            if (selectedIndex >= 0 && selectedIndex < cardTypes.size()) {
                if (!StringHelper.isBlank(cardTypes.get(selectedIndex).url)) {
                    String url = cardTypes.get(selectedIndex).url;
                    url += "&cardNum=" + codeEditText.getText().toString();
                    url += "&cardType=" + cardTypes.get(selectedIndex).cardType;

                    GANavigator.getInstance().forward(url);

                    return;
                }
            }

        }
        // Fallback path, which requires setSwitchListener to have been called. The text is trimmed
        // here, unlike on the URL path.
        switchListener.onInputSure(codeEditText.getText().toString().trim(), cardType);
    }

    /**
     * The keyboard is hidden after 200ms while the expand animation is posted straight away.
     */
    public final void hideKeyboardAndExpand() {
        codeEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.hideSoftInput(getContext(), codeEditText);
            }
        }, 200);

        animateExpand();
    }

    public final void initListeners() {
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so it keeps submit disabled and the clear
                // button hidden.
                String input = s.toString().trim();
                submitButton.setEnabled(!TextUtils.isEmpty(input));

                if (TextUtils.isEmpty(input)) {
                    submitButton.setTextColor(Color.parseColor("#666666"));
                    clearButton.setVisibility(INVISIBLE);
                } else {
                    submitButton.setTextColor(Color.parseColor("#ffffff"));
                    clearButton.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codeEditText.setFocusable(true);
        codeEditText.setFocusableInTouchMode(true);

        binding.scanInputScanBtn.setOnClickListener(this::onExpandClick);

        binding.scanWareInputSureBtn.setOnClickListener(this::onSubmitClick);

        binding.scanInputDeleteIv.setOnClickListener(this::onClearClick);
    }

    /**
     * Inflates a fresh list each time and reuses typeAdapter, so it needs a successful
     * loadCardTypes first. The popup matches typeView's width and is focusable.
     */
    public final void buildTypePopup() {
        View contentView = View.inflate(getContext(), R.layout.spinner_content_listview, null);
        ListView listView = contentView.findViewById(R.id.list);
        typeAdapter.setSelectedIndex(selectedIndex);
        listView.setAdapter(typeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an item updates the label, index, cardType and hint. It enables the
                // switch-to-scan button only if that type supports scanning.
                typeView.setText(cardTypes.get(position).name);
                selectedIndex = position;
                cardType = cardTypes.get(position).cardType;
                hintText.setText(cardTypes.get(position).desc);

                switchButton.setTextColor(Color.parseColor(cardTypes.get(selectedIndex).supportScan ? "#ffffff" : "#666666"));
                switchButton.setEnabled(cardTypes.get(selectedIndex).supportScan);

                typePopup.dismiss();
            }
        });

        typePopup = new PopupWindow(contentView,
                typeView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        typePopup.setOutsideTouchable(true);
        // A non-null background is what lets outside touches dismiss the popup together with
        // setOutsideTouchable.
        typePopup.setBackgroundDrawable(new BitmapDrawable());
    }

    public final void onExpandClick(View view) {
        hideKeyboardAndExpand();
    }

    public final void onSubmitClick(View view) {
        submitInput();
    }

    public final void onClearClick(View view) {
        clearInput();
    }

    /**
     * Shown 1px up under the selector. On dismiss the selector's arrow goes back to the push icon,
     * undoing the pull icon set by the click handler.
     */
    public final void showTypePopup() {
        typePopup.showAsDropDown(typeView, 0, -1);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.spinner_push_icon), null);

            }
        });
    }

    /**
     * Posted so it runs on the UI thread after pending layout. It writes LinearLayout params, so
     * inputContainer's parent must be a LinearLayout. When the 500ms animation ends, the listener,
     * if any, gets the current hint text and cardType.
     */
    public final void animateExpand() {
        post(new Runnable() {
            @Override
            public void run() {
                heightAnimator = ValueAnimator.ofInt(inputHeight, scanRectHeight);
                heightAnimator.setDuration(500);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
                        layoutParams.height = value;
                        inputContainer.setLayoutParams(layoutParams);
                    }
                });
                heightAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (switchListener != null) {
                            switchListener.switchScanTip(hintText.getText().toString());
                            switchListener.switchScan(cardType);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                heightAnimator.start();
            }
        });
    }

    /**
     * Mirror of animateExpand from scanRectHeight back to inputHeight, with no end callback.
     */
    public final void animateCollapse() {
        post(new Runnable() {
            @Override
            public void run() {
                heightAnimator = ValueAnimator.ofInt(scanRectHeight, inputHeight);
                heightAnimator.setDuration(500);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
                        layoutParams.height = value;
                        inputContainer.setLayoutParams(layoutParams);
                    }
                });
                heightAnimator.start();
            }
        });
    }

    @Override
    public void onShow() {
        codeEditText.requestFocus();
        codeEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showSoftInput(getContext(), codeEditText);
            }
        }, 200);
        animateCollapse();
    }

    @Override
    public void onHide() {
        SoftInputUtils.hideSoftInput(getContext(), codeEditText);
    }

    /**
     * Only affects the initial selection if it is set before loadCardTypes' response arrives,
     * since that response matches against it.
     */
    public void setDefaultCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * In bind-card mode, setup runs only while no types are loaded, so calls after a successful
     * load change nothing but the keyboard handling below. The hint stays empty until the types
     * arrive.
     */
    public void setInputType(boolean bindCard) {
        if (bindCard) {
            if (cardTypes == null || cardTypes.size() == 0) {
                hintText.setText("");
                typeView.setVisibility(VISIBLE);
                typeView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A failed or empty load leaves selectedIndex at -1, so tapping the
                        // selector retries the request instead of opening the popup.
                        if (selectedIndex >= 0) {
                            typeView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.spinner_pull_icon), null);
                            buildTypePopup();
                            showTypePopup();
                        } else {
                            loadCardTypes();
                        }

                    }
                });
                typeContainer.setVisibility(VISIBLE);

                loadCardTypes();
            }

        } else {
            String hintKey = getContext().getString(R.string.input_need);
            String hintName = getContext().getString(R.string.code_or_coupon);
            String text = hintKey + hintName;

            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF8A00"));
            // Colours only the second string. Example: a 3-character key plus a 5-character name
            // gives a span over positions 3 to 8.
            spannableString.setSpan(foregroundColorSpan, hintKey.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            hintText.setText(spannableString);

        }

        // Both modes end the same way: plain text input, focus, and the keyboard raised after
        // 200ms.
        codeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        codeEditText.requestFocus();
        codeEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showSoftInput(getContext(), codeEditText);
            }
        }, 200);

    }

    public void setSwitchListener(ScanSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Requests the exchange types. On a non-empty result it selects the first entry whose cardType
     * equals the current cardType, or index 0 if none match. It then copies that entry's name,
     * desc, scan support and cardType into the views and state, so an unmatched default is
     * replaced. A null or empty result leaves selection and views as they were, and errors are
     * ignored.
     */
    public final void loadCardTypes() {
        Map<String, String> param = ApiClientRequestParams.getClientRequestParam(getContext(), "dpscard/exchangeTypes", new ApiParam());
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Server.URL, param, BindCardTypeBean.class, new ApiCallback<BindCardTypeBean>() {

            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(BindCardTypeBean bean) {
                // Assigned even when null, which keeps submitInput on the listener path.
                cardTypes = bean.data;
                if (cardTypes != null && cardTypes.size() > 0) {
                    typeAdapter = new CardTypeAdapter(getContext(), cardTypes);
                    selectedIndex = 0;
                    for (int i = 0; i < cardTypes.size(); i++) {
                        if (cardType == cardTypes.get(i).cardType) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    typeView.setText(cardTypes.get(selectedIndex).name);
                    hintText.setText(cardTypes.get(selectedIndex).desc);
                    switchButton.setTextColor(Color.parseColor(cardTypes.get(selectedIndex).supportScan ? "#ffffff" : "#666666"));
                    switchButton.setEnabled(cardTypes.get(selectedIndex).supportScan);
                    cardType =cardTypes.get(selectedIndex).cardType;
                }
            }

            @Override
            public void onError(String code, String error) {
            }
        });
    }
}
