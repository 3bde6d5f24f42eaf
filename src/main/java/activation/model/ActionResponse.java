/*
 * Carries the outcome of one action as 20 String fields, each bound by @SerializedName to the JSON
 * key Gson maps it from or to. The class declares no setters, so nothing in it assigns the fields
 * apart from Gson's reflective mapping, and a subset is read back through final getters. equals
 * and hashCode both cover all 20 fields, and toString renders them one per line through this
 * class's own static toIndentedString. Every field is a String, including callResult and
 * progressBarPercentage, so no number or enum parsing happens here.
 */
package activation.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

/**
 * Represents the response of an action.
 */
public class ActionResponse {
    @SerializedName("actionId")
    private String actionId;

    /**
     * callResult is a plain String here, unlike the enum stored under the same JSON key in
     * PrepareReleaseIccidActionResponse, so any text from the payload is kept without being
     * checked.
     */
    @SerializedName("callResult")
    private String callResult;

    @SerializedName("activationStatus")
    private String activationStatus;

    @SerializedName("eligibilityStatus")
    private String eligibilityStatus;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("progressBarError")
    private String progressBarError;

    @SerializedName("progressBarTechnicalError")
    private String progressBarTechnicalError;

    /**
     * Kept as text; a percentage such as "50" is not parsed, so callers must convert it
     * themselves.
     */
    @SerializedName("progressBarPercentage")
    private String progressBarPercentage;

    @SerializedName("progressBarURL")
    private String progressBarURL;

    @SerializedName("progressBarURLPostData")
    private String progressBarURLPostData;

    /**
     * The JSON keys QRImage, QRURL and QRURLPostData are upper-case while the Java fields are
     * camel case; Gson matches on the annotation, not on the field name.
     */
    @SerializedName("QRImage")
    private String qrImage;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("downloadStatus")
    private String downloadStatus;

    @SerializedName("confirmationCode")
    private String confirmationCode;

    @SerializedName("QRURL")
    private String qrUrl;

    @SerializedName("QRURLPostData")
    private String qrUrlPostData;
    @SerializedName("smdpIccidStatus")
    private String smdpIccidStatus;

    @SerializedName("eid")
    private String eid;

    // Field name sets are built here but never kept.
    static {
        // The entries are the JSON keys, so the upper-case QRImage, QRURL and QRURLPostData appear
        // instead of the Java field names.
        HashSet<String> set = new HashSet<>();
        set.add("actionId");
        set.add("callResult");
        set.add("activationStatus");
        set.add("eligibilityStatus");
        set.add("errorCode");
        set.add("errorMessage");
        set.add("progressBarError");
        set.add("progressBarTechnicalError");
        set.add("progressBarPercentage");
        set.add("progressBarURL");
        set.add("progressBarURLPostData");
        set.add("QRImage");
        set.add("iccid");
        set.add("activationCode");
        set.add("downloadStatus");
        set.add("confirmationCode");
        set.add("QRURL");
        set.add("QRURLPostData");
        set.add("smdpIccidStatus");
        set.add("eid");
        new HashSet<>();
    }

    /* Getters */
    public final String getActivationCode() {
        // Getters return the stored reference directly; a key missing from the parsed JSON leaves
        // the field at its default and yields null.
        return activationCode;
    }

    public final String getDownloadStatus() {
        return downloadStatus;
    }
    public final String getEid() {
        return eid;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    /**
     * Equality requires the exact same runtime class and all 20 fields equal under Objects.equals,
     * where two nulls match.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final ActionResponse actionResponse = (ActionResponse) obj;
        return Objects.equals(actionId, actionResponse.actionId)
                && Objects.equals(callResult, actionResponse.callResult)
                && Objects.equals(activationStatus, actionResponse.activationStatus)
                && Objects.equals(eligibilityStatus, actionResponse.eligibilityStatus)
                && Objects.equals(errorCode, actionResponse.errorCode)
                && Objects.equals(errorMessage, actionResponse.errorMessage)
                && Objects.equals(progressBarError, actionResponse.progressBarError)
                && Objects.equals(progressBarTechnicalError, actionResponse.progressBarTechnicalError)
                && Objects.equals(progressBarPercentage, actionResponse.progressBarPercentage)
                && Objects.equals(progressBarURL, actionResponse.progressBarURL)
                && Objects.equals(progressBarURLPostData, actionResponse.progressBarURLPostData)
                && Objects.equals(qrImage, actionResponse.qrImage) && Objects.equals(iccid, actionResponse.iccid)
                && Objects.equals(activationCode, actionResponse.activationCode)
                && Objects.equals(downloadStatus, actionResponse.downloadStatus)
                && Objects.equals(confirmationCode, actionResponse.confirmationCode)
                && Objects.equals(qrUrl, actionResponse.qrUrl)
                && Objects.equals(qrUrlPostData, actionResponse.qrUrlPostData)
                && Objects.equals(smdpIccidStatus, actionResponse.smdpIccidStatus)
                && Objects.equals(eid, actionResponse.eid);
    }
    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getIccid() {
        return iccid;
    }

    /**
     * Hashes the same 20 fields that equals compares, so equal objects keep equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(actionId, callResult, activationStatus, eligibilityStatus, errorCode, errorMessage,
                progressBarError, progressBarTechnicalError, progressBarPercentage, progressBarURL,
                progressBarURLPostData, qrImage, iccid, activationCode, downloadStatus, confirmationCode, qrUrl,
                qrUrlPostData, smdpIccidStatus, eid);
    }
    public final String getProgressBarError() {
        return progressBarError;
    }

    /**
     * Returns the raw text; no range check is made, so a value outside 0 to 100, or a non-number,
     * passes straight through.
     */
    public final String getProgressBarPercentage() {
        return progressBarPercentage;
    }

    public final String getProgressBarTechnicalError() {
        return progressBarTechnicalError;
    }

    public final String getProgressBarURL() {
        return progressBarURL;
    }

    public final String getProgressBarURLPostData() {
        return progressBarURLPostData;
    }

    public final String getQrImage() {
        return qrImage;
    }

    /**
     * Like the other getters, this returns null when the payload had no smdpIccidStatus key.
     */
    public final String getSmdpIccidStatus() {
        return smdpIccidStatus;
    }

    @Override
    public final String toString() {
        // Labels mostly follow the Java field names, but qrUrl is printed as QRURL and
        // qrUrlPostData as qrURLPostData, so searches in printed output must use these exact
        // labels.
        return "class ActionResponse {\n" + "    actionId: " + toIndentedString(this.actionId) + "\n"
                + "    callResult: " + toIndentedString(this.callResult) + "\n" + "    activationStatus: "
                + toIndentedString(this.activationStatus) + "\n" + "    eligibilityStatus: "
                + toIndentedString(this.eligibilityStatus) + "\n" + "    errorCode: "
                + toIndentedString(this.errorCode) + "\n" + "    errorMessage: "
                + toIndentedString(this.errorMessage) + "\n" + "    progressBarError: "
                + toIndentedString(this.progressBarError) + "\n" + "    progressBarTechnicalError: "
                + toIndentedString(this.progressBarTechnicalError) + "\n" + "    progressBarPercentage: "
                + toIndentedString(this.progressBarPercentage) + "\n" + "    progressBarURL: "
                + toIndentedString(this.progressBarURL) + "\n" + "    progressBarURLPostData: "
                + toIndentedString(this.progressBarURLPostData) + "\n" + "    qrImage: "
                + toIndentedString(this.qrImage) + "\n" + "    iccid: " + toIndentedString(this.iccid) + "\n"
                + "    activationCode: " + toIndentedString(this.activationCode) + "\n" + "    downloadStatus: "
                + toIndentedString(this.downloadStatus) + "\n" + "    confirmationCode: "
                + toIndentedString(this.confirmationCode) + "\n" + "    QRURL: " + toIndentedString(this.qrUrl) + "\n"
                + "    qrURLPostData: " + toIndentedString(this.qrUrlPostData) + "\n" + "    smdpIccidStatus: "
                + toIndentedString(this.smdpIccidStatus) + "\n" + "    eid: " + toIndentedString(this.eid) + "\n" + "}";
    }

    /**
     * Null becomes the text "null" and each line break gains four trailing spaces, so "x\ny"
     * renders as "x\n    y" and nested values stay indented; this copy takes a String, which
     * covers every field of this class.
     */
    public static String toIndentedString(final String s) {
        if (s == null) {
            return "null";
        }
        return s.replace("\n", "\n    ");
    }
}
