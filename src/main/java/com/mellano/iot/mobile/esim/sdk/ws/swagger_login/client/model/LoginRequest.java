/*
 * Holds the login request body: organization, SDK id, UUID, a nested target API header and an
 * untyped body, each mapped to its JSON key by SerializedName. The static key sets tell
 * LoginRequestTypeAdapter which top-level keys it may accept and which it must find when reading.
 * CustomTypeAdapterFactory installs that adapter in Gson, so parsing is validated before Gson's
 * reflective binding fills the private fields. equals, hashCode and toString all cover the same
 * five fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;


import activation.model.StringSets;
import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.SetCopier;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import java.util.HashSet;

public class LoginRequest {

    /**
     * Keys the reader accepts; any other top-level key makes LoginRequestTypeAdapter.read throw
     * before anything is bound.
     */
    public static final HashSet<String> openapiFields;
    /**
     * Keys that must be present when reading. esimSdkId and UUID are added explicitly, which lets
     * the reader check their types without guarding against a missing key.
     */
    public static final HashSet<String> openapiRequiredFields;

    static {
        openapiFields = new HashSet<String>();
        StringSets.addAll(openapiFields, "organization", "esimSdkId", "UUID", "targetAPIHeader");
        openapiRequiredFields = SetCopier.addAndCreate(openapiFields, "targetAPIBody");
        openapiRequiredFields.add("esimSdkId");
        openapiRequiredFields.add("UUID");
    }

    @SerializedName("organization")
    private String organization;

    @SerializedName("esimSdkId")
    private String esimSdkId;

    @SerializedName("UUID")
    private String UUID;

    @SerializedName("targetAPIHeader")
    private LoginRequestTargetAPIHeader targetAPIHeader;

    /**
     * Declared as Object, so Gson picks the Java type from whatever JSON value arrives, and the
     * reader runs no check on it.
     */
    @SerializedName("targetAPIBody")
    private Object targetAPIBody;


    /**
     * Indents each continuation line of a nested value by four spaces so it sits under its label:
     * text "a", newline, "b" becomes "a", newline, four spaces, "b". A null value prints as the
     * word null.
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        return "class LoginRequest {\n    organization: " + toIndentedString(organization) + "\n    esimSdkId: "
                + toIndentedString(esimSdkId) + "\n    UUID: " + toIndentedString(UUID) + "\n    targetAPIHeader: "
                + toIndentedString(targetAPIHeader) + "\n    targetAPIBody: " + toIndentedString(targetAPIBody)
                + "\n}";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final LoginRequest loginRequest = (LoginRequest)object;
        return Objects.equals(this.organization, loginRequest.organization)
                && Objects.equals(this.esimSdkId, loginRequest.esimSdkId)
                && Objects.equals(this.UUID, loginRequest.UUID)
                && Objects.equals(this.targetAPIHeader, loginRequest.targetAPIHeader)
                && Objects.equals(this.targetAPIBody, loginRequest.targetAPIBody);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests always share a hash.
        return Objects.hash(organization, esimSdkId, UUID, targetAPIHeader, targetAPIBody);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returns null for unrelated types so Gson moves on to its next factory; subclasses of
            // LoginRequest also match this test.
            if (!LoginRequest.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
            // use, so the wrapper can bind fields without calling itself again.
            final TypeAdapter<LoginRequest> adapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequest.class));
            // nullSafe reads JSON null as a null LoginRequest and writes a null reference as JSON
            // null, without entering the validating code.
            return (TypeAdapter<T>) new LoginRequestTypeAdapter(adapter, elementAdapter).nullSafe();
        }
    }
}
