/*
 * Builds a table indexed by PlatformEnvironment ordinal and sized to the number of constants.
 * Ordinal 1 holds 1, ordinal 0 holds 2, and every other entry keeps Java's default 0.
 */
package app.sdk.environment;

import com.mellano.iot.mobile.esim.sdk.PlatformEnvironment;

// Maps platform environment ordinals to switch case labels
public abstract class EnvironmentSwitchMap {
    public static final int[] $SwitchMap$com$mellano$iot$mobile$esim$sdk$PlatformEnvironment = new int[PlatformEnvironment.values().length];

    static {
        try {
            $SwitchMap$com$mellano$iot$mobile$esim$sdk$PlatformEnvironment[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mellano$iot$mobile$esim$sdk$PlatformEnvironment[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
