package app.constants2;

import do_.u_2;

import org.jetbrains.annotations.NotNull;

public final class ResultKeys {

    @NotNull
    public static final ResultKeys.Companion Companion = new ResultKeys.Companion((u_2)null);
    @NotNull
    public static final String RESULT_AREA_CODE_KEY = "key_result_aread_code";


    public static final class Companion {

        public Companion() {
        }

        // synthetic constructor
        public Companion(u_2 $constructor_marker) {
            this();
        }
    }
}
