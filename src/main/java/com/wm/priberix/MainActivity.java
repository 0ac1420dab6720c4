package com.wm.priberix;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.base.BaseActivity;
import com.wm.priberix.main.Main;

import app.UserSessionManager;
import app.backpress.BackHandler;
import app.member.PrivacyDialogManager;

/**
 * The main screen. Its whole content is {@link Main}, the page container with the tab bar; the
 * activity hands it its life cycle, its intents, activity results and the back key. Started by the
 * splash screen, by a tapped push (its extras name the page to open) and by
 * {@link MpjApiManager} with {@link MpjApiManager#KEY_FROM_SDK} when a host app embeds the shop.
 */
public class MainActivity extends BaseActivity {

    /** Written by the cart bridge's setShowBadge and read back by its isRefreshing. */
    public static boolean netWorkNoticed = false;

    private Main mMain;
    private SoundPool mSoundPool;
    private int mSoundId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PriberixApplication.exitAllActivity finishes what this list holds; BaseActivity removes
        // it again on destroy.
        if (app != null && app.activities != null) {
            app.activities.add(this);
        }
        Intent intent = getIntent();
        boolean fromSdk = intent.getBooleanExtra(MpjApiManager.KEY_FROM_SDK, false);
        if (fromSdk) {
            MpjApiManager.getInstance().initExtras(intent.getExtras());
        }
        mMain = new Main(this);
        setContentView(mMain);

        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                .build();
        mSoundId = mSoundPool.load(this, R.raw.main_add_cart, 1);

        // The splash and the language switch's restart ask for the privacy consent check.
        if (intent.getBooleanExtra("checkUserPrivacy", false)) {
            UserSessionManager.getInstance().getUser().checkUserPrivacy();
        }

        // Main posts its start (intro check, then the home tab); these run after it.
        if (fromSdk && !TextUtils.isEmpty(MpjApiManager.getInstance().getJumpUrl())) {
            final String jumpUrl = MpjApiManager.getInstance().getJumpUrl();
            ThreadUtils.postOnUIThread(() -> GANavigator.getInstance().forward(jumpUrl));
        } else if (intent.getBooleanExtra("from_push", false)) {
            ThreadUtils.postOnUIThread(() -> parsePushStoreInfo(intent));
        }
    }

    /**
     * Opens what a tapped push names, from the extras its handler put on the intent: the action
     * URL (types 906, 907), the H5 url (6, 112), the ware (5, sku) or the order (411, orderId).
     */
    public void parsePushStoreInfo(Intent intent) {
        GANavigator navigator = mMain != null ? mMain.getGANavigator() : null;
        if (intent == null || navigator == null) {
            return;
        }
        String action = intent.getStringExtra("action");
        String url = intent.getStringExtra("url");
        String sku = intent.getStringExtra("sku");
        String orderId = intent.getStringExtra("orderId");
        if (!TextUtils.isEmpty(action)) {
            navigator.forward(action);
        } else if (!TextUtils.isEmpty(url)) {
            navigator.forward(url);
        } else if (!TextUtils.isEmpty(sku)) {
            navigator.forward("app://DMGarvoVoPage?sku=" + sku);
        } else if (!TextUtils.isEmpty(orderId)) {
            navigator.forward("app://DMOrderDetailsPage?orderId=" + orderId);
        }
    }

    /** Plays the short add-to-cart sound. */
    public void playSoundPool() {
        if (mSoundPool != null) {
            mSoundPool.play(mSoundId, 1f, 1f, 1, 0, 1f);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mMain.onNewIntent(intent);
        if (intent.getBooleanExtra("from_push", false)) {
            parsePushStoreInfo(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMain.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMain.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: the legal page the privacy consent's link opened is closed; the consent it dismissed comes back.
        if (requestCode == 1) {
            PrivacyDialogManager.getInstance().showDialog();
        }
        View top = mMain.getGANavigator() != null ? mMain.getGANavigator().getTopPage() : null;
        if (top instanceof Page) {
            ((Page) top).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        BackHandler.INSTANCE.onBackPressed(this, mMain.getGANavigator());
    }

    @Override
    public void onDestroy() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        mMain.recycle();
        super.onDestroy();
    }
}
