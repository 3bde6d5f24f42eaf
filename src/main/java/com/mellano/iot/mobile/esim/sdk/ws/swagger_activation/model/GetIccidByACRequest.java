/*
 * Holds an activation code and an EID for a request body, and supplies a Gson adapter factory that
 * validates incoming JSON before Gson maps it onto the fields. The checks only run when a Gson
 * instance registers CustomTypeAdapterFactory. Reading then goes from the stream to a JsonObject,
 * checks each key against allowedFields, checks each value's type, and finally maps the fields.
 * Neither field is required, so an empty object reads as an instance with both fields null.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

public class GetIccidByACRequest {
        /**
         * Holds the JSON keys that read() accepts. It is filled once in the static block, and any
         * key outside it makes read() throw.
         */
        public static final HashSet allowedFields = new HashSet<>();

        @SerializedName("activationCode")
        private String activationCode;

        @SerializedName("eid")
        private String eid;


        static {
            allowedFields.add("activationCode");
            allowedFields.add("eid");

            // empty set of required properties/fields, not kept
            new HashSet<>();
        }
        public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public final TypeAdapter create(Gson gson, TypeToken type) {
                // Returning null tells Gson that this factory does not handle the type, so every
                // other type falls through to other factories.
                if (!GetIccidByACRequest.class.isAssignableFrom(type.getRawType())) {
                    return null; // this class only serializes 'GetIccidByACRequest' and its subtypes
                }
                final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
                // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
                // otherwise choose for the class. Asking gson.getAdapter instead would return this
                // factory's own adapter and recurse.
                final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(GetIccidByACRequest.class));

                return new TypeAdapter<GetIccidByACRequest>() {
                    @Override
                    public void write(JsonWriter out, GetIccidByACRequest value) throws IOException {
                        // Builds the tree through the delegate so the written keys follow the
                        // @SerializedName names, then writes that tree unchanged.
                        JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
                        elementAdapter.write(out, obj);
                    }

                    @Override
                    public GetIccidByACRequest read(JsonReader in) throws IOException {
                        // getAsJsonObject throws IllegalStateException for an array or primitive
                        // body, so only JSON objects reach the checks below.
                        JsonObject jsonObj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
                    for (Map.Entry entry : jsonObj.entrySet()) {
                        if (!allowedFields.contains(entry.getKey())) {
                            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetIccidByACRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
                        }
                    }
                    // A missing key or an explicit null passes this check. A number or boolean
                    // also passes, because JsonPrimitive covers them. Only an object or array is
                    // rejected, e.g. {"activationCode":{}} throws.
                    if ((jsonObj.get("activationCode") != null && !(jsonObj.get("activationCode") instanceof JsonNull)) && !(jsonObj.get("activationCode") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationCode").toString()));
                    }
                    if ((jsonObj.get("eid") != null && !(jsonObj.get("eid") instanceof JsonNull)) && !(jsonObj.get("eid") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `eid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("eid").toString()));
                    }
                        return (GetIccidByACRequest) delegateAdapter.fromJsonTree(jsonObj);
                    }

                }.nullSafe();
            }

        }
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("class GetIccidByACRequest {\n");
            // Indents every continuation line of a multi-line value by four spaces so it stays
            // under its label.
            sb.append("    activationCode: ").append(this.activationCode == null ? "null" : this.activationCode.toString().replace("\n", "\n    ")).append("\n");
            sb.append("    eid: ").append(this.eid == null ? "null" : this.eid.toString().replace("\n", "\n    ")).append("\n");
            sb.append("}");
            return sb.toString();
        }
        @Override
        public final boolean equals(Object obj){
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            GetIccidByACRequest request = (GetIccidByACRequest) obj;
            // Compares both fields null-safely and yields false as soon as either one differs. Two
            // instances with both fields null are therefore equal, consistent with hashCode below.
            return !Objects.equals(this.activationCode, request.activationCode) || !Objects.equals(this.eid, request.eid) ? false : true;
        }
        @Override
        public final int hashCode() {
            return Objects.hash(activationCode,eid);
        }
    }
