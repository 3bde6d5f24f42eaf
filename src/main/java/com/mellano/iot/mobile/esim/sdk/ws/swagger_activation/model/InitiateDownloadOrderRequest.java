/*
 * Holds the request body for starting a download order and controls how Gson turns it to and from
 * JSON. Two nested enums hold the wire strings for serviceName and channel, and each enum's own
 * adapter matches those strings exactly. When reading, CustomTypeAdapterFactory parses the JSON
 * into a tree and checks it against the static allowedFields and requiredFields sets. It rejects
 * unknown keys, missing keys and non-primitive scalars, and only then hands the tree to the next
 * adapter Gson offers for this class. The two sets are filled once at class load and every read
 * shares them, so changing them changes validation everywhere.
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


public class InitiateDownloadOrderRequest {
    /**
     * Property names the reader accepts; any key in incoming JSON that is not in this set makes
     * read throw before any field is converted.
     */
    public static final HashSet allowedFields = new HashSet<>();
    /**
     * Names that must be present as keys in incoming JSON; the read loop looks up each of them.
     */
    public static final HashSet requiredFields;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("serviceName")
    private ServiceNameEnum serviceName;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("eid")
    private String eid;
    @SerializedName("iccid")
    private String iccid;
    @SerializedName("profileType")
    private String profileType;
    @SerializedName("channel")
    private ChannelEnum channel;
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    // Known JSON properties and the subset that must be present
    static {
        StringSets.addAll(allowedFields, "customerId", "serviceName", "deviceType", "eid");
        allowedFields.add("iccid");
        allowedFields.add("profileType");
        allowedFields.add("channel");
        // requiredFields is whatever set SetCopier.addAndCreate returns for these arguments, so it
        // must be assigned before anything can be added to it.
        requiredFields = SetCopier.addAndCreate(allowedFields, "carrierSpecific");
        // Adding customerId after the call means customerId is always checked for presence,
        // whatever the returned set held.
        requiredFields.add("customerId");
    }

    /**
     * Ties each constant to its exact wire string, which may mix case or begin with a digit, so
     * _5G stands for "5g".
     */
    @JsonAdapter(InitiateDownloadOrderRequest.ServiceNameEnum.Adapter.class)
    public static enum ServiceNameEnum {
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

        private ServiceNameEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<InitiateDownloadOrderRequest.ServiceNameEnum> {
            public Adapter() {
            }

            @Override
            public void write(JsonWriter jsonWriter, InitiateDownloadOrderRequest.ServiceNameEnum enumeration) throws IOException {
                // Writes the wire string, not the constant name, so VOLTE goes out as "VoLTE".
                jsonWriter.value(enumeration.value);
            }

            @Override
            public InitiateDownloadOrderRequest.ServiceNameEnum read(JsonReader jsonReader) throws IOException {
                // Gson's nextString also accepts a numeric token and returns its text; any other
                // token type makes Gson throw.
                String value = jsonReader.nextString();
                InitiateDownloadOrderRequest.ServiceNameEnum[] constants = InitiateDownloadOrderRequest.ServiceNameEnum.values();

                int count = constants.length;

                // Linear scan with case-sensitive equals: "VoLTE" yields VOLTE, while "volte"
                // matches nothing and falls through to the exception.
                for (int i = 0; i < count; ++i) {
                    InitiateDownloadOrderRequest.ServiceNameEnum constant = constants[i];
                    if (constant.value.equals(value)) {
                        return constant;
                    }
                }

                // An unknown string fails the whole read instead of leaving the field null.
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * Same scheme as ServiceNameEnum, applied to the channel field.
     */
    @JsonAdapter(InitiateDownloadOrderRequest.ChannelEnum.Adapter.class)
    public static enum ChannelEnum {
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

        private ChannelEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<InitiateDownloadOrderRequest.ChannelEnum> {
            public Adapter() {
            }

            @Override
            public void write(JsonWriter jsonWriter, InitiateDownloadOrderRequest.ChannelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public InitiateDownloadOrderRequest.ChannelEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                InitiateDownloadOrderRequest.ChannelEnum[] constants = InitiateDownloadOrderRequest.ChannelEnum.values();

                int count = constants.length;

                for (int i = 0; i < count; ++i) {
                    InitiateDownloadOrderRequest.ChannelEnum constant = constants[i];
                    // Exact match only, so "POSBULK" yields POSBULK and "PosBulk" throws below.
                    if (constant.value.equals(value)) {
                        return constant;
                    }
                }

                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    public InitiateDownloadOrderRequest() {
    }

    /**
     * Indents every line after the first by four spaces, so a nested object's multi-line toString
     * lines up under its field name; null prints as the word null.
     */
    public static String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        // Enum fields print through their toString, so they show the wire string, for example 5g
        // rather than _5G.
        return "class InitiateDownloadOrderRequest {\n    customerId: " + toIndentedString(this.customerId) + "\n    serviceName: " + toIndentedString(this.serviceName) + "\n    deviceType: " + toIndentedString(this.deviceType) + "\n    eid: " + toIndentedString(this.eid) + "\n    iccid: " + toIndentedString(this.iccid) + "\n    profileType: " + toIndentedString(this.profileType) + "\n    channel: " + toIndentedString(this.channel) + "\n    carrierSpecific: " + toIndentedString(this.carrierSpecific) + "\n}";
    }

    /**
     * Needs the exact same runtime class, so a subclass instance never equals a base instance even
     * when the fields match; all eight fields are compared with null-safe Objects.equals.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            InitiateDownloadOrderRequest fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest = (InitiateDownloadOrderRequest) o;
            return Objects.equals(this.customerId, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.customerId) && Objects.equals(this.serviceName, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.serviceName) && Objects.equals(this.deviceType, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.deviceType) && Objects.equals(this.eid, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.eid) && Objects.equals(this.iccid, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.iccid) && Objects.equals(this.profileType, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.profileType) && Objects.equals(this.channel, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.channel) && Objects.equals(this.carrierSpecific, fromCarrierIoTActivationAPIIntegrationService_InitiateDownloadOrderRequest.carrierSpecific);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps the two consistent for use in
     * hash-based collections.
     */
    public final int hashCode() {
        return Objects.hash(this.customerId, this.serviceName, this.deviceType, this.eid, this.iccid, this.profileType, this.channel, this.carrierSpecific);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        public CustomTypeAdapterFactory() {
        }

        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            // Returning null for other types lets Gson try its other factories; isAssignableFrom
            // also matches subclasses, but the delegate is always fetched for this exact class.
            if (!InitiateDownloadOrderRequest.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            } else {
                // The adapter returned below is wrapped by nullSafe, so a JSON null reads as a
                // null object and a null value writes as JSON null, and neither passes through the
                // checks.
                final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
                // getDelegateAdapter skips this factory, so the delegate maps fields plainly and
                // cannot recurse back into this validating adapter.
                final TypeAdapter<InitiateDownloadOrderRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(InitiateDownloadOrderRequest.class));

                // Validates the JSON against the known and required properties before delegating
                return new TypeAdapter<InitiateDownloadOrderRequest>() {
                    @Override
                    public void write(JsonWriter out, InitiateDownloadOrderRequest value) throws IOException {
                        // Writing runs no checks; the delegate's tree is written unchanged.
                        JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                        elementAdapter.write(out, obj);
                    }

                    @Override
                    public InitiateDownloadOrderRequest read(JsonReader in) throws IOException {
                        // getAsJsonObject throws IllegalStateException when the top-level JSON is
                        // an array or a primitive.
                        JsonObject jsonObj = ((JsonElement) elementAdapter.read(in)).getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();

                        // Unknown keys fail fast: {"customerId":"c1","foo":1} throws and names
                        // foo.
                        for (Map.Entry<String, JsonElement> entry : entries) {
                            if (!InitiateDownloadOrderRequest.allowedFields.contains(entry.getKey())) {
                                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `InitiateDownloadOrderRequest` properties. JSON: %s", (String) entry.getKey(), jsonObj.toString()));
                            }
                        }

                        HashSet requiredFieldsSet = InitiateDownloadOrderRequest.requiredFields;
                        // Checks presence only; a key given as JSON null holds a JsonNull rather
                        // than Java null, so it passes here.
                        for (String requiredField : (Iterable<String>) requiredFieldsSet) {
                            if (jsonObj.get(requiredField) == null) {
                                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
                            }
                        }
                        // customerId may not be JSON null: {"customerId":null} passes the presence
                        // check but fails here, because JsonNull is not a JsonPrimitive.
                        if (!(jsonObj.get("customerId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `customerId` to be a primitive type in the JSON string but got `", jsonObj.get("customerId").toString(), "`"));
                        }

                        // Optional scalars may be absent or JSON null, and only arrays or objects
                        // are rejected; a number or boolean passes here and the delegate deals
                        // with it.
                        if ((jsonObj.get("serviceName") != null && !(jsonObj.get("serviceName") instanceof JsonNull)) && !(jsonObj.get("serviceName") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `serviceName` to be a primitive type in the JSON string but got `", jsonObj.get("serviceName").toString(), "`"));
                        }

                        if ((jsonObj.get("deviceType") != null && !(jsonObj.get("deviceType") instanceof JsonNull)) && !(jsonObj.get("deviceType") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `deviceType` to be a primitive type in the JSON string but got `", jsonObj.get("deviceType").toString(), "`"));
                        }

                        if ((jsonObj.get("eid") != null && !(jsonObj.get("eid") instanceof JsonNull)) && !(jsonObj.get("eid") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `eid` to be a primitive type in the JSON string but got `", jsonObj.get("eid").toString(), "`"));
                        }

                        if ((jsonObj.get("iccid") != null && !(jsonObj.get("iccid") instanceof JsonNull)) && !(jsonObj.get("iccid") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `iccid` to be a primitive type in the JSON string but got `", jsonObj.get("iccid").toString(), "`"));
                        }

                        if ((jsonObj.get("profileType") != null && !(jsonObj.get("profileType") instanceof JsonNull)) && !(jsonObj.get("profileType") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `profileType` to be a primitive type in the JSON string but got `", jsonObj.get("profileType").toString(), "`"));
                        }

                        if ((jsonObj.get("channel") != null && !(jsonObj.get("channel") instanceof JsonNull)) && !(jsonObj.get("channel") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObj.get("channel").toString(), "`"));
                        } else {
                            // The tree is converted only after every check passes; enum fields
                            // then go through their adapters, so an unknown serviceName or channel
                            // string still throws at this step.
                            return (InitiateDownloadOrderRequest) thisAdapter.fromJsonTree(jsonObj);
                        }
                    }
                }.nullSafe();
            }
        }
    }
}
