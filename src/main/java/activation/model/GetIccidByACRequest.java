/*
 * Holds the activationCode and eid strings of a request, with value-based equals, hashCode and a
 * multi-line toString. GetIccidByACRequestAdapter checks incoming JSON keys against knownFields,
 * and then Gson fills the private fields by their serialized names.
 */
package activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * GetIccidByACRequest
 */
public class GetIccidByACRequest {
    /**
     * Filled once in the static block below. A JSON key outside this set makes
     * GetIccidByACRequestAdapter.read throw.
     */
    public static final HashSet<String> knownFields = new HashSet();

    static {
        knownFields.add("activationCode");
        knownFields.add("eid");

        new HashSet<String>();
    }
    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("eid")
    private String eid;


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to a plain
        // GetIccidByACRequest, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetIccidByACRequest getIccidByACRequest = (GetIccidByACRequest) o;
        return Objects.equals(this.activationCode, getIccidByACRequest.activationCode) &&
        Objects.equals(this.eid, getIccidByACRequest.eid);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(activationCode, eid);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetIccidByACRequest {\n");

        // Continuation lines of a multi-line value get four extra spaces. For example, an eid of
        // "a\nb" prints as "a" and then "    b".
        sb.append("    activationCode: ").append(activationCode == null ? "null" : activationCode.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    eid: ").append(eid == null ? "null" : eid.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }


}
