/*
 * Lists the SIM type values that Gson reads and writes through SimTypeAdapter, each constant
 * carrying the exact string used in JSON.
 */
package esim.errors;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(SimTypeAdapter.class)
public enum SimType2 {
    MultiSIM("MultiSIM"),
    SA("SA"),
    StandAloneSecondary("StandAloneSecondary"),
    StandAlone("StandAlone"),
    M2Mbulk("M2Mbulk"),
    employeeTravel("employeeTravel"),
    profileStatus("profileStatus"),
    VoWiFi("VoWiFi"),
    nonSIMVoWiFi("nonSIMVoWiFi"),
    VoLTE("VoLTE"),
    /**
     * The JSON name is "5g"; a Java identifier cannot start with a digit, so the constant carries
     * a leading underscore.
     */
    _5g("5g"),
    replaceSIM("replaceSIM"),
    replaceSIMPrimary("replaceSIMPrimary");
    
    public final String wireName;

    private SimType2(String wireName) {
        this.wireName = wireName;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return String.valueOf(this.wireName);
    }
}
