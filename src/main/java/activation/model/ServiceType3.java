/*
 * Enumerates service types, each bound to its exact JSON string; ServiceTypeAdapter2, named in the
 * annotation, converts through that string.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(ServiceTypeAdapter2.class)
public enum ServiceType3
{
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
     * A Java identifier cannot start with a digit, hence the underscore; the JSON text is "5g".
     */
    _5G("5g"),
    REPLACESIM("replaceSIM"),
    REPLACESIMPRIMARY("replaceSIMPrimary");

    public final String value;

    ServiceType3(final String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
}
