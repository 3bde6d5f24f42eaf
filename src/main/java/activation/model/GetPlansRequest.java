/*
 * Holds four values sent as one JSON object: customerId, primaryMsisdn, primaryImsi, and
 * serviceName, which is limited to the ServiceName constants. The static knownFields and
 * requiredFields sets drive GetPlansRequestValidatingAdapter, which rejects unknown keys and
 * checks required ones before Gson binds the fields. Equality, hashing and toString cover the same
 * four fields.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class GetPlansRequest {
    /** Allowed values of serviceName */
    @JsonAdapter(ServiceNameAdapter.class)
    public enum ServiceName {
        /**
         * Each constant carries its exact wire string, and some spellings differ from the names:
         * M2MBULK is M2Mbulk and _5G is 5g.
         */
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

        _5G("5g"),

        REPLACESIM("replaceSIM"),

        REPLACESIMPRIMARY("replaceSIMPrimary");

        /**
         * ServiceNameAdapter reads this field in both directions and toString returns it, so
         * toString gives the wire form, not the constant name.
         */
        public final String value;

        ServiceName(String value){
            this.value = value;
        }

        @Override
        public final String toString(){
            return String.valueOf(value);
        }
    }

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("serviceName")
    private ServiceName serviceName;

    /** A set of known field names; any other field in the JSON string is rejected. */
    public static final HashSet<String> knownFields = new HashSet<>();

    /** A set of required field names; they must be present in the JSON string. */
    public final static HashSet<String> requiredFields = new HashSet<>();

    static {
        // Entries must use the JSON keys, because the validating adapter compares them with the
        // object's keys.
        knownFields.add("customerId");
        knownFields.add("primaryMsisdn");
        knownFields.add("primaryImsi");
        knownFields.add("serviceName");

        // Add the required fields
        StringSets.addAll(requiredFields,
                "customerId", "primaryMsisdn", "primaryImsi", "serviceName");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // getClass() was compared above, so this cast cannot fail and subclasses never equal this
        // class.
        GetPlansRequest getPlansRequest = (GetPlansRequest) o;
        return Objects.equals(this.customerId, getPlansRequest.customerId) &&
                Objects.equals(this.primaryMsisdn, getPlansRequest.primaryMsisdn) &&
                Objects.equals(this.primaryImsi, getPlansRequest.primaryImsi) &&
                Objects.equals(this.serviceName, getPlansRequest.serviceName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(customerId, primaryMsisdn, primaryImsi, serviceName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetPlansRequest {\n");
        sb.append("    customerId: ").append(customerId == null ? "null" : customerId.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    primaryMsisdn: ").append(primaryMsisdn == null ? "null" : primaryMsisdn.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    primaryImsi: ").append(primaryImsi == null ? "null" : primaryImsi.toString().replace("\n", "\n    ")).append("\n");
        // serviceName prints as its wire value, so VOLTE appears as VoLTE.
        sb.append("    serviceName: ").append(serviceName == null ? "null" : String.valueOf(serviceName.value).replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
