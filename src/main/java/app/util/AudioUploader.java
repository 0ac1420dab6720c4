/*
 * Uploads a recorded Speex file to the voice translation endpoint with fixed audio fields, and
 * delivers the parsed AudioTranslateBean to the caller's callback.
 */
package app.util;

import com.df.framework.module.bean.category.resp.AudioTranslateBean;
import com.df.framework.network.http.ApiUrls2;

import app.net.HttpRequestManager;
import app.network.ApiCallback;

import java.io.File;
import java.util.HashMap;

public class AudioUploader {
    public static void uploadSpeex(File speex, ApiCallback<AudioTranslateBean> callback) {
        HashMap<String, String> params = HttpRequestManager.getInstance().buildParams(null, null);
        // These fields describe the file: speex encoding at 8000 Hz, with speexSize sent as 20.
        params.put("speexSize", "20");
        params.put("aue", "speex");
        params.put("sampleRate", "8000");
        HttpRequestManager.getInstance().uploadFileWithParams(ApiUrls2.VoiceSearchUrls.VOICE_TRANSLATE_URL, params, "", speex,
                AudioTranslateBean.class, callback);
    }
}
