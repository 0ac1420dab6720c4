/*
 * Exposes the passport verify address, built once from the inherited passport host, through a
 * static field, a static getter and a shared Holder whose getter delegates to the static one.
 */
package api;

import org.jetbrains.annotations.NotNull;

public final class PassportUrls {
    @NotNull
    public static final String verifyUrl = ApiUrls.getPassportUrl() + "/passport/verify";

    @NotNull
    public static final Holder holder = new Holder();

    public static final class Holder {
        public Holder() {
        }

        @NotNull
        public final String getVerifyUrl() {
            return PassportUrls.getVerifyUrl();
        }
    }

    public static final String getVerifyUrl() {
        return verifyUrl;
    }
}
