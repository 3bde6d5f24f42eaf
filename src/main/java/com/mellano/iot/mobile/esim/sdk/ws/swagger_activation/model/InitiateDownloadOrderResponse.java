/*
 * Holds the reply to a download-order request and controls how Gson turns it to and from JSON.
 * CallResultEnum holds the two wire strings for callResult, and its adapter matches them exactly.
 * When reading, CustomTypeAdapterFactory parses the JSON into a tree and rejects keys outside
 * allowedFields and keys from requiredFields that are missing. It then checks that each scalar is
 * a primitive, or for optional fields that it is absent or null, and passes the tree to the next
 * adapter Gson offers for this class. The static sets are built once at class load and every read
 * shares them.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
import activation.model.StringSets;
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
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import java.util.Objects;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;


public class InitiateDownloadOrderResponse {
    /**
     * Property names the reader accepts; any other key makes read throw.
     */
    public static final HashSet allowedFields = new HashSet<>();
    public static final HashSet requiredFields;
    @SerializedName("callResult")
    private InitiateDownloadOrderResponse.CallResultEnum callResult;
    @SerializedName("iccid")
    private String iccid;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    // Known JSON properties and the subset that must be present
    static {
        StringSets.addAll(allowedFields, "callResult", "iccid", "errorCode", "errorMessage");
        // requiredFields is the set SetCopier.addAndCreate returns; adding callResult afterwards
        // means callResult is always checked, whatever that set held.
        requiredFields = SetCopier.addAndCreate(allowedFields, "carrierSpecific");
        requiredFields.add("callResult");
    }

    /**
     * The wire values are the strings "0" and "1"; the constants are named _0 and _1 because a
     * Java identifier cannot start with a digit.
     */
    @JsonAdapter(InitiateDownloadOrderResponse.CallResultEnum.Adapter.class)
    public static enum CallResultEnum {
        _0("0"),
        _1("1");

        public final String value;

        private CallResultEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<InitiateDownloadOrderResponse.CallResultEnum> {
            public Adapter() {
            }

            @Override
            public void write(JsonWriter jsonWriter, InitiateDownloadOrderResponse.CallResultEnum enumeration) throws IOException {
                // Always writes a JSON string, so _1 goes out as "1" even if it arrived as the
                // number 1.
                jsonWriter.value(enumeration.value);
            }

            @Override
            public InitiateDownloadOrderResponse.CallResultEnum read(JsonReader jsonReader) throws IOException {
                // Both the string "1" and the number 1 reach the loop as the text "1" and match
                // _1, while "2" or "01" match nothing and throw.
                String value = jsonReader.nextString();
                InitiateDownloadOrderResponse.CallResultEnum[] constants = InitiateDownloadOrderResponse.CallResultEnum.values();

                int count = constants.length;

                for (int i = 0; i < count; ++i) {
                    InitiateDownloadOrderResponse.CallResultEnum constant = constants[i];
                    if (constant.value.equals(value)) {
                        return constant;
                    }
                }

                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    public InitiateDownloadOrderResponse() {
    }

    /**
     * Indents every line after the first by four spaces for nested output; null prints as the word
     * null.
     */
    public static String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        return "class InitiateDownloadOrderResponse {\n    callResult: " + toIndentedString(this.callResult) + "\n    iccid: " + toIndentedString(this.iccid) + "\n    errorCode: " + toIndentedString(this.errorCode) + "\n    errorMessage: " + toIndentedString(this.errorMessage) + "\n    carrierSpecific: " + toIndentedString(this.carrierSpecific) + "\n}";
    }

    /**
     * Needs the exact same runtime class and compares all five fields with null-safe
     * Objects.equals.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            InitiateDownloadOrderResponse fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderResponse = (InitiateDownloadOrderResponse) o;
            return Objects.equals(this.callResult, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderResponse.callResult) && Objects.equals(this.iccid, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderResponse.iccid) && Objects.equals(this.errorCode, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderResponse.errorCode) && Objects.equals(this.errorMessage, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderResponse.errorMessage) && Objects.equals(this.carrierSpecific, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderResponse.carrierSpecific);
        } else {
            return false;
        }
    }

    /**
     * Uses the same five fields as equals, so equal objects hash alike.
     */
    public final int hashCode() {
        return Objects.hash(this.callResult, this.iccid, this.errorCode, this.errorMessage, this.carrierSpecific);
    }

    /**
     * Must be registered with a Gson builder to take effect; for any other type it returns null so
     * Gson moves on to other factories.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        public CustomTypeAdapterFactory() {
        }

        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            if (!InitiateDownloadOrderResponse.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            } else {
                // The returned adapter is wrapped by nullSafe, so JSON null maps to a null object
                // both ways without running the checks.
                final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
                // getDelegateAdapter skips this factory, which stops the delegate from recursing
                // into the validating adapter.
                final TypeAdapter<InitiateDownloadOrderResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(InitiateDownloadOrderResponse.class));

                // Validates the JSON against the known and required properties before delegating
                return new TypeAdapter<InitiateDownloadOrderResponse>() {
                    @Override
                    public void write(JsonWriter out, InitiateDownloadOrderResponse value) throws IOException {
                        JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                        elementAdapter.write(out, obj);
                    }

                    @Override
                    public InitiateDownloadOrderResponse read(JsonReader in) throws IOException {
                        // A top-level array or primitive makes getAsJsonObject throw
                        // IllegalStateException.
                        JsonObject jsonObj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();

                        // {"callResult":"0","status":"ok"} throws here and names status.
                        for (Map.Entry<String, JsonElement> entry : entries) {
                            if (!InitiateDownloadOrderResponse.allowedFields.contains(entry.getKey())) {
                                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `InitiateDownloadOrderResponse` properties. JSON: %s", (String) entry.getKey(), jsonObj.toString()));
                            }
                        }

                        HashSet requiredFieldsSet = InitiateDownloadOrderResponse.requiredFields;
                        // Presence only: an explicit JSON null is a JsonNull, not Java null, and
                        // passes.
                        for (String requiredField : (Iterable<String>) requiredFieldsSet) {
                            if (jsonObj.get(requiredField) == null) {
                                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
                            }
                        }
                        // {"callResult":null} passes the presence check but fails here, since
                        // JsonNull is not a JsonPrimitive.
                        if (!(jsonObj.get("callResult") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `callResult` to be a primitive type in the JSON string but got `", jsonObj.get("callResult").toString(), "`"));
                        }

                        // Optional scalars pass when absent, JSON null or primitive; only arrays
                        // and objects throw.
                        if ((jsonObj.get("iccid") != null && !(jsonObj.get("iccid") instanceof JsonNull)) && !(jsonObj.get("iccid") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `iccid` to be a primitive type in the JSON string but got `", jsonObj.get("iccid").toString(), "`"));
                        }

                        if ((jsonObj.get("errorCode") != null && !(jsonObj.get("errorCode") instanceof JsonNull)) && !(jsonObj.get("errorCode") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `errorCode` to be a primitive type in the JSON string but got `", jsonObj.get("errorCode").toString(), "`"));
                        }

                        if ((jsonObj.get("errorMessage") != null && !(jsonObj.get("errorMessage") instanceof JsonNull)) && !(jsonObj.get("errorMessage") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `errorMessage` to be a primitive type in the JSON string but got `", jsonObj.get("errorMessage").toString(), "`"));
                        }

                        // The test is written the other way round from the checks above: an
                        // absent, null or primitive carrierSpecific leads to conversion, and an
                        // array or object reaches the else branch and throws.
                        if ((jsonObj.get("carrierSpecific") == null || jsonObj.get("carrierSpecific") instanceof JsonNull) || jsonObj.get("carrierSpecific") instanceof JsonPrimitive) {
                            // Conversion happens only here, and the callResult adapter still
                            // rejects any string other than "0" or "1".
                            return (InitiateDownloadOrderResponse) thisAdapter.fromJsonTree(jsonObj);
                        } else {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `", jsonObj.get("carrierSpecific").toString(), "`"));
                        }
                    }
                }.nullSafe();
            }
        }
    }
}
