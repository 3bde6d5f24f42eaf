/*
 * Holds a result made of a required callResult limited to two wire strings, a required list of
 * PlanListObject entries and an optional carrierSpecific string. The static key sets feed
 * GetPlansResponseValidatingAdapter, which checks keys and value kinds before Gson binds the
 * fields. equals, hashCode and toString cover all three fields.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class GetPlansResponse {
    /** Allowed values of callResult */
    @JsonAdapter(GetPlansCallResultAdapter.class)
    public enum GetPlansCallResult {
        _0("0"),

        _1("1");

        /**
         * The wire string for each constant. GetPlansCallResultAdapter uses it and toString
         * returns it, so _0 prints as 0.
         */
        public final String value;

        GetPlansCallResult(String value){
            this.value = value;
        }

        @Override
        public final String toString(){
            return String.valueOf(value);
        }
    }

    @SerializedName("callResult")
    private GetPlansCallResult callResult;

    /**
     * Starts as an empty ArrayList, so an instance not read from JSON prints [] here instead of
     * null. Reading requires the key, and the array read replaces this list.
     */
    @SerializedName("planList")
    private List<PlanListObject> planList = new ArrayList<>();

    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    /** A set of known field names; any other field in the JSON string is rejected. */
    public final static HashSet<String> knownFields = new HashSet<>();

    /**
     * A set of required fields. At the time of deserializing, the fields defined here must be
     * present in the JSON string.
     */
    public final static HashSet<String> requiredFields = new HashSet<>();

    static {
        knownFields.add("callResult");
        knownFields.add("planList");
        knownFields.add("carrierSpecific");

        // Add the required fields
        requiredFields.add("callResult");
        // planList is required even when empty: [] passes validation, but a missing key is
        // rejected.
        requiredFields.add("planList");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPlansResponse getPlansResponse = (GetPlansResponse) o;
        // List equality is element-wise and order-sensitive, and relies on PlanListObject's own
        // equals.
        return Objects.equals(this.callResult, getPlansResponse.callResult) &&
                Objects.equals(this.planList, getPlansResponse.planList) &&
                Objects.equals(this.carrierSpecific, getPlansResponse.carrierSpecific);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(callResult, planList, carrierSpecific);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetPlansResponse {\n");
        sb.append("    callResult: ").append(callResult == null ? "null" : String.valueOf(callResult.value).replace("\n", "\n    ")).append("\n");
        sb.append("    planList: ").append(planList == null ? "null" : planList.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    carrierSpecific: ").append(carrierSpecific == null ? "null" : carrierSpecific.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
