/*
 * Exposes the e-stamp detail endpoint, built once from ApiUrls.getEstampHost() when the class is
 * initialised, through a static getter and a Kotlin-style Companion instance that forwards to it.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.df.framework.network.http.ApiUrls;

import org.jetbrains.annotations.NotNull;

public final class EstampDetailUrls {

    @NotNull
    public static final String detailUrl = ApiUrls.getEstampHost() + "/estamp/detail";

    @NotNull
    public static final EstampDetailUrls.Companion companion = new EstampDetailUrls.Companion(null);

    public static final String getDetailUrl() {
        return EstampDetailUrls.detailUrl;
    }

    /**
     * Estamp 详情链接
     */
    public static final class Companion {
        @NotNull
        public final String getDetailUrl() {
            return EstampDetailUrls.getDetailUrl();
        }

        public Companion() {
        }

        /**
         * This overload only chains to the no-arg constructor; the shared companion field passes
         * null for the marker.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
