/*
 * Models the target API header nested in a login request: a carrier token and a reference number,
 * both strings. validateJsonObject checks a raw JSON object against the static key sets before any
 * binding. Both the header's own adapter and LoginRequestTypeAdapter call it, so a header is
 * checked the same way whether it stands alone or is nested. CustomTypeAdapterFactory wires
 * LoginRequestTargetAPIHeaderTypeAdapter into Gson, and equals, hashCode and toString cover both
 * fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;



import activation.model.Strings;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.SetCopier;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.util.HashSet;
import java.util.Map;

public class LoginRequestTargetAPIHeader {

    /**
     * Keys allowed in a header object; an entry with any other key fails validation.
     */
    public static final HashSet<String> openapiFields;
    /**
     * Keys that must appear. esimCarrierToken and referenceNumber are added explicitly, so the
     * type checks at the end of validateJsonObject always find both members.
     */
    public static final HashSet<String> openapiRequiredFields;

    static {
        openapiFields = new HashSet<String>();
        openapiFields.add("esimCarrierToken");
        openapiRequiredFields = SetCopier.addAndCreate(openapiFields, "referenceNumber");
        openapiRequiredFields.add("esimCarrierToken");
        openapiRequiredFields.add("referenceNumber");
    }

    @SerializedName("esimCarrierToken")
    private String esimCarrierToken;

    @SerializedName("referenceNumber")
    private String referenceNumber;


    /**
     * Runs three passes in order, throwing IllegalArgumentException at the first failure and
     * returning nothing on success: unknown keys, then missing required keys, then the JSON kind
     * of the two string fields. For example, {"esimCarrierToken":"t"} clears the first pass but
     * fails the second, because referenceNumber is absent.
     */
    public static void validateJsonObject(final JsonObject jsonObj) {
        final HashSet<String> openapiRequiredFields = LoginRequestTargetAPIHeader.openapiRequiredFields;
        if (jsonObj == null) {
            // When any required keys are declared, a null object is reported as missing all of
            // them.
            if (!LoginRequestTargetAPIHeader.openapiRequiredFields.isEmpty()) {
                throw new IllegalArgumentException(Strings.concat("The required field(s) ", openapiRequiredFields.toString(), " in LoginRequestTargetAPIHeader is not found in the empty JSON string"));
            }
        }
        // Every key is checked against openapiFields before any required key is looked up, so an
        // extra key is reported even when a required one is also missing.
        final Map.Entry<String, JsonElement>[] entries = jsonObj.entrySet().toArray((Map.Entry<String, JsonElement>[])new Map.Entry[0]);
        for (final Map.Entry<String, JsonElement> entry : entries) {
            if (!LoginRequestTargetAPIHeader.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `LoginRequestTargetAPIHeader` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // get returns null only for an absent key. A key present with an explicit JSON null passes
        // this pass and is caught by the primitive checks below.
        for (final String requiredField : openapiRequiredFields) {
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }
        // An explicit JSON null fails here because JsonNull is not a JsonPrimitive. Numbers and
        // booleans pass, because they are primitives.
        if (!(jsonObj.get("esimCarrierToken") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `esimCarrierToken` to be a primitive type in the JSON string but got `", jsonObj.get("esimCarrierToken").toString(), "`"));
        }
        if (!(jsonObj.get("referenceNumber") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `referenceNumber` to be a primitive type in the JSON string but got `", jsonObj.get("referenceNumber").toString(), "`"));
        }
    }

    @Override
    public final String toString() {
        // Uses the same layout as the models' toIndentedString: a null field prints as null, and
        // each newline inside a value is followed by four spaces.
        StringBuilder builder = new StringBuilder("class LoginRequestTargetAPIHeader {\n    esimCarrierToken: ");
        String esimCarrierToken = this.esimCarrierToken;
        StringBuilder builder1 = builder.append(esimCarrierToken == null ? "null"
                : esimCarrierToken.toString().replace("\n", "\n    ")).append("\n    referenceNumber: ");
        String referenceNumber = this.referenceNumber;
        return builder1.append(referenceNumber != null ? referenceNumber.toString().replace("\n", "\n    ") : "null").append("\n}").toString();
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final LoginRequestTargetAPIHeader loginRequestTargetAPIHeader = (LoginRequestTargetAPIHeader)object;
        return Objects.equals(this.esimCarrierToken, loginRequestTargetAPIHeader.esimCarrierToken) && Objects.equals(this.referenceNumber, loginRequestTargetAPIHeader.referenceNumber);
    }

    @Override
    public final int hashCode() {
        // Hashes the two fields that equals compares.
        return Objects.hash(esimCarrierToken, referenceNumber);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Same factory pattern as LoginRequest's: it matches this class and its subclasses,
            // takes the delegate from past this factory, and wraps the result with nullSafe.
            if (!LoginRequestTargetAPIHeader.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            final TypeAdapter<LoginRequestTargetAPIHeader> adapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequestTargetAPIHeader.class));
            return (TypeAdapter<T>) new LoginRequestTargetAPIHeaderTypeAdapter(adapter, elementAdapter).nullSafe();
        }
    }
}
