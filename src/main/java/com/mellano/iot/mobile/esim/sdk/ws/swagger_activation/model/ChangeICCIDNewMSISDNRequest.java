/*
 * Holds a request made of subscriber identifiers, a submission channel, tracing identifiers, an
 * open carrierSpecific value and a list of ActionRequest entries, and converts it to and from JSON
 * with Gson. Writing passes straight through Gson's delegate adapter. Reading first parses the
 * input into a JsonObject tree and checks its keys against allowedProperties and
 * requiredProperties. It then checks the shape of each field and validates every actionList
 * element through ActionRequest.validateJsonObject before binding the tree to an object. The
 * static initializers fill both sets when the class loads, before any adapter can read them.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
import activation.model.StringSets;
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

import java.util.Objects;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;


/**
 * Covers the casts to TypeAdapter<T> and to HashSet<String> in the adapter factory below.
 */
@SuppressWarnings("unchecked")
public class ChangeICCIDNewMSISDNRequest {
    /**
     * read() only requires this and the other scalar fields to be a JSON primitive or null, so a
     * number such as 123 passes the check as readily as a string.
     */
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
         * Each constant carries its exact wire string, and Adapter.read matches it
         * case-sensitively: "selfService" maps to SELFSERVICE, but "SELFSERVICE" is rejected.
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

        /**
         * Wire string used by both toString and Adapter; every constant passes a non-null literal.
         */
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
                jsonWriter.value(enumeration.value);
            }

            @Override
            public ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number token and returns its text, which then
                // simply fails to match any constant.
                String value =  jsonReader.nextString();
                for (ChannelEnum b : ChannelEnum.values()) {
                    if (b.value.equals(value)) {
                        return b;
                    }
                }
                // Reached after a linear scan of all ten constants finds no match, for example the
                // input "pos" against "POS".
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    @SerializedName("channel")
    private ChannelEnum channel;

    @SerializedName("organizationId")
    private String organizationId;

    /**
     * No type check is applied to this field in read(), so any JSON value, including nested
     * objects and arrays, passes validation.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("correlationId")
    private String correlationId;

    /**
     * Must be a JSON array whose elements are all JSON objects; read() rejects anything else.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList;

    /**
     * Indents nested multi-line output so it lines up under its field: "a\nb" becomes "a\n    b".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Debug form with one field per line, each passed through toIndentedString so nulls print
        // as "null".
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangeICCIDNewMSISDNRequest request = (ChangeICCIDNewMSISDNRequest)o;
        // Returns false as soon as any of the ten fields differs and true only when all match.
        // Objects.equals treats two nulls as equal. These are the same fields hashCode uses, so
        // equal objects hash alike.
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
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
    }

    // Field names accepted in the JSON form
    public static final HashSet allowedProperties;

    static {
        // read() rejects any JSON key not in this set, so a new field must be added here or every
        // input carrying it will fail.
        allowedProperties = new HashSet();
        StringSets.addAll(allowedProperties, "primaryImsi", "primaryMsisdn", "customerId", "channel");
        StringSets.addAll(allowedProperties, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
        allowedProperties.add("correlationId");
    }

    // Field names that must be present in the JSON form
    public static final HashSet requiredProperties;

    static {
        // Static initializers run in textual order, so allowedProperties is already filled when it
        // is passed here. The next line puts "actionList" in the set whatever this call returns;
        // adding an element already present leaves a HashSet unchanged.
        requiredProperties = SetCopier.addAndCreate(allowedProperties, "actionList");
        requiredProperties.add("actionList");
    }

    /**
     * Once registered with Gson, it wraps the delegate adapter of ChangeICCIDNewMSISDNRequest so
     * that reading validates the JSON tree first.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null tells Gson this factory does not handle the type, and lookup moves on
            // to the next factory.
            if (!ChangeICCIDNewMSISDNRequest.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the delegate never calls back into this
            // wrapper and cannot recurse.
            final TypeAdapter<ChangeICCIDNewMSISDNRequest> thisAdapter
                    = gson.getDelegateAdapter(this, TypeToken.get(ChangeICCIDNewMSISDNRequest.class));

            // nullSafe makes a null request write JSON null, and makes a JSON null read back as
            // null without reaching any of the checks below.
            return (TypeAdapter<T>) new TypeAdapter<ChangeICCIDNewMSISDNRequest>() {
                @Override
                public void write(JsonWriter out, ChangeICCIDNewMSISDNRequest value) throws IOException {
                    // Writing performs no validation; the delegate's tree is written out as is.
                    JsonObject obj =  thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public ChangeICCIDNewMSISDNRequest read(JsonReader in) throws IOException {
                    // getAsJsonObject throws IllegalStateException when the top-level JSON is an
                    // array or a primitive.
                    JsonObject jsonObj =  elementAdapter.read(in).getAsJsonObject();
                    // validates field names
                    for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
                        // Keys are compared exactly, so "primaryIMSI" is rejected. The message
                        // includes the whole input.
                        if (!ChangeICCIDNewMSISDNRequest.allowedProperties.contains(entry.getKey())) {
                            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ChangeICCIDNewMSISDNRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
                        }
                    }

                    // check for missing required field
                    for(String requiredField : (HashSet<String>) requiredProperties) {
                        // get returns null only for an absent key. An explicit "actionList": null
                        // yields JsonNull, passes here, and fails later at the array check.
                        if (jsonObj.get(requiredField) == null) {
                            throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
                        }
                    }
                    // Each scalar check accepts JsonNull or any JsonPrimitive, so strings, numbers
                    // and booleans all pass; only a nested object or array, such as {"id":1}, is
                    // rejected.
                    if (jsonObj.get("primaryImsi") != null) {
                        if (!(jsonObj.get("primaryImsi") instanceof JsonNull) && !(jsonObj.get("primaryImsi") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `", jsonObj.get("primaryImsi").toString(), "`"));
                        }
                    }
                    if (jsonObj.get("primaryMsisdn") != null) {
                        if (!(jsonObj.get("primaryMsisdn") instanceof JsonNull) && !(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `", jsonObj.get("primaryMsisdn").toString(), "`"));
                        }
                    }
                    if (jsonObj.get("customerId") != null) {
                        if (!(jsonObj.get("customerId") instanceof JsonNull) && !(jsonObj.get("customerId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `customerId` to be a primitive type in the JSON string but got `", jsonObj.get("customerId").toString(), "`"));
                        }
                    }
                    // validate the optional field `channel`
                    if (jsonObj.get("channel") != null) {
                        // Only the shape is checked here. An unknown string such as "pos" passes
                        // and is rejected later by ChannelEnum.Adapter.read during the final
                        // binding.
                        if (!(jsonObj.get("channel") instanceof JsonNull) && !(jsonObj.get("channel") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObj.get("channel").toString(), "`"));
                        }
                    }
                    if (jsonObj.get("organizationId") != null) {
                        if (!(jsonObj.get("organizationId") instanceof JsonNull) && !(jsonObj.get("organizationId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `organizationId` to be a primitive type in the JSON string but got `", jsonObj.get("organizationId").toString(), "`"));
                        }
                    }

                    if (jsonObj.get("transactionId") != null) {
                        if (!(jsonObj.get("transactionId") instanceof JsonNull) && !(jsonObj.get("transactionId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `transactionId` to be a primitive type in the JSON string but got `", jsonObj.get("transactionId").toString(), "`"));
                        }
                    }
                    if (jsonObj.get("timeStamp") != null) {
                        if (!(jsonObj.get("timeStamp") instanceof JsonNull) && !(jsonObj.get("timeStamp") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `timeStamp` to be a primitive type in the JSON string but got `", jsonObj.get("timeStamp").toString(), "`"));
                        }
                    }
                    if (jsonObj.get("correlationId") != null) {
                        if (!(jsonObj.get("correlationId") instanceof JsonNull) && !(jsonObj.get("correlationId") instanceof JsonPrimitive)) {
                            throw new IllegalArgumentException(Strings.concat("Expected the field `correlationId` to be a primitive type in the JSON string but got `", jsonObj.get("correlationId").toString(), "`"));
                        }
                    }

                    // validate the required field `actionList`
                    if (jsonObj.get("actionList") instanceof JsonArray) {
                        // The else branch runs when actionList is not a JsonArray, which includes
                        // the JsonNull case.
                        JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
                            // An empty array passes with no element checks.
                            for (int i = 0; i < jsonArrayactionList.size(); i++) {
                                // getAsJsonObject throws IllegalStateException for an element that
                                // is not an object, such as a bare string, before ActionRequest
                                // validation runs.
                                ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
                            }
                        }
                    else{
                        // For a JsonNull value, toString prints "null" in the message.
                        throw new IllegalArgumentException(Strings.concat("Expected the field `actionList` to be an array in the JSON string but got `", jsonObj.get("actionList").toString(), "`"));
                    }
                    // Binding happens only after every check above has passed; the delegate builds
                    // the object from the already-validated tree.
                    return thisAdapter.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }
    }
}
