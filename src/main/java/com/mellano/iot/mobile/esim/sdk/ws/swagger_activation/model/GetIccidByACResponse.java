/*
 * Models the reply to an ICCID lookup by activation code: a call result flag, the ICCID and
 * primary MSISDN, error details and a carrier-specific string. Deserialization through
 * CustomTypeAdapterFactory runs three checks in order. It rejects unknown keys, then requires
 * every key in requiredFields, then requires each present value to be a JSON primitive. Only after
 * that does Gson's delegate adapter fill the fields, with the call result converted by the nested
 * enum adapter. Only callResult, errorCode and errorMessage have getters in this class.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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

public class GetIccidByACResponse {
    /**
     * Holds the JSON keys that read() accepts; any other key in an incoming object makes it throw.
     */
    public static final HashSet allowedFields = new HashSet<>();
    /**
     * Lists the keys that must be present in the JSON. Only callResult is added, in the static
     * block.
     */
    public static final HashSet requiredFields;

    @SerializedName("callResult")
    private CallResultEnum callResult;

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
     * The annotation makes Gson use Adapter for every CallResultEnum, including the callResult
     * field mapped by the delegate. As a result the wire form is the string in value rather than
     * the constant name.
     */
    @JsonAdapter(CallResultEnum.Adapter.class)
    public enum CallResultEnum {
        /**
         * The constants are named _0 and _1 because a Java identifier cannot start with a digit;
         * their JSON forms are "0" and "1".
         */
        _0("0"),
        _1("1");

        public final String value;

        CallResultEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<CallResultEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final CallResultEnum enumeration) throws IOException {
                // Writes value as a JSON string, so _1 is written as "1" with quotes.
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final CallResultEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a number token and returns its text, so both "1" and 1
                // in the JSON map to _1. Any other value, such as "2", falls out of the loop and
                // throws.
                String value = jsonReader.nextString();
                for (CallResultEnum callResultEnum : CallResultEnum.values()) {
                    if (callResultEnum.value.equals(value)) {
                        return callResultEnum;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }

        }

    }

    static {
        // Runs once when the class loads, before any adapter reads. Both sets stay mutable, so
        // adding a key to them changes what read() accepts.
        allowedFields.add("callResult");
        allowedFields.add("iccid");
        allowedFields.add("primaryMsisdn");
        allowedFields.add("errorCode");
        allowedFields.add("errorMessage");
        allowedFields.add("carrierSpecific");

        // a set of required properties/fields (JSON key names)
        requiredFields = new HashSet<>();
        requiredFields.add("callResult");
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String toIndentedString(Object o) {
        // Null becomes the text "null". Otherwise each line break is followed by four spaces, so
        // "a\nb" becomes "a\n    b" and nested blocks line up under their label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Get callResult
     *
     * @return callResult
     */
    public final CallResultEnum getCallResult() {
        return callResult;
    }

    /**
     * Get errorCode
     *
     * @return errorCode
     */
    public final String getErrorCode() {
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


    @Override
    public final String toString() {
        // Each field goes through toIndentedString, so a null field prints as null and callResult
        // prints its wire value, e.g. 0, not _0.
        String sb = "class GetIccidByACResponse {\n" +
                "    callResult: " + toIndentedString(callResult) + "\n" +
                "    iccid: " + toIndentedString(iccid) + "\n" +
                "    primaryMsisdn: " + toIndentedString(primaryMsisdn) + "\n" +
                "    errorCode: " + toIndentedString(errorCode) + "\n" +
                "    errorMessage: " + toIndentedString(errorMessage) + "\n" +
                "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
                "}";
        return sb;
    }


    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetIccidByACResponse getIccidByACResponse = (GetIccidByACResponse) o;
        // Compares all six fields null-safely. These are the same fields hashCode hashes, so equal
        // responses always produce equal hash codes.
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

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {


        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public final TypeAdapter create(Gson gson, TypeToken type) {

            // Returning null tells Gson to look for another factory for any type that is not this
            // class or a subclass.
            if (!GetIccidByACResponse.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'GetIccidByACResponse' and its subtypes
            }
            final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
            // The delegate comes from the factories after this one, which avoids recursing into
            // this adapter. It performs the field mapping once validation has passed.
            final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(GetIccidByACResponse.class));

            return new TypeAdapter<GetIccidByACResponse>() {
                @Override
                public void write(JsonWriter out, GetIccidByACResponse value) throws IOException {
                    JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public GetIccidByACResponse read(JsonReader in) throws IOException {
                    JsonElement jsonElement = (JsonElement) elementAdapter.read(in);
                    // Throws when no element was read, because callResult is required and
                    // requiredFields is therefore not empty.
                    if(jsonElement == null && !requiredFields.isEmpty())
                    {
                        throw new IllegalArgumentException("The required field(s) " + requiredFields.toString() + " in GetIccidByACResponse is not found in the empty JSON string");
                    }
                    // check to see if the JSON string contains additional fields
                    for (Map.Entry entry : jsonElement.getAsJsonObject().entrySet()) {
                        // Rejects keys outside allowedFields before the required check runs. For
                        // example, {"callResult":"0","extra":1} fails on extra.
                        if (!GetIccidByACResponse.allowedFields.contains(entry.getKey())) {
                            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetIccidByACResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
                        }
                    }

                    // check to make sure all required properties/fields are present in the JSON string
                    for (String requiredField : (HashSet<String>) GetIccidByACResponse.requiredFields) {
                        // get returns null only for an absent key. An explicit "callResult": null
                        // still passes here and is then rejected by the primitive check below.
                        if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                            throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonElement.toString()));
                        }
                    }
                    JsonObject jsonObj = jsonElement.getAsJsonObject();
                    // This check has no null guard because the required check has already proven
                    // the key present. A JsonNull is not a JsonPrimitive, so callResult must be a
                    // non-null string, number or boolean.
                    if (!(jsonObj.get("callResult") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", jsonObj.get("callResult").toString()));
                    }
                    // Optional fields may be absent or explicitly null; when present, only an
                    // object or array value is rejected.
                    if ((jsonObj.get("iccid") != null && !(jsonObj.get("iccid") instanceof JsonNull)) && !(jsonObj.get("iccid") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
                    }
                    if ((jsonObj.get("primaryMsisdn") != null && !(jsonObj.get("primaryMsisdn") instanceof JsonNull)) && !(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryMsisdn").toString()));
                    }
                    if ((jsonObj.get("errorCode") != null && !(jsonObj.get("errorCode") instanceof JsonNull)) && !(jsonObj.get("errorCode") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorCode").toString()));
                    }
                    if ((jsonObj.get("errorMessage") != null && !(jsonObj.get("errorMessage") instanceof JsonNull)) && !(jsonObj.get("errorMessage") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorMessage").toString()));
                    }
                    if ((jsonObj.get("carrierSpecific") != null && !(jsonObj.get("carrierSpecific") instanceof JsonNull)) && !(jsonObj.get("carrierSpecific") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `%s`", jsonObj.get("carrierSpecific").toString()));
                    }
                    // Hands the validated tree to the delegate, which maps keys to fields and
                    // converts callResult through the enum adapter. A primitive outside the enum,
                    // such as "5", fails at that point.
                    return (GetIccidByACResponse) delegateAdapter.fromJsonTree(jsonElement);
                }

            }.nullSafe();
        }

    }

}
