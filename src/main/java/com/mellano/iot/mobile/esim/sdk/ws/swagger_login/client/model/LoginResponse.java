/*
 * Holds the login service reply: a call result limited to the codes "0" and "1", a token, and an
 * error code and message, with read-only getters for the last three. The static key sets drive
 * LoginResponseTypeAdapter, which CustomTypeAdapterFactory installs so Gson validates the raw JSON
 * before reflective binding. CallResultEnum carries its own adapter through JsonAdapter, so the
 * result is read and written as its string code rather than the constant name.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.SetCopier;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.Objects;

import java.util.HashSet;


public class LoginResponse {

    /**
     * Keys the reader accepts; any other key makes LoginResponseTypeAdapter.read throw.
     */
    public static final HashSet<String> openapiFields;
    /**
     * Keys that must be present when reading. callResult is added explicitly, so the reader can
     * check its kind without guarding against a missing key.
     */
    public static final HashSet<String> openapiRequiredFields;

    static {
        openapiFields = new HashSet<String>();
        openapiFields.add("callResult");
        openapiFields.add("token");
        openapiFields.add("errorCode");
        openapiRequiredFields = SetCopier.addAndCreate(openapiFields, "errorMessage");
        openapiRequiredFields.add("callResult");
    }

    @JsonAdapter(CallResultEnum.Adapter.class)
    public enum CallResultEnum {
        _0("0"),
        _1("1");

        public final String value;

        CallResultEnum(String value) {
            this.value = value;
        }

        /**
         * Linear search that compares the code text exactly: "1" gives _1, while "2", " 1" or null
         * fall through every constant and throw IllegalArgumentException.
         */
        public static CallResultEnum fromValue(final String text) {
            for (CallResultEnum callResultEnum: values()) {
                if (callResultEnum.value.equals(text)) {
                    return callResultEnum;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        @Override
        public final String toString() {
            // Returns the code, so toString output shows 0 or 1 rather than _0 or _1.
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<CallResultEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final CallResultEnum enumeration) throws IOException {
                // Writes the code as a JSON string, for example "0".
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final CallResultEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an unknown
                // code aborts deserialization with IllegalArgumentException.
                return CallResultEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Filled by Gson's reflective binding; no setters are declared, and the getters below expose
     * the other three fields.
     */
    @SerializedName("callResult")
    private CallResultEnum callResult;

    @SerializedName("token")
    private String token;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;


    public static String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public final String toString() {
        // Each value goes through toIndentedString, so a null field prints as null and a
        // multi-line value stays indented under its label.
        return "class LoginResponse {\n    callResult: " + toIndentedString(callResult) + "\n    token: " + toIndentedString(token) + "\n    errorCode: " + toIndentedString(errorCode) + "\n    errorMessage: " + toIndentedString(errorMessage) + "\n}";
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final LoginResponse loginResponse = (LoginResponse)object;
        return Objects.equals(this.callResult, loginResponse.callResult) && Objects.equals(this.token, loginResponse.token) && Objects.equals(this.errorCode, loginResponse.errorCode) && Objects.equals(this.errorMessage, loginResponse.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(callResult, token, errorCode, errorMessage);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Same factory pattern as the request models: it matches this class and its
            // subclasses, takes the delegate from past this factory, and wraps the validating
            // adapter with nullSafe.
            if (!LoginResponse.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            final TypeAdapter<LoginResponse> adapter = gson.getDelegateAdapter(this, TypeToken.get(LoginResponse.class));
            return (TypeAdapter<T>) new LoginResponseTypeAdapter(adapter, elementAdapter).nullSafe();
        }
    }
}
