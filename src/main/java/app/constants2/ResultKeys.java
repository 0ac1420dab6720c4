/*
 * Holds one result key string plus a companion instance created when the class initialises.
 */
package app.constants2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ResultKeys {

    @NotNull
    public static final ResultKeys.Companion Companion = new ResultKeys.Companion(null);
    @NotNull
    public static final String RESULT_AREA_CODE_KEY = "key_result_aread_code";


    public static final class Companion {

        public Companion() {
        }

        // synthetic constructor
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
