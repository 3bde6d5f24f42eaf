/*
 * Holds the result of an OTP validation: a result flag, an error string and a carrier-specific
 * string. It provides getters for the first two, along with value-based equals, hashCode and
 * toString. Gson binds the JSON keys "callResult", "Error" and "carrierSpecific" onto the private
 * fields through their serialized names.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * ValidateOTPResponse
 */
public class ValidateOTPResponse {
    static {
        HashSet<String> knownFields = new HashSet<>();
        knownFields.add("callResult");
        knownFields.add("Error");
        knownFields.add("carrierSpecific");

        HashSet<String> requiredFields = new HashSet<>();
        requiredFields.add("callResult");
    }
    /**
     * Result flag of the call
     */
    @JsonAdapter(CallResultFlagAdapter.class)
    public enum CallResult {

        /**
         * The constants carry the codes "0" and "1", and toString returns that code rather than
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
            return String.valueOf(value);
        }

    }

    @SerializedName("callResult")
    private CallResult callResult;

    /**
     * The JSON key is capitalized as "Error", while the Java field is named error. A lowercase
     * "error" key would not bind to this field.
     */
    @SerializedName("Error")
    private String error;

    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    /**
     * Returns null when the JSON had no callResult key.
     */
    public final CallResult getCallResult() {
        return callResult;
    }

    public final String getError() {
        return error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact same class can be equal, so subclasses never compare equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ValidateOTPResponse validateOTPResponse = (ValidateOTPResponse) o;
        return Objects.equals(this.callResult, validateOTPResponse.callResult) &&
        Objects.equals(this.error, validateOTPResponse.error) &&
        Objects.equals(this.carrierSpecific, validateOTPResponse.carrierSpecific);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(callResult, error, carrierSpecific);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ValidateOTPResponse {\n");

        // Continuation lines of a multi-line value are indented four spaces, and null fields print
        // as "null".
        sb.append("    callResult: ").append(callResult == null ? "null" : callResult.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    error: ").append(error == null ? "null" : error.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    carrierSpecific: ").append(carrierSpecific == null ? "null" : carrierSpecific.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }


}
