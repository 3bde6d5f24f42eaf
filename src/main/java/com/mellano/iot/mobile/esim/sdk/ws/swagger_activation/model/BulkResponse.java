/*
 * Models a bulk-operation response with three fields for Gson: callResult, errorCode and
 * errorDescription. When CustomTypeAdapterFactory is registered with Gson, it routes BulkResponse
 * through BulkResponseTypeAdapter. That adapter checks incoming JSON against the static
 * openapiFields and openapiRequiredFields sets before Gson's reflective adapter fills the fields.
 * CallResultEnum has its own adapter, so callResult is written and read as its string value
 * instead of the constant name.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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


public class BulkResponse {
    /**
     * Keys the adapter accepts in incoming JSON; any other key makes read fail, even when its
     * value is null.
     */
    public static final HashSet openapiFields;
    /**
     * Keys that must be present in incoming JSON; the adapter checks them after the unknown-key
     * scan.
     */
    public static final HashSet openapiRequiredFields;
    @SerializedName("callResult")
    private CallResultEnum callResult;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorDescription")
    private String errorDescription;

    static {
        openapiFields = new HashSet();
        openapiFields.add("callResult");
        openapiFields.add("errorCode");
        // Built by SetCopier.addAndCreate from openapiFields and errorDescription, and callResult
        // is added next. Because callResult is required, the adapter can call toString on its
        // value in an error message without getting null.
        openapiRequiredFields = SetCopier.addAndCreate(BulkResponse.openapiFields, "errorDescription");
        BulkResponse.openapiRequiredFields.add("callResult");
    }

    @Override
    public String toString() {
        // Each value's newlines gain four spaces, so an errorDescription of "a\nb" prints as a
        // followed by an indented b, keeping the value aligned inside the block.
        return "class BulkResponse {\n    callResult: " + (this.callResult == null ? "null" : this.callResult.toString().replace("\n", "\n    ")) + "\n    errorCode: " + (this.errorCode == null ? "null" : this.errorCode.replace("\n", "\n    ")) + "\n    errorDescription: " + (this.errorDescription == null ? "null" : this.errorDescription.replace("\n", "\n    ")) + "\n}";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // BulkResponse, even with equal fields.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final BulkResponse bulkResponse = (BulkResponse)o;
        return Objects.equals(this.callResult, bulkResponse.callResult) && Objects.equals(this.errorCode, bulkResponse.errorCode) && Objects.equals(this.errorDescription, bulkResponse.errorDescription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.callResult, this.errorCode, this.errorDescription);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory
    {
        @Override
        public TypeAdapter create(final Gson gson, final TypeToken typeToken) {
            // Matches BulkResponse and any subclass; returning null for other types lets Gson try
            // its next factory.
            if (BulkResponse.class.isAssignableFrom(typeToken.getRawType())) {
                final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
                // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
                // otherwise pick and does not loop back here.
                final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(BulkResponse.class));
                // nullSafe makes a JSON null read as null, and a null object write as null,
                // without reaching the wrapped adapter.
                return new BulkResponseTypeAdapter(delegateAdapter, elementAdapter).nullSafe();
            }
            return null;
        }
    }

    @JsonAdapter(CallResultEnum.Adapter.class)
    public enum CallResultEnum
    {
        /**
         * The JSON values are "0" and "1"; the leading underscore is needed because a Java
         * identifier cannot start with a digit.
         */
        _0("0"),
        _1("1");

        public final String value;

        private CallResultEnum(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<CallResultEnum>
        {
            @Override
            public void write(final JsonWriter jsonWriter, final CallResultEnum callResultEnum) throws IOException {
                jsonWriter.value(callResultEnum.value);
            }

            @Override
            public CallResultEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also returns a number token in its string form, so both "1" and 1 map
                // to _1; any other text, such as "2", reaches the exception below.
                final String text = jsonReader.nextString();
                final CallResultEnum[] values = CallResultEnum.values();
                for (int length = values.length, i = 0; i < length; ++i) {
                    final CallResultEnum callResultEnum = values[i];
                    if (callResultEnum.value.equals(text)) {
                        return callResultEnum;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + text + "'");
            }
        }
    }
}
