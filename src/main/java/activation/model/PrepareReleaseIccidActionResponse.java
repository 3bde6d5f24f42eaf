/*
 * Models the response to a prepare-release-ICCID action, where callResult is a nested enum limited
 * to "0" or "1" and the other 16 fields are Strings bound to JSON keys by @SerializedName. Gson
 * parses callResult through CallResultTypeAdapter, which matches the incoming text against each
 * constant's value and throws IllegalArgumentException for anything else, so unknown callResult
 * text cannot be stored. equals and hashCode both cover all 17 fields. toString prints them
 * through the static toIndentedString, which renders the enum by its wire value. Final getters
 * expose callResult, the two error fields, activationCode, iccid and qrImage.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * Represents the response of a prepare release ICCID action.
 */
public class PrepareReleaseIccidActionResponse {

    /**
     * The annotation makes Gson route this enum through CallResultTypeAdapter instead of its
     * default name-based enum handling, so JSON "1" maps to _1 while JSON "_1" is rejected with
     * IllegalArgumentException.
     */
    @JsonAdapter(CallResultTypeAdapter.class)
    public enum CallResult {
        /**
         * Each constant carries its wire text in value; the adapter's match is exact and
         * case-sensitive, so " 1" with a leading space is refused.
         */
        _0("0"), _1("1");

        public final String value;
        CallResult(final String value0) {
            value = value0;
        }

        /**
         * Returning value instead of the constant name means toString, and therefore
         * toIndentedString, shows "0" rather than "_0".
         */
        @Override
        public final String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Unlike ActionResponse, where callResult is a String, this field holds only one of the two
     * constants, or null when the key is absent.
     */
    @SerializedName("callResult")
    private CallResult callResult;

    @SerializedName("actionId")
    private String actionId;

    @SerializedName("activationStatus")
    private String activationStatus;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("progressBarError")
    private String progressBarError;

    @SerializedName("progressBarTechnicalError")
    private String progressBarTechnicalError;

    @SerializedName("progressBarURL")
    private String progressBarURL;

    @SerializedName("progressBarURLPostData")
    private String progressBarURLPostData;

    /**
     * QRImage, QRURL and QRURLPostData are upper-case JSON keys mapped onto camel-case fields.
     */
    @SerializedName("QRImage")
    private String qrImage;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("downloadStatus")
    private String downloadStatus;

    @SerializedName("QRURL")
    private String qrUrl;

    @SerializedName("QRURLPostData")
    private String qrUrlPostData;

    /**
     * progressBarPercentage stays text, so a payload value such as "75" is neither parsed nor
     * range-checked.
     */
    @SerializedName("progressBarPercentage")
    private String progressBarPercentage;

    @SerializedName("confirmationCode")
    private String confirmationCode;

    // Field name sets are built here but never kept.
    static {
        // Lists the JSON keys in field order, including the upper-case QRImage, QRURL and
        // QRURLPostData.
        HashSet<String> set = new HashSet<>();
        set.add("callResult");
        set.add("actionId");
        set.add("activationStatus");
        set.add("errorCode");
        set.add("errorMessage");
        set.add("progressBarError");
        set.add("progressBarTechnicalError");
        set.add("progressBarURL");
        set.add("progressBarURLPostData");
        set.add("QRImage");
        set.add("iccid");
        set.add("activationCode");
        set.add("downloadStatus");
        set.add("QRURL");
        set.add("QRURLPostData");
        set.add("progressBarPercentage");
        set.add("confirmationCode");
        HashSet<String> set1 = new HashSet<>();
        set1.add("callResult");
        set1.add("actionId");
    }

    /**
     * Returns _0, _1 or null; callers comparing against the wire text should read value only after
     * a null check.
     */
    public final CallResult getCallResult() {
        return callResult;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Like the other getters, this returns the parsed text unchanged, or null if the key was
     * absent.
     */
    public final String getActivationCode() {
        return activationCode;
    }

    public final String getIccid() {
        return iccid;
    }

    public final String getQrImage() {
        return qrImage;
    }

    /**
     * Indicates whether the given object is equal to this object.
     * @param obj the object to be compared with this object
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this class, which keeps the relation symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PrepareReleaseIccidActionResponse prepareReleaseIccidRequest = (PrepareReleaseIccidActionResponse) obj;
        // callResult compares by enum identity through Objects.equals; the other 16 Strings
        // compare by content, with null matching null.
        return Objects.equals(this.callResult, prepareReleaseIccidRequest.callResult)
                && Objects.equals(this.actionId, prepareReleaseIccidRequest.actionId)
                && Objects.equals(this.activationStatus, prepareReleaseIccidRequest.activationStatus)
                && Objects.equals(this.errorCode, prepareReleaseIccidRequest.errorCode)
                && Objects.equals(this.errorMessage, prepareReleaseIccidRequest.errorMessage)
                && Objects.equals(this.progressBarError, prepareReleaseIccidRequest.progressBarError)
                && Objects.equals(this.progressBarTechnicalError, prepareReleaseIccidRequest.progressBarTechnicalError)
                && Objects.equals(this.progressBarURL, prepareReleaseIccidRequest.progressBarURL)
                && Objects.equals(this.progressBarURLPostData, prepareReleaseIccidRequest.progressBarURLPostData)
                && Objects.equals(this.qrImage, prepareReleaseIccidRequest.qrImage)
                && Objects.equals(this.iccid, prepareReleaseIccidRequest.iccid)
                && Objects.equals(this.activationCode, prepareReleaseIccidRequest.activationCode)
                && Objects.equals(this.downloadStatus, prepareReleaseIccidRequest.downloadStatus)
                && Objects.equals(this.qrUrl, prepareReleaseIccidRequest.qrUrl)
                && Objects.equals(this.qrUrlPostData, prepareReleaseIccidRequest.qrUrlPostData)
                && Objects.equals(this.progressBarPercentage, prepareReleaseIccidRequest.progressBarPercentage)
                && Objects.equals(this.confirmationCode, prepareReleaseIccidRequest.confirmationCode);
    }


    /**
     * Returns the hash code of the PrepareReleaseIccidActionResponse object.
     * @return The hash code of the object.
     */
    @Override
    public final int hashCode() {
        // Hashes the same 17 fields that equals uses; an enum's hash code comes from its identity,
        // so it can differ between JVM runs but stays stable within one run.
        return Objects.hash(this.callResult, this.actionId, this.activationStatus, this.errorCode, this.errorMessage,
                this.progressBarError, this.progressBarTechnicalError, this.progressBarURL, this.progressBarURLPostData,
                this.qrImage, this.iccid, this.activationCode, this.downloadStatus, this.qrUrl, this.qrUrlPostData,
                this.progressBarPercentage, this.confirmationCode);
    }

    /**
     * This method returns a string representation of the object.
     * The returned string contains the values of the object's attributes.
     *
     * @return a string representation of the object
     */
    @Override
    public final String toString() {
        // The header text spells ICCID in capitals, and labels follow the Java names except QRURL
        // and qrURLPostData; any multi-line value is indented by toIndentedString.
        return "class PrepareReleaseICCIDActionResponse {\n"
                + "    callResult: " + toIndentedString(this.callResult) + "\n"
                + "    actionId: " + toIndentedString(this.actionId) + "\n"
                + "    activationStatus: " + toIndentedString(this.activationStatus) + "\n"
                + "    errorCode: " + toIndentedString(this.errorCode) + "\n"
                + "    errorMessage: " + toIndentedString(this.errorMessage) + "\n"
                + "    progressBarError: " + toIndentedString(this.progressBarError) + "\n"
                + "    progressBarTechnicalError: " + toIndentedString(this.progressBarTechnicalError) + "\n"
                + "    progressBarURL: " + toIndentedString(this.progressBarURL) + "\n"
                + "    progressBarURLPostData: " + toIndentedString(this.progressBarURLPostData) + "\n"
                + "    qrImage: " + toIndentedString(this.qrImage) + "\n"
                + "    iccid: " + toIndentedString(this.iccid) + "\n"
                + "    activationCode: " + toIndentedString(this.activationCode) + "\n"
                + "    downloadStatus: " + toIndentedString(this.downloadStatus) + "\n"
                + "    QRURL: " + toIndentedString(this.qrUrl) + "\n"
                + "    qrURLPostData: " + toIndentedString(this.qrUrlPostData) + "\n"
                + "    progressBarPercentage: " + toIndentedString(this.progressBarPercentage) + "\n"
                + "    confirmationCode: " + toIndentedString(this.confirmationCode) + "\n"
                + "}";
    }

    /**
     * Converts the given object to an indented string representation.
     * @param o The object to convert to a string.
     * @return The indented string representation of the object, or "null" if the
     *         object is null.
     */
    public static String toIndentedString(final Object o) {
        // Takes Object so it serves both the enum and the Strings: null prints as null, and
        // anything else goes through its own toString with each line break followed by four
        // spaces, so CallResult._1 prints as 1.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
