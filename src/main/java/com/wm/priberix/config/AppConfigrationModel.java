package com.wm.priberix.config;

import com.df.framework.module.bean.app.AppConfigLocation;

import java.util.List;

/**
 * The answer of the app configuration sync ({@code /common/appCommonConfig}).
 */
public class AppConfigrationModel {

    /** The key/value settings. */
    public List<AppConfigKV> appCommonConfig;

    /** The default location when the device's own is not known. */
    public AppConfigLocation appEnabledLocatingConfiguration;

    /** Titles and texts of the delivery ways. */
    public ClickCollectConfig clickCollectConfig;

    /** Red-dot counters; only for a logged-in user. */
    public AppConfigTrackPoint trackPoint;

    /** 2 when the token the app sent is no longer valid. */
    public int vanilla;

    public OTPCodeStrategy otpCodeStrategyVO;

    /**
     * The title and text of each delivery way.
     */
    public static class ClickCollectConfig {

        public DeliveryWayText clickCollect;

        public DeliveryWayText express;

        public DeliveryWayText delivery;
    }

    /**
     * The title and text of one delivery way.
     */
    public static class DeliveryWayText {

        public String title;

        public String content;
    }
}
