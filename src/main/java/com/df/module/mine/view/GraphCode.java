/*
 * Dialog that shows an image captcha for an SMS request and collects the code the user types.
 * showDialog shows the dialog, records the voice flag, builds request parameters from the phone,
 * SMS type and device id, and loads the image. The refresh button reloads the image with the same
 * parameters. The confirm button only notifies the ConfirmListener, which reads getInputCode and
 * decides when to dismiss; cancel dismisses directly.
 */
package com.df.module.mine.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.config2.ApiEndpoints;
import app.dialog3.BaseCustomDialog;
import app.text.StringHelper;

import address2.AppStorage;

import com.df.framework.network.http.ApiParam;
import com.df.module.mine.R;
import com.priberix.image.base.OnImageStateListener;
import com.priberix.image.main.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.net.URLEncoder;

public class GraphCode extends BaseCustomDialog {

    public static final String TAG = "GraphCode";

    public TextView titleText;
    public EditText codeEdit;
    public ImageView refreshButton;
    public SimpleDraweeView codeImage;
    public ConfirmListener listener;

    /**
     * Null until showDialog runs, so loadCode and buildQuery need showDialog to have been called
     * first.
     */
    public GraphCodeParams params;

    public boolean voice = false;

    public GraphCode(Context context) {
        super(context);

        View view = View.inflate(context, R.layout.dialog_graph_code, null);
        titleText = view.findViewById(R.id.tv_title);
        codeEdit = view.findViewById(R.id.et_graph_code);
        codeImage = view.findViewById(R.id.niv_code);
        refreshButton = view.findViewById(R.id.iv_refresh);

        // Requires the context to be an Activity, since the cast fails otherwise.
        View contentView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_graph_code, null);
        setCustomView(contentView);
        setBodyView(view);

        String negativeText = getContext().getString(R.string.cancel);
        setNegativeButton(negativeText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        String positiveText = getContext().getString(R.string.common_confirm2);
        setPositiveButton(positiveText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // Switches the text selection highlight colour depending on whether the field has focus.
        codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    codeEdit.setHighlightColor(getContext().getResources().getColor(R.color.color_app_main));
                } else {
                    codeEdit.setHighlightColor(getContext().getResources().getColor(R.color.color_title_important));
                }
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCode();
            }
        });
    }

    /**
     * Blank titles are ignored, keeping the current text.
     */
    @Override
    public void setTitleText(String title) {
        if (!StringHelper.isBlank(title)) {
            titleText.setText(title);
        }
    }

    public String getInputCode() {
        if (codeEdit != null) {
            // Trimmed, so spaces around the input do not count as part of the code.
            return codeEdit.getText().toString().trim();
        }
        return "";
    }

    public EditText getCodeEdit() {
        return codeEdit;
    }

    /**
     * Form-encodes the parameters' JSON into one query value and adds the current time in
     * milliseconds, so each request URL differs even when the parameters are unchanged.
     */
    public final String buildQuery() {
        return "?param=" + URLEncoder.encode(params.toJsonString()) + "&t=" + System.currentTimeMillis();
    }

    public final boolean isGifData(byte[] data) {
        if (data == null || data.length < 3) {
            return false;
        }
        return data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
    }

    public boolean isVoice() {
        return voice;
    }

    public final void loadCode() {
        String url = ApiEndpoints.CaptchaUrls.captcha + buildQuery();
        ImageUtils.loadBitmap(getContext(), url, new OnImageStateListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        codeImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void showDialog(String phone, String smsType, boolean voice) {
        // The dialog is shown before the image request starts, so the image appears once loading
        // finishes.
        super.show();
        this.voice = voice;
        params = new GraphCodeParams(phone, smsType);
        loadCode();
    }

    public interface ConfirmListener {
        public void onConfirm();
    }

    public static class GraphCodeParams extends ApiParam {
        public String phone;
        public String type;
        public String deviceId;

        public GraphCodeParams(String phone, String type) {
            super();
            this.phone = phone;
            this.type = type;
            // The device id is read once, when the parameters are built.
            this.deviceId = AppStorage.getLighthouseUuid();
        }
    }
}
