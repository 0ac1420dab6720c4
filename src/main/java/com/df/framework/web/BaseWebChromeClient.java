package com.df.framework.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The app's base WebChromeClient: a web page's file input opens the system's file picker, and the
 * picked files go back to the page when the hosting page passes its activity result on through
 * {@link #onActivityResult}.
 */
public class BaseWebChromeClient extends WebChromeClient {

    /** Request code of the file picker started for a web page's file input. */
    public static final int REQUEST_CODE_FILE_CHOOSER = 10086;

    protected Context mContext;
    protected WebView mWebView;
    protected BaseWebViewClient mWebViewClient;
    private ValueCallback<Uri[]> mFilePathCallback;

    public BaseWebChromeClient(Context context, WebView webView, BaseWebViewClient webViewClient) {
        mContext = context;
        mWebView = webView;
        mWebViewClient = webViewClient;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (!(mContext instanceof Activity)) {
            return false;
        }
        // A picker still open for an earlier input is answered with nothing.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        try {
            ((Activity) mContext).startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            mFilePathCallback = null;
            return false;
        }
        return true;
    }

    /** Hands the picked files (none when cancelled) to the waiting file input. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || mFilePathCallback == null) {
            return;
        }
        mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        mFilePathCallback = null;
    }
}
