/*
 * Holds the result of an ICCID lookup: a result flag, the ICCID, a primary MSISDN, error details
 * and a carrier-specific string. It provides value-based equality, hashing and an indented text
 * form. The static sets knownFields and requiredFields are what GetIccidByACResponseAdapter checks
 * incoming keys against. The nested CallResult enum goes to and from JSON as "0" or "1" through
 * CallResultAdapter2.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * GetIccidByACResponse
 */
public class GetIccidByACResponse {
    /**
     * All six serialized names end up here after the static block runs. Any other key makes
     * GetIccidByACResponseAdapter.read fail.
     */
    public static final HashSet<String> knownFields = new HashSet();

    /**
     * It holds only "callResult". GetIccidByACResponseAdapter requires that key to be present and
     * to hold a primitive value.
     */
    public static final HashSet<String> requiredFields;
    static {
        StringSets.addAll(knownFields, "callResult", "iccid", "primaryMsisdn", "errorCode");
        knownFields.add("errorMessage");
        knownFields.add("carrierSpecific");

        requiredFields = new HashSet();
        requiredFields.add("callResult");
    }
    /**
     * Result flag of the call
     */
    @JsonAdapter(CallResultAdapter2.class)
    public enum CallResult {

        /**
         * Each constant carries its wire code. CallResultAdapter2 reads and writes that code, not
         * the constant name.
         */
        NUMBER_0("0"),

        NUMBER_1("1");

        public final String value;

        CallResult(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            // Printing a constant shows its code. For example, NUMBER_1 prints as "1".
            return String.valueOf(value);
        }

    }

    @SerializedName("callResult")
    private CallResult callResult;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    /**
     * Shared by toString to indent the continuation lines of multi-line values. For example, null
     * becomes "null", and "x\ny" becomes "x" followed by "    y".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a subclass instance never equals a plain
        // GetIccidByACResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetIccidByACResponse getIccidByACResponse = (GetIccidByACResponse) o;
        return Objects.equals(this.callResult, getIccidByACResponse.callResult) &&
        Objects.equals(this.iccid, getIccidByACResponse.iccid) &&
        Objects.equals(this.primaryMsisdn, getIccidByACResponse.primaryMsisdn) &&
        Objects.equals(this.errorCode, getIccidByACResponse.errorCode) &&
        Objects.equals(this.errorMessage, getIccidByACResponse.errorMessage) &&
        Objects.equals(this.carrierSpecific, getIccidByACResponse.carrierSpecific);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(callResult, iccid, primaryMsisdn, errorCode, errorMessage, carrierSpecific);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetIccidByACResponse {\n");

        sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
        sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
        sb.append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn)).append("\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
        sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
        sb.append("}");
        return sb.toString();
    }


}
