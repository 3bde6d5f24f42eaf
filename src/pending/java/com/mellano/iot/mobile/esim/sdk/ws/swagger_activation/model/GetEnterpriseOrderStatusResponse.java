/*
 * Holds an enterprise order-status response as five fields mapped to JSON names through
 * @SerializedName, with value-based equals and hashCode and a multi-line toString. CallResultEnum
 * maps the two allowed result strings to constants through its nested adapter. The static
 * knownFields and requiredFields sets are filled in static initializers in textual order. The
 * companion adapter uses them to reject unexpected names and to demand callResult and actionList.
 * CustomTypeAdapterFactory places that validating adapter in front of Gson's delegate for this
 * type.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.StringSets;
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
import java.util.List;


public class GetEnterpriseOrderStatusResponse {
    @SerializedName("callResult")
    private CallResultEnum callResult;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("actionList")
    private List<GetEnterpriseOrderStatusActionResponse> actionList;

    /**
     * Typed as String here, so the adapter requires a primitive; an object or array value is
     * rejected.
     */
    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    /**
     * Allowed values of the callResult field.
     */
    @JsonAdapter(CallResultEnum.Adapter.class)
    public enum CallResultEnum {
        _0("0"),
        
        _1("1");

        /**
         * The wire string. The leading underscore in the constant names exists only because a Java
         * identifier cannot start with a digit.
         */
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
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final CallResultEnum read(final JsonReader jsonReader) throws IOException {
                // Matching is exact across both constants: "0" yields _0 and "1" yields _1, while
                // any other text, such as "2", throws IllegalArgumentException.
                String value = jsonReader.nextString();
                for (CallResultEnum b : CallResultEnum.values()) {
                    if (b.value.equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * Indents every line after the first by four spaces so nested output lines up; a null value
     * prints as the text null.
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        return "class GetEnterpriseOrderStatusResponse {\n" +
                "    callResult: " + toIndentedString(callResult) + "\n" +
                "    actionList: " + toIndentedString(actionList) + "\n" +
                "    errorCode: " + toIndentedString(errorCode) + "\n" +
                "    errorMessage: " + toIndentedString(errorMessage) + "\n" +
                "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
                "}";
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same runtime class, so a subclass instance never equals a base
        // instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetEnterpriseOrderStatusResponse getEnterpriseOrderStatusResponse = (GetEnterpriseOrderStatusResponse)o;
        return Objects.equals(this.callResult, getEnterpriseOrderStatusResponse.callResult) &&
                Objects.equals(this.actionList, getEnterpriseOrderStatusResponse.actionList) &&
                Objects.equals(this.errorCode, getEnterpriseOrderStatusResponse.errorCode) &&
                Objects.equals(this.errorMessage, getEnterpriseOrderStatusResponse.errorMessage) &&
                Objects.equals(this.carrierSpecific, getEnterpriseOrderStatusResponse.carrierSpecific);
    }

    @Override
    public final int hashCode() {
        // Hashes the five fields that equals compares, keeping the hash code consistent with
        // equals.
        return Objects.hash(callResult, actionList, errorCode, errorMessage, carrierSpecific);
    }

    /**
     * Shared with the adapter, which rejects any incoming key not in this set, so editing it
     * changes which JSON is accepted.
     */
    public static final HashSet<String> knownFields = new HashSet<String>();

    static {
        // This block runs before the requiredFields initializer below, because static initializers
        // run in textual order.
        StringSets.addAll(knownFields, "callResult", "actionList", "errorCode", "errorMessage");
    }

    public static final HashSet<String> requiredFields = SetCopier.addAndCreate(knownFields, "carrierSpecific");
    static {
        // Both names are later dereferenced without a null test, so the presence check on them
        // must come first.
        requiredFields.add("callResult");
        requiredFields.add("actionList");
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson move on to other factories for unrelated types.
            if (!GetEnterpriseOrderStatusResponse.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'GetEnterpriseOrderStatusResponse' and its subtypes
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the delegate does not resolve back to the
            // validating adapter.
            final TypeAdapter<GetEnterpriseOrderStatusResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(GetEnterpriseOrderStatusResponse.class));
            // nullSafe handles JSON null and null models itself, so the validating read and write
            // never see null.
            return (TypeAdapter<T>) new GetEnterpriseOrderStatusResponse$CustomTypeAdapterFactory$1(thisAdapter, elementAdapter).nullSafe();
        }
    }
}
