/*
 * Gson-mapped response model for a prepare-release ICCID action, in which each private field is
 * bound to a JSON key through @SerializedName. When the nested CustomTypeAdapterFactory is
 * registered, reading goes through three steps: the input is first parsed into a JsonObject, then
 * checked by validateJsonObject against the static openapiFields and openapiRequiredFields sets,
 * and only then bound to fields by Gson's reflective delegate adapter. Writing goes through the
 * delegate without checks. The callResult field is limited to the wire codes of CallResultEnum,
 * whose own adapter throws on any other value. Only five of the seventeen fields have getters, but
 * equals, hashCode and toString cover all of them.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The class declares no setters or constructor, so field values arrive only through Gson's
 * reflective binding, and read callers see them only through the five getters.
 */
public class PrepareReleaseICCIDActionResponse {

    /**
     * The callResult and actionId keys are the only entries in openapiRequiredFields, so
     * validateJsonObject rejects a document that lacks either key or holds a non-primitive there;
     * an explicit JSON null is rejected as well.
     */
    @SerializedName("callResult")
    private CallResultEnum callResult;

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
     * The JSON key "QRImage" differs in case from this field's name, so validation and
     * openapiFields use "QRImage" while toString prints the label qrImage.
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
    private String QRURL;

    /**
     * The JSON key is "QRURLPostData", so a payload spelled "qrURLPostData" fails the unknown-key
     * check in validateJsonObject.
     */
    @SerializedName("QRURLPostData")
    private String qrURLPostData;

    /**
     * The value is held as a String, but validation accepts any JSON primitive here, so a bare
     * number or boolean also passes the check.
     */
    @SerializedName("progressBarPercentage")
    private String progressBarPercentage;

    @SerializedName("confirmationCode")
    private String confirmationCode;

    @JsonAdapter(CallResultEnum.Adapter.class)
    public enum CallResultEnum {
        _0("0"),
        _1("1");

        public final String value;

        CallResultEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            // Because toString returns the wire value, the model's toString prints callResult as 0
            // or 1 rather than _0 or _1.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<CallResultEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CallResultEnum enumeration) throws IOException {
                // Emits the wire code as a JSON string, so output always looks like "0" or "1" and
                // never like a bare number.
                jsonWriter.value(enumeration.value);
            }

            @Override
            public CallResultEnum read(final JsonReader jsonReader) throws IOException {
                // JsonReader.nextString also accepts a numeric token as text, so JSON 1 matches
                // _1, but 1.0 arrives as "1.0", matches nothing and ends in the exception below.
                String value = jsonReader.nextString();
                for (CallResultEnum b : CallResultEnum.values()) {
                    if (b.value.equals(value)) {
                        return b;
                    }
                }
                // An unknown code fails the whole parse instead of yielding null, so a new server
                // value needs a new constant before it can be read.
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * Checks run in a fixed order: unknown keys first, then required keys, then value kinds. The
     * primitive checks on callResult and actionId can call methods on get() directly only because
     * the required-key loop has already thrown if either key is absent.
     */
    public static void validateJsonObject(JsonObject jsonObj) {
        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
            // The check is strict and case-sensitive: any key outside openapiFields throws,
            // including a key the server adds later or "qrImage" sent instead of "QRImage".
            if (!PrepareReleaseICCIDActionResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDActionResponse` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : PrepareReleaseICCIDActionResponse.openapiRequiredFields) {
            // JsonObject.get returns Java null only when the key is absent; an explicit JSON null
            // comes back as JsonNull, passes this loop, and is caught by the primitive checks
            // below.
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonObj.toString()));
            }
        }
        // JsonNull, arrays and objects are not primitives, so {"callResult": null} and
        // {"callResult": []} both throw here before the enum adapter runs.
        if (!jsonObj.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", jsonObj.get("callResult").toString()));
        }
        // Any primitive passes, so a numeric actionId such as 42 is accepted and later bound to
        // the String field as text.
        if (!jsonObj.get("actionId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
        }
        // For each optional key, absence or JSON null is allowed and leaves the field null, while
        // an object or array throws; for example {"activationStatus": {}} fails but
        // {"activationStatus": null} passes.
        if ((jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) && !jsonObj.get("activationStatus").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationStatus").toString()));
        }
        if ((jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull()) && !jsonObj.get("errorCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorCode").toString()));
        }
        if ((jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonNull()) && !jsonObj.get("errorMessage").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorMessage").toString()));
        }
        if ((jsonObj.get("progressBarError") != null && !jsonObj.get("progressBarError").isJsonNull()) && !jsonObj.get("progressBarError").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `progressBarError` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarError").toString()));
        }
        if ((jsonObj.get("progressBarTechnicalError") != null && !jsonObj.get("progressBarTechnicalError").isJsonNull()) && !jsonObj.get("progressBarTechnicalError").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `progressBarTechnicalError` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarTechnicalError").toString()));
        }
        if ((jsonObj.get("progressBarURL") != null && !jsonObj.get("progressBarURL").isJsonNull()) && !jsonObj.get("progressBarURL").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `progressBarURL` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarURL").toString()));
        }
        if ((jsonObj.get("progressBarURLPostData") != null && !jsonObj.get("progressBarURLPostData").isJsonNull()) && !jsonObj.get("progressBarURLPostData").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `progressBarURLPostData` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarURLPostData").toString()));
        }
        if ((jsonObj.get("QRImage") != null && !jsonObj.get("QRImage").isJsonNull()) && !jsonObj.get("QRImage").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRImage").toString()));
        }
        if ((jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()) && !jsonObj.get("iccid").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
        }
        if ((jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull()) && !jsonObj.get("activationCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationCode").toString()));
        }
        if ((jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull()) && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("downloadStatus").toString()));
        }
        if ((jsonObj.get("QRURL") != null && !jsonObj.get("QRURL").isJsonNull()) && !jsonObj.get("QRURL").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `QRURL` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRURL").toString()));
        }
        if ((jsonObj.get("QRURLPostData") != null && !jsonObj.get("QRURLPostData").isJsonNull()) && !jsonObj.get("QRURLPostData").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `QRURLPostData` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRURLPostData").toString()));
        }
        if ((jsonObj.get("progressBarPercentage") != null && !jsonObj.get("progressBarPercentage").isJsonNull()) && !jsonObj.get("progressBarPercentage").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `progressBarPercentage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("progressBarPercentage").toString()));
        }
        if ((jsonObj.get("confirmationCode") != null && !jsonObj.get("confirmationCode").isJsonNull()) && !jsonObj.get("confirmationCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format("Expected the field `confirmationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("confirmationCode").toString()));
        }
    }

    /**
     * Get callResult
     *
     * @return callResult
     */
    public final CallResultEnum getCallResult() {
        // After a read through CustomTypeAdapterFactory this is non-null, because validation
        // requires the key and the enum adapter either matches a constant or throws.
        return callResult;
    }

    /**
     * Get errorCode
     *
     * @return errorCode
     */
    public final String getErrorCode() {
        // Returns null when errorCode was absent or JSON null, since validation lets optional keys
        // be missing.
        return errorCode;
    }

    /**
     * Get errorMessage
     *
     * @return errorMessage
     */
    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Get iccid
     *
     * @return iccid
     */
    public final String getIccid() {
        // Holds the text exactly as received; no format or length rule is applied to it.
        return iccid;
    }

    /**
     * Get activationCode
     *
     * @return activationCode
     */
    public final String getActivationCode() {
        return activationCode;
    }


    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits first; the getClass comparison means a subclass instance is
        // never equal to a base instance, even with identical field values.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrepareReleaseICCIDActionResponse prepareReleaseICCIDActionResponse = (PrepareReleaseICCIDActionResponse) o;
        // Compares all seventeen fields, including those without getters, so two responses that
        // differ only in, say, progressBarURL are unequal.
        return Objects.equals(this.callResult, prepareReleaseICCIDActionResponse.callResult) &&
                Objects.equals(this.actionId, prepareReleaseICCIDActionResponse.actionId) &&
                Objects.equals(this.activationStatus, prepareReleaseICCIDActionResponse.activationStatus) &&
                Objects.equals(this.errorCode, prepareReleaseICCIDActionResponse.errorCode) &&
                Objects.equals(this.errorMessage, prepareReleaseICCIDActionResponse.errorMessage) &&
                Objects.equals(this.progressBarError, prepareReleaseICCIDActionResponse.progressBarError) &&
                Objects.equals(this.progressBarTechnicalError, prepareReleaseICCIDActionResponse.progressBarTechnicalError) &&
                Objects.equals(this.progressBarURL, prepareReleaseICCIDActionResponse.progressBarURL) &&
                Objects.equals(this.progressBarURLPostData, prepareReleaseICCIDActionResponse.progressBarURLPostData) &&
                Objects.equals(this.qrImage, prepareReleaseICCIDActionResponse.qrImage) &&
                Objects.equals(this.iccid, prepareReleaseICCIDActionResponse.iccid) &&
                Objects.equals(this.activationCode, prepareReleaseICCIDActionResponse.activationCode) &&
                Objects.equals(this.downloadStatus, prepareReleaseICCIDActionResponse.downloadStatus) &&
                Objects.equals(this.QRURL, prepareReleaseICCIDActionResponse.QRURL) &&
                Objects.equals(this.qrURLPostData, prepareReleaseICCIDActionResponse.qrURLPostData) &&
                Objects.equals(this.progressBarPercentage, prepareReleaseICCIDActionResponse.progressBarPercentage) &&
                Objects.equals(this.confirmationCode, prepareReleaseICCIDActionResponse.confirmationCode);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seventeen fields that equals compares, keeping equal objects on equal
        // hash codes.
        return Objects.hash(callResult, actionId, activationStatus, errorCode, errorMessage, progressBarError, progressBarTechnicalError, progressBarURL, progressBarURLPostData, qrImage, iccid, activationCode, downloadStatus, QRURL, qrURLPostData, progressBarPercentage,confirmationCode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump labelled with Java field names, such as qrImage rather than the
        // JSON key QRImage; nested values are indented through toIndentedString.
        sb.append("class PrepareReleaseICCIDActionResponse {\n");
        sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
        sb.append("    actionId: ").append(toIndentedString(actionId)).append("\n");
        sb.append("    activationStatus: ").append(toIndentedString(activationStatus)).append("\n");
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
        sb.append("    progressBarError: ").append(toIndentedString(progressBarError)).append("\n");
        sb.append("    progressBarTechnicalError: ").append(toIndentedString(progressBarTechnicalError)).append("\n");
        sb.append("    progressBarURL: ").append(toIndentedString(progressBarURL)).append("\n");
        sb.append("    progressBarURLPostData: ").append(toIndentedString(progressBarURLPostData)).append("\n");
        sb.append("    qrImage: ").append(toIndentedString(qrImage)).append("\n");
        sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
        sb.append("    activationCode: ").append(toIndentedString(activationCode)).append("\n");
        sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
        sb.append("    QRURL: ").append(toIndentedString(QRURL)).append("\n");
        sb.append("    qrURLPostData: ").append(toIndentedString(qrURLPostData)).append("\n");
        sb.append("    progressBarPercentage: ").append(toIndentedString(progressBarPercentage)).append("\n");
        sb.append("    confirmationCode: ").append(toIndentedString(confirmationCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String toIndentedString(Object o) {
        // A null value prints as the literal text null, so an absent optional field still gets its
        // own line.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so "a\nb" becomes "a\n    b" and stays aligned under
        // its label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Holds JSON key names, not field names; validateJsonObject reads both sets on every
     * validation.
     */
    public static final HashSet<String> openapiFields;
    public static final HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        // Every key in this set must also have a matching @SerializedName field, or the key would
        // pass validation and then be dropped silently by the delegate.
        openapiFields.add("callResult");
        openapiFields.add("actionId");
        openapiFields.add("activationStatus");
        openapiFields.add("errorCode");
        openapiFields.add("errorMessage");
        openapiFields.add("progressBarError");
        openapiFields.add("progressBarTechnicalError");
        openapiFields.add("progressBarURL");
        openapiFields.add("progressBarURLPostData");
        openapiFields.add("QRImage");
        openapiFields.add("iccid");
        openapiFields.add("activationCode");
        openapiFields.add("downloadStatus");
        openapiFields.add("QRURL");
        openapiFields.add("QRURLPostData");
        openapiFields.add("progressBarPercentage");
        openapiFields.add("confirmationCode");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        // Only these two keys are required; every other listed key is optional.
        openapiRequiredFields.add("callResult");
        openapiRequiredFields.add("actionId");
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next factory. Subclasses pass this test, but the delegate is always built for
            // the base class.
            if (!PrepareReleaseICCIDActionResponse.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory when looking up the adapter, which avoids
            // endless recursion back into create and yields Gson's reflective adapter for the
            // class.
            final TypeAdapter<PrepareReleaseICCIDActionResponse> delegate = (TypeAdapter<PrepareReleaseICCIDActionResponse>) gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDActionResponse.class));

            // The nullSafe wrapper writes and reads JSON null as Java null without calling read or
            // write, so a null value skips validation.
            return (TypeAdapter<T>) new TypeAdapter<PrepareReleaseICCIDActionResponse>() {
                @Override
                public void write(JsonWriter out, PrepareReleaseICCIDActionResponse value) throws IOException {
                    // Writing builds a tree through the delegate and emits it with no checks, so
                    // an object with a null callResult can still be serialized.
                    JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public PrepareReleaseICCIDActionResponse read(JsonReader in) throws IOException {
                    // getAsJsonObject throws IllegalStateException when the top-level value is not
                    // an object, for example an array, so that shape never reaches validation.
                    JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
                    PrepareReleaseICCIDActionResponse.validateJsonObject(jsonObj);
                    // Binds the already-parsed tree, so the input stream is consumed only once,
                    // and only input that passed validation reaches the fields.
                    return delegate.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }
    }
}
