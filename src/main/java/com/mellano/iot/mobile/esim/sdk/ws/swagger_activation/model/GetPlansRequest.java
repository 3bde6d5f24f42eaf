/*
 * Models a request for plans, identified by customer ID, primary MSISDN, primary IMSI and a
 * service name from a closed list. CustomTypeAdapterFactory validates incoming JSON in a fixed
 * order: unknown keys first, then the presence of all four required keys, then a primitive check
 * on each. Only then is the tree handed to Gson's delegate adapter, which converts serviceName
 * through ServiceNameEnum.Adapter. Writing goes through the delegate with no checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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

public class GetPlansRequest {
    /**
     * Holds the JSON keys that read() accepts; any other key makes it throw.
     */
    public static final HashSet allowedFields = new HashSet<>();
    /**
     * Holds the keys that read() requires. It is filled in the static block with every allowed
     * key.
     */
    public static final HashSet requiredFields;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("serviceName")
    private ServiceNameEnum serviceName;

    /**
     * The annotation routes every ServiceNameEnum through Adapter, so the JSON carries the string
     * in value rather than the constant name.
     */
    @JsonAdapter(ServiceNameEnum.Adapter.class)
    public enum ServiceNameEnum {
        /**
         * Each constant carries its exact wire string, whose spelling and case can differ from the
         * constant name. For example, M2MBULK is sent as "M2Mbulk" and _5G as "5g".
         */
        MULTISIM("MultiSIM"),
        SA("SA"),
        STANDALONESECONDARY("StandAloneSecondary"),
        STANDALONE("StandAlone"),
        M2MBULK("M2Mbulk"),
        EMPLOYEETRAVEL("employeeTravel"),
        PROFILESTATUS("profileStatus"),
        VOWIFI("VoWiFi"),
        NONSIMVOWIFI("nonSIMVoWiFi"),
        VOLTE("VoLTE"),
        _5G("5g"),
        REPLACESIM("replaceSIM"),
        REPLACESIMPRIMARY("replaceSIMPrimary");

        public final String value;

        ServiceNameEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ServiceNameEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final ServiceNameEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final ServiceNameEnum read(final JsonReader jsonReader) throws IOException {
                // Matching is exact and case-sensitive, so "volte" throws while "VoLTE" yields
                // VOLTE. A numeric token is read as its text and will not match any value.
                String value = jsonReader.nextString();
                for (ServiceNameEnum serviceNameEnum : ServiceNameEnum.values()) {
                    if (serviceNameEnum.value.equals(value)) {
                        return serviceNameEnum;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }

        }
    }

    static {
        // Runs once at class load, so both sets are filled before any adapter reads.
        allowedFields.add("customerId");
        allowedFields.add("primaryMsisdn");
        allowedFields.add("primaryImsi");
        allowedFields.add("serviceName");

        // a set of required properties/fields (JSON key names)
        requiredFields = new HashSet<>();
        // All four keys are required, so read() rejects any JSON object that lacks one of them.
        requiredFields.add("customerId");
        requiredFields.add("primaryMsisdn");
        requiredFields.add("primaryImsi");
        requiredFields.add("serviceName");
    }

    /**
     * Converts the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public static String toIndentedString(Object o) {
        // Null prints as "null". Otherwise each line break gains four spaces of indentation, e.g.
        // "x\ny" becomes "x\n    y".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        // serviceName prints through the enum's toString, so it shows the wire value such as
        // VoWiFi, not VOWIFI.
        String sb = "class GetPlansRequest {\n" +
                "    customerId: " + toIndentedString(customerId) + "\n" +
                "    primaryMsisdn: " + toIndentedString(primaryMsisdn) + "\n" +
                "    primaryImsi: " + toIndentedString(primaryImsi) + "\n" +
                "    serviceName: " + toIndentedString(serviceName) + "\n" +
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
        GetPlansRequest getPlansRequest = (GetPlansRequest) o;
        // Compares all four fields null-safely, matching the fields used by hashCode so that equal
        // requests hash equally.
        return Objects.equals(this.customerId, getPlansRequest.customerId) &&
                Objects.equals(this.primaryMsisdn, getPlansRequest.primaryMsisdn) &&
                Objects.equals(this.primaryImsi, getPlansRequest.primaryImsi) &&
                Objects.equals(this.serviceName, getPlansRequest.serviceName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(customerId, primaryMsisdn, primaryImsi, serviceName);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public final TypeAdapter create(Gson gson, TypeToken type) {

            // Returning null lets Gson use another factory for any type that is not this class or
            // a subclass.
            if (!GetPlansRequest.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'GetPlansRequest' and its subtypes
            }
            final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
            // Taken from the factories after this one so that validation does not recurse into
            // itself. This delegate does the actual field mapping.
            final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(GetPlansRequest.class));

            return new TypeAdapter<GetPlansRequest>() {
                @Override
                public void write(JsonWriter out, GetPlansRequest value) throws IOException {
                    JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public GetPlansRequest read(JsonReader in) throws IOException {
                    // getAsJsonObject throws IllegalStateException when the body is not a JSON
                    // object.
                    JsonObject jsonObj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
                    // check to see if the JSON string contains additional fields
                    for (Map.Entry entry : jsonObj.entrySet()) {
                        // An unknown key fails before the required check runs, even when a
                        // required key is also missing.
                        if (!GetPlansRequest.allowedFields.contains(entry.getKey())) {
                            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetPlansRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
                        }
                    }

                    // check to make sure all required properties/fields are present in the JSON string
                    for (String requiredField : (HashSet<String>) GetPlansRequest.requiredFields) {
                        // Only an absent key fails here. {"customerId":null,...} passes this check
                        // and then fails the primitive check on customerId.
                        if (jsonObj.get(requiredField) == null) {
                            throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonObj.toString()));
                        }
                    }
                    // Required fields get no null exemption: each value must be a string, number
                    // or boolean. A number passes this check as well.
                    if (!(jsonObj.get("customerId") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
                    }
                    if (!(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryMsisdn").toString()));
                    }
                    if (!(jsonObj.get("primaryImsi") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryImsi").toString()));
                    }
                    if (!(jsonObj.get("serviceName") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException(String.format("Expected the field `serviceName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("serviceName").toString()));
                    }
                    // Runs only after every check has passed. The delegate maps the keys onto
                    // fields, and an unknown serviceName string throws inside the enum adapter.
                    return (GetPlansRequest) delegateAdapter.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }

    }

}
