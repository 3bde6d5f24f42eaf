/*
 * Defines the Gson model for a request that carries subscriber identifiers, a channel, tracking
 * strings, a free-form carrierSpecific value and a required list of ActionRequest items. When
 * CustomTypeAdapterFactory is registered with a Gson instance, reading first parses the input into
 * a JSON tree. It then rejects keys not in knownFields, checks the keys in requiredFields,
 * requires the scalar fields to be primitives or null, and checks that each actionList element is
 * an object that passes ActionRequest.validateJsonObject. Only then does it hand the tree to
 * Gson's reflective adapter. Writing does no checks and simply serializes through that same
 * delegate.
 */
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

import java.util.Objects;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ReleaseICCIDRequest {
    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("customerId")
    private String customerId;

    /**
     * Channel
     */
    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum {
        /**
         * Matching on the wire uses the string value, not the constant name, and is
         * case-sensitive, so SELFSERVICE is written and read as "selfService".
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
         * toString returns this wire value, so toIndentedString shows a channel as, for example,
         * "carrierApp" rather than CARRIERAPP.
         */
        public final String value;

        ChannelEnum(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public final void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.value);
            }

            @Override
            public final ChannelEnum read(final JsonReader jsonReader) throws IOException {
                // Scans all ten constants in declaration order and looks for an exact match. An
                // input of "selfservice" matches nothing and throws IllegalArgumentException
                // instead of returning null.
                String value = jsonReader.nextString();
                for (ChannelEnum b : ChannelEnum.values()) {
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
     * Declared as Object, and read performs no shape check on it. Gson's reflective adapter turns
     * whatever JSON it holds into maps, lists, strings, doubles or booleans.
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
     * Starts as null, so a constructed instance can lack actionList even though read demands it.
     * With Gson's default settings, a null field is left out when written.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList = null;

    /**
     * Indents every continuation line by four spaces so that nested objects print inside this
     * block. For example, "a\nb" becomes "a\n    b", and a null value prints as the word "null".
     */
    public static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        return "class ReleaseICCIDRequest {\n" +
                "    primaryImsi: " + toIndentedString(primaryImsi) + "\n" +
                "    primaryMsisdn: " + toIndentedString(primaryMsisdn) + "\n" +
                "    customerId: " + toIndentedString(customerId) + "\n" +
                "    channel: " + toIndentedString(channel) + "\n" +
                "    organizationId: " + toIndentedString(organizationId) + "\n" +
                "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
                "    transactionId: " + toIndentedString(transactionId) + "\n" +
                "    timeStamp: " + toIndentedString(timeStamp) + "\n" +
                "    correlationId: " + toIndentedString(correlationId) + "\n" +
                "    actionList: " + toIndentedString(actionList) + "\n" +
                "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a ReleaseICCIDRequest, even
        // when all ten fields match.
        if (o == null || getClass() != o.getClass()) return false;
        ReleaseICCIDRequest that = (ReleaseICCIDRequest) o;
        return Objects.equals(primaryImsi, that.primaryImsi) &&
                Objects.equals(primaryMsisdn, that.primaryMsisdn) &&
                Objects.equals(customerId, that.customerId) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(organizationId, that.organizationId) &&
                Objects.equals(carrierSpecific, that.carrierSpecific) &&
                Objects.equals(transactionId, that.transactionId) &&
                Objects.equals(timeStamp, that.timeStamp) &&
                Objects.equals(correlationId, that.correlationId) &&
                Objects.equals(actionList, that.actionList);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects produce equal hash
        // codes.
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null for unrelated types tells Gson to try the next factory.
            // isAssignableFrom also accepts subclasses.
            if (!ReleaseICCIDRequest.class.isAssignableFrom(rawType)) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the wrapper can call the reflective
            // adapter without recursing back into itself. That adapter applies @SerializedName and
            // the ChannelEnum adapter.
            final TypeAdapter<ReleaseICCIDRequest> actualAdapter = (TypeAdapter<ReleaseICCIDRequest>) gson.getDelegateAdapter(this, TypeToken.get(ReleaseICCIDRequest.class));

            return (TypeAdapter<T>) new TypeAdapter<ReleaseICCIDRequest>() {
                @Override
                public final void write(JsonWriter out, ReleaseICCIDRequest value) throws IOException {
                    // Converts the value to a tree and writes it unchanged, with none of the
                    // checks that read performs.
                    JsonObject obj = actualAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public final ReleaseICCIDRequest read(JsonReader in) throws IOException, MalformedURLException, UnknownHostException {
                    // getAsJsonObject throws IllegalStateException when the top-level value is not
                    // an object, such as an array. A JSON null never reaches this point because of
                    // the nullSafe wrapper.
                    JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();

                    // check to see if the JSON string contains additional fields
                    for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
                        // Unknown keys are checked before required ones. For example,
                        // {"actionList":[],"extra":1} fails on "extra" even though actionList is
                        // present.
                        if (!ReleaseICCIDRequest.knownFields.contains(entry.getKey())) {
                            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ReleaseICCIDRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
                        }
                    }

                    // check to make sure all required properties/fields are present in the JSON string
                    for (String requiredField : ReleaseICCIDRequest.requiredFields) {
                        // get returns Java null only when the key is absent. An explicit
                        // "actionList": null passes this step and is caught later by the array
                        // check.
                        if (jsonObj.get(requiredField) == null) {
                            throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
                        }
                    }
                    // Accepts primitives and JsonNull and rejects only objects and arrays. This
                    // means a number such as 123 passes here for primaryImsi.
                    if (jsonObj.get("primaryImsi") != null && !(jsonObj.get("primaryImsi") instanceof JsonNull) && !(jsonObj.get("primaryImsi") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `" + jsonObj.get("primaryImsi").toString() + "`");
                    }
                    if (jsonObj.get("primaryMsisdn") != null && !(jsonObj.get("primaryMsisdn") instanceof JsonNull) && !(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `" + jsonObj.get("primaryMsisdn").toString() + "`");
                    }
                    if (jsonObj.get("customerId") != null && !(jsonObj.get("customerId") instanceof JsonNull) && !(jsonObj.get("customerId") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `customerId` to be a primitive type in the JSON string but got `" + jsonObj.get("customerId").toString() + "`");
                    }
                    // A primitive channel passes this check, but the ChannelEnum adapter still
                    // throws during fromJsonTree if the value matches no constant.
                    if (jsonObj.get("channel") != null && !(jsonObj.get("channel") instanceof JsonNull) && !(jsonObj.get("channel") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `channel` to be a primitive type in the JSON string but got `" + jsonObj.get("channel").toString() + "`");
                    }
                    if (jsonObj.get("organizationId") != null && !(jsonObj.get("organizationId") instanceof JsonNull) && !(jsonObj.get("organizationId") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `organizationId` to be a primitive type in the JSON string but got `" + jsonObj.get("organizationId").toString() + "`");
                    }
                    if (jsonObj.get("transactionId") != null && !(jsonObj.get("transactionId") instanceof JsonNull) && !(jsonObj.get("transactionId") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `transactionId` to be a primitive type in the JSON string but got `" + jsonObj.get("transactionId").toString() + "`");
                    }
                    if (jsonObj.get("timeStamp") != null && !(jsonObj.get("timeStamp") instanceof JsonNull) && !(jsonObj.get("timeStamp") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `timeStamp` to be a primitive type in the JSON string but got `" + jsonObj.get("timeStamp").toString() + "`");
                    }
                    if (jsonObj.get("correlationId") != null && !(jsonObj.get("correlationId") instanceof JsonNull) && !(jsonObj.get("correlationId") instanceof JsonPrimitive)) {
                        throw new IllegalArgumentException("Expected the field `correlationId` to be a primitive type in the JSON string but got `" + jsonObj.get("correlationId").toString() + "`");
                    }
                    // ensure the required field `actionList` is an array
                    if (!(jsonObj.get("actionList") instanceof JsonArray)) {
                        throw new IllegalArgumentException("Expected the field `actionList` to be an array in the JSON string but got `" + jsonObj.get("actionList").toString() + "`");
                    }
                    JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
                    // validate each element of the required field `actionList` (array)
                    for (int i = 0; i < jsonArrayactionList.size(); i++) {
                        // An empty array passes. Any element that is not an object makes
                        // getAsJsonObject throw IllegalStateException before the element's own
                        // validation runs.
                        ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
                    }
                    // Builds the instance from the tree that has already been validated. Any
                    // exception from the enum adapter or the field conversions comes out of this
                    // call.
                    return actualAdapter.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }
    }

    /**
     * Read consults this set to reject extra keys. A key added here without a matching field would
     * pass that check, and Gson's reflective adapter would then ignore it.
     */
    public static final HashSet<String> knownFields = new HashSet<String>();

    static {
        // a set of all properties/fields (JSON key names)
        knownFields.add("primaryImsi");
        knownFields.add("primaryMsisdn");
        knownFields.add("customerId");
        knownFields.add("channel");
        knownFields.add("organizationId");
        knownFields.add("carrierSpecific");
        knownFields.add("transactionId");
        knownFields.add("timeStamp");
        knownFields.add("correlationId");

        // carrierSpecific is in the set, so it passes the unknown-key check, but it is the only
        // known field that read does not type-check at all.
        knownFields.add("actionList");
    }

    /**
     * actionList is the only required key, so every other field may be absent from the input.
     */
    public static final HashSet<String> requiredFields = new HashSet<String>();

    static {
        // a set of required properties/fields (JSON key names)
        requiredFields.add("actionList");

    }
}
