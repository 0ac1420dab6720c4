package app.phone;

/**
 * Debug switch: whether the special effects run (set from the debug page).
 */
public class SdEffectConfig {

    public static boolean enabled = false;
}
