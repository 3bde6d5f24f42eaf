/*
 * Holds a transfer-profile reply whose fields map to the JSON keys in the @SerializedName
 * annotations, including the key "QRImage" for qrImage. callResult uses the nested CallResult
 * enum, which CallResultAdapter converts. Getters expose only callResult, errorCode and
 * errorDescription. toString prints all seven fields through indentValue, and equals and hashCode
 * use the same seven fields in the same order.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class TransferProfileResponse {
    @SerializedName("callResult")
    private CallResult callResult;
    @SerializedName("iccid")
    private String iccid;
    @SerializedName("QRImage")
    private String qrImage;
    @SerializedName("activationCode")
    private String activationCode;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorDescription")
    private String errorDescription;
    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    // Field name sets are built here but not kept.
    static {
        HashSet fieldNames = new HashSet<>();
        fieldNames.add("callResult");
        fieldNames.add("iccid");
        fieldNames.add("QRImage");
        fieldNames.add("activationCode");
        fieldNames.add("errorCode");
        fieldNames.add("errorDescription");
        fieldNames.add("carrierSpecific");
        // coreFieldNames holds four of the seven keys: callResult, iccid, QRImage and
        // activationCode.
        HashSet coreFieldNames = new HashSet<>();
        coreFieldNames.add("callResult");
        coreFieldNames.add("iccid");
        coreFieldNames.add("QRImage");
        coreFieldNames.add("activationCode");
    }
    
    /**
     * The constants _0 and _1 carry the JSON texts "0" and "1", and toString returns that text, so
     * a printed _1 shows as 1.
     */
    @JsonAdapter(CallResultAdapter.class)
    public enum CallResult {
        _0("0"),
        _1("1");
        
        public final String value;

        CallResult(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Null prints as "null"; otherwise each newline gains four spaces after it, so a multi-line
     * value nests under its label, for example "a\nb" becomes "a\n    b".
     */
    public static String indentValue(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public final CallResult getCallResult() {
        return callResult;
    }
       public final String getErrorCode() {
        return errorCode;
    }
    @Override
    public final String toString() {
        // Each line is a four-space indent, a label, the indented value and a newline, and the
        // closing brace is not indented.
        StringBuilder sb = new StringBuilder();
        sb.append("class TransferProfileResponse {\n");
        sb.append("    callResult: ").append(indentValue(this.callResult)).append("\n");
        sb.append("    iccid: ").append(indentValue(this.iccid)).append("\n");
        sb.append("    qrImage: ").append(indentValue(this.qrImage)).append("\n");
        sb.append("    activationCode: ").append(indentValue(this.activationCode)).append("\n");
        sb.append("    errorCode: ").append(indentValue(this.errorCode)).append("\n");
        sb.append("    errorDescription: ").append(indentValue(this.errorDescription)).append("\n");
        sb.append("    carrierSpecific: ").append(indentValue(this.carrierSpecific)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String getErrorDescription() { return errorDescription;}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // TransferProfileResponse, even when its fields are equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TransferProfileResponse transferProfileResponse = (TransferProfileResponse) obj;
        // Objects.equals treats two null fields as equal, so two responses with every field null
        // compare equal.
        if (!Objects.equals(this.callResult, transferProfileResponse.callResult) || !Objects.equals(this.iccid, transferProfileResponse.iccid) || !Objects.equals(this.qrImage, transferProfileResponse.qrImage) || !Objects.equals(this.activationCode, transferProfileResponse.activationCode) || !Objects.equals(this.errorCode, transferProfileResponse.errorCode) || !Objects.equals(this.errorDescription, transferProfileResponse.errorDescription) || !Objects.equals(this.carrierSpecific, transferProfileResponse.carrierSpecific)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(new Object[]{this.callResult, this.iccid, this.qrImage, this.activationCode, this.errorCode, this.errorDescription, this.carrierSpecific});
    }


}
