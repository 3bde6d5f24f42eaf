package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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

import j$.util.Objects;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import text.StringJoiner;

@SuppressWarnings("unchecked")
public class ChangeICCIDNewMSISDNRequest {
    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("customerId")
    private String customerId;

    /**
     * Channel through which the request is submitted, serialized by its wire value.
     */
    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum {
        /**
         * Constant names are uppercase, while each wire value keeps its own casing. Only the
         * string in parentheses is written and accepted.
         */
        MDM("MDM"),

        SELFSERVICE("selfService"),

        POS("POS"),

        CARRIERAPP("carrierApp"),

        OEMAPP("OEMApp"),

        ENTERPRISECLIENT("enterpriseClient"),

        BSS("BSS"),

        CARRIERPORTAL("CarrierPortal"),

        POSBULK("POSBULK"),

        ES("ES");

        public final String value;

        ChannelEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                jsonWriter.A(enumeration.value);
            }

            @Override
            public ChannelEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.H();
                for (ChannelEnum b : ChannelEnum.values()) {
                    // Matching is exact and case-sensitive against the wire value. For example,
                    // "selfService" maps to SELFSERVICE but "selfservice" throws.
                    if (b.value.equals(value)) {
                        return b;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("channel")
    private ChannelEnum channel;

    @SerializedName("organizationId")
    private String organizationId;

    /**
     * Holds whatever JSON shape arrives; read applies no type check to it.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("correlationId")
    private String correlationId;

    @SerializedName("actionList")
    private List<ActionRequest> actionList;

    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of nested values by four spaces so they sit under their field
        // label, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        return "class ChangeICCIDNewMSISDNRequest {\n"
                + "    primaryImsi: " + toIndentedString(this.primaryImsi) + "\n"
                + "    primaryMsisdn: " + toIndentedString(this.primaryMsisdn) + "\n"
                + "    customerId: " + toIndentedString(this.customerId) + "\n"
                + "    channel: " + toIndentedString(this.channel) + "\n"
                + "    organizationId: " + toIndentedString(this.organizationId) + "\n"
                + "    carrierSpecific: " + toIndentedString(this.carrierSpecific) + "\n"
                + "    transactionId: " + toIndentedString(this.transactionId) + "\n"
                + "    timeStamp: " + toIndentedString(this.timeStamp) + "\n"
                + "    correlationId: " + toIndentedString(this.correlationId) + "\n"
                + "    actionList: " + toIndentedString(this.actionList) + "\n"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance never equals an instance of a subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangeICCIDNewMSISDNRequest request = (ChangeICCIDNewMSISDNRequest)o;
        // True only when all ten fields are pairwise equal, with null matching null.
        return !Objects.equals(this.primaryImsi, request.primaryImsi) ||
                !Objects.equals(this.primaryMsisdn, request.primaryMsisdn) ||
                !Objects.equals(this.customerId, request.customerId) ||
                !Objects.equals(this.channel, request.channel) ||
                !Objects.equals(this.organizationId, request.organizationId) ||
                !Objects.equals(this.carrierSpecific, request.carrierSpecific) ||
                !Objects.equals(this.transactionId, request.transactionId) ||
                !Objects.equals(this.timeStamp, request.timeStamp) ||
                !Objects.equals(this.correlationId, request.correlationId) ||
                !Objects.equals(this.actionList, request.actionList) ? false : true;
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal objects get equal hashes.
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
    }

    // Field names accepted in the JSON form
    public static final HashSet allowedProperties;

    static {
        allowedProperties = new HashSet();
        androidx.constraintlayout.core.a_2.B(allowedProperties, "primaryImsi", "primaryMsisdn", "customerId", "channel");
        androidx.constraintlayout.core.a_2.B(allowedProperties, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
        allowedProperties.add("correlationId");
    }

    // Field names that must be present in the JSON form
    public static final HashSet requiredProperties;

    static {
        requiredProperties = SetCopier.copy(allowedProperties, "actionList");
        requiredProperties.add("actionList");
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null tells Gson this factory does not handle the type, so Gson tries the
            // next one. isAssignableFrom also lets subclasses through.
            if (!ChangeICCIDNewMSISDNRequest.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the field mapping comes from the next
            // adapter Gson has for this class. Calling gson.getAdapter here would hand back this
            // same adapter and recurse.
            final TypeAdapter<ChangeICCIDNewMSISDNRequest> thisAdapter
                    = gson.getDelegateAdapter(this, TypeToken.get(ChangeICCIDNewMSISDNRequest.class));

            // nullSafe writes JSON null for a null request and returns null for JSON null input
            // without running any of the checks.
            return (TypeAdapter<T>) new TypeAdapter<ChangeICCIDNewMSISDNRequest>() {
                @Override
                public void write(JsonWriter out, ChangeICCIDNewMSISDNRequest value) throws IOException {
                    // Serializes via a tree built by the delegate, so the output matches the
                    // default field mapping.
                    JsonObject obj =  thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public ChangeICCIDNewMSISDNRequest read(JsonReader in) throws IOException {
                    // The whole value is read as a tree first so keys can be checked before any
                    // mapping. Non-object input, such as an array, makes getAsJsonObject throw
                    // IllegalStateException, not IllegalArgumentException.
                    JsonObject jsonObj =  elementAdapter.read(in).getAsJsonObject();
                    // validates field names
                    for (Map.Entry<String, JsonElement> entry : jsonObj.members.entrySet()) {
                        // Unknown keys are rejected before the required check, so a payload with
                        // both an extra and a missing field reports the extra one. Key matching is
                        // exact and case-sensitive.
                        if (!ChangeICCIDNewMSISDNRequest.allowedProperties.contains(entry.getKey())) {
                            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ChangeICCIDNewMSISDNRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
                        }
                    }

                    // check for missing required field
                    for(String requiredField : (HashSet<String>) requiredProperties) {
                        if (jsonObj.h(requiredField) == null) {
                            throw new IllegalArgumentException(StringJoiner.concat("The required field `", requiredField, "` is not found in the JSON string: ", jsonObj.toString()));
                        }
                    }
                    // Each scalar field may be absent, JSON null or any primitive. Numbers and
                    // booleans pass too; only objects and arrays are rejected.
                    if (jsonObj.h("primaryImsi") != null) {
                        if (!(jsonObj.h("primaryImsi") instanceof JsonNull) && !(jsonObj.h("primaryImsi") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `", jsonObj.h("primaryImsi").toString(), "`"));
                        }
                    }
                    if (jsonObj.h("primaryMsisdn") != null) {
                        if (!(jsonObj.h("primaryMsisdn") instanceof JsonNull) && !(jsonObj.h("primaryMsisdn") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `", jsonObj.h("primaryMsisdn").toString(), "`"));
                        }
                    }
                    if (jsonObj.h("customerId") != null) {
                        if (!(jsonObj.h("customerId") instanceof JsonNull) && !(jsonObj.h("customerId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `customerId` to be a primitive type in the JSON string but got `", jsonObj.h("customerId").toString(), "`"));
                        }
                    }
                    // validate the optional field `channel`
                    if (jsonObj.h("channel") != null) {
                        // Only the shape is checked here. A channel string outside the enum fails
                        // later, inside ChannelEnum.Adapter.read, while the delegate maps the
                        // tree.
                        if (!(jsonObj.h("channel") instanceof JsonNull) && !(jsonObj.h("channel") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObj.h("channel").toString(), "`"));
                        }
                    }
                    if (jsonObj.h("organizationId") != null) {
                        if (!(jsonObj.h("organizationId") instanceof JsonNull) && !(jsonObj.h("organizationId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `organizationId` to be a primitive type in the JSON string but got `", jsonObj.h("organizationId").toString(), "`"));
                        }
                    }

                    // carrierSpecific has no check because the field is an Object, so any JSON
                    // shape is accepted for it.
                    if (jsonObj.h("transactionId") != null) {
                        if (!(jsonObj.h("transactionId") instanceof JsonNull) && !(jsonObj.h("transactionId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `transactionId` to be a primitive type in the JSON string but got `", jsonObj.h("transactionId").toString(), "`"));
                        }
                    }
                    if (jsonObj.h("timeStamp") != null) {
                        if (!(jsonObj.h("timeStamp") instanceof JsonNull) && !(jsonObj.h("timeStamp") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `timeStamp` to be a primitive type in the JSON string but got `", jsonObj.h("timeStamp").toString(), "`"));
                        }
                    }
                    if (jsonObj.h("correlationId") != null) {
                        if (!(jsonObj.h("correlationId") instanceof JsonNull) && !(jsonObj.h("correlationId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `correlationId` to be a primitive type in the JSON string but got `", jsonObj.h("correlationId").toString(), "`"));
                        }
                    }

                    // validate the required field `actionList`
                    if (jsonObj.h("actionList") instanceof JsonArray) {
                        // actionList is present here because the required check ran first. JSON
                        // null or a non-array value takes the else branch.
                        JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
                            // Each element must be a JSON object. An empty array passes with no
                            // element checks.
                            for (int i = 0; i < jsonArrayactionList.elements.size(); i++) {
                                ActionRequest.validateJsonObject(jsonArrayactionList.g(i).getAsJsonObject());
                            }
                        }
                    else{
                        throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `actionList` to be an array in the JSON string but got `", jsonObj.h("actionList").toString(), "`"));
                    }
                    // Mapping runs only after every check has passed and works from the parsed
                    // tree, so the input stream is read once.
                    return thisAdapter.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }
    }
}
