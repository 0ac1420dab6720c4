/*
 * Delivers advert pull data on success, or an integer code and a nullable message on failure.
 */
package app.callback2;

import com.df.module.cms.bean.resp.advert.AdsPullDataVo;

import org.jetbrains.annotations.Nullable;

public interface AdvertCallback {
    void onAdvertSuccess(@Nullable AdsPullDataVo data);
    void onAdvertError(int code, @Nullable String message);
}
