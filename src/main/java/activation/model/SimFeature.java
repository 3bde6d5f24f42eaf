/*
 * Enum of thirteen SIM or service feature flags, each tied to the exact JSON string that
 * SimFeatureAdapter reads and writes; toString returns that string.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(SimFeatureAdapter.class)
public enum SimFeature {
    MULTISIM("MultiSIM"),
    SA("SA"),
    STANDALONESECONDARY("StandAloneSecondary"),
    STANDALONE("StandAlone"),
    M2MBULK("M2Mbulk"),
    EMPLOYEETRAVEL("employeeTravel"),
    PROFILESTATUS("profileStatus"),
    VOWIFI("VoWiFi"),
    NONSIMVOWIFI("nonSIMVoWiFi"),
    VOLTE("VoLTE"),
    /**
     * Named with a leading underscore because a Java identifier cannot start with a digit; its
     * wire string is "5g".
     */
    _5G("5g"),
    REPLACESIM("replaceSIM"),
    REPLACESIMPRIMARY("replaceSIMPrimary");
    
    public final String wireValue;

    private SimFeature(String wireValue) {
        this.wireValue = wireValue;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.wireValue);
    }
}
