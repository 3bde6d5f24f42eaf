/*
 * Holds a bulk request made of nine JSON properties: three IDs, a channel, an eligibility flag, a
 * file type, free-form carrier data and a list of BulkActionRequest items. Gson converts it to and
 * from JSON. When CustomTypeAdapterFactory is registered, reading parses the input into a tree and
 * checks its keys against the two static key sets. It then type-checks each property and validates
 * every action item before handing the tree to the next Gson adapter, which uses the enum adapters
 * to map wire codes. Writing does no checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.Set;


/**
 * equals, hashCode, toString, the two key sets and the read checks each list the same fields by
 * hand, so a new property must be added to all of them.
 */
public class BulkCancelledRequest{

    /**
     * Each constant carries the exact string used on the wire, and the casing is mixed:
     * SELFSERVICE is "selfService" and CARRIERPORTAL is "CarrierPortal", so the constant name is
     * not the JSON value.
     */
    @JsonAdapter(ChannelEnum.Adapter.class)
    public enum ChannelEnum {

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

        public final String code;

        ChannelEnum(String code) {
            this.code = code;
        }

        @Override
        public final String toString() {
            return String.valueOf(code);
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                // Writes the code rather than name(), for example OEMAPP becomes "OEMApp".
                jsonWriter.value(enumeration.code);
            }

            @Override
            public ChannelEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();

                // Linear scan with an exact, case-sensitive match: "pos" finds nothing even though
                // "POS" exists.
                for (ChannelEnum v : ChannelEnum.values()) {
                    if (v.code.equals(value)) {
                        return v;
                    }
                }

                // An unknown code fails the whole read instead of mapping to null.
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * Required on read and must be a JSON primitive whose text matches one of the codes above.
     */
    @SerializedName("channel")
    private ChannelEnum channel;
    /**
     * Codes are lower-case "yes" and "no", matched and written the same way as ChannelEnum.
     */
    @JsonAdapter(CheckEligibilityEnum.Adapter.class)
    public enum CheckEligibilityEnum {
        YES("yes"),
        NO("no");
        public final String code;
        CheckEligibilityEnum(String code) {
            this.code = code;
        }
        @Override
        public final String toString() {
            return String.valueOf(code);
        }
        public static class Adapter extends TypeAdapter<CheckEligibilityEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CheckEligibilityEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.code);
            }
            @Override
            public CheckEligibilityEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                for (CheckEligibilityEnum v : CheckEligibilityEnum.values()) {
                    if (v.code.equals(value)) {
                        return v;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * Optional: an absent or JSON null value leaves this field null.
     */
    @SerializedName("checkEligibility")
    private CheckEligibilityEnum checkEligibility;
    /**
     * Codes are "New", "Cancel" and "SMDP", and matching is case-sensitive, so "cancel" is
     * rejected.
     */
    @JsonAdapter(FileTypeEnum.Adapter.class)
    public enum FileTypeEnum {
        NEW("New"),
        CANCEL("Cancel"),
        SMDP("SMDP");
        public final String code;

        FileTypeEnum(String code) {
            this.code = code;
        }
        @Override
        public final String toString() {
            return String.valueOf(code);
        }
        public static class Adapter extends TypeAdapter<FileTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final FileTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.code);
            }
            @Override
            public FileTypeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                for (FileTypeEnum v : FileTypeEnum.values()) {
                    if (v.code.equals(value)) {
                        return v;
                    }
                }
                throw new IllegalArgumentException("Unexpected value '" + value + "'");
            }
        }
    }

    /**
     * Optional, like checkEligibility.
     */
    @SerializedName("fileType")
    private FileTypeEnum fileType;
    /**
     * Required, and the read only demands a JSON primitive, so a number such as 42 passes the
     * checks as well as a string.
     */
    @SerializedName("correlationId")
    private String correlationId;

    @SerializedName("carrierId")
    private String carrierId;

    @SerializedName("enterpriseId")
    private String enterpriseId;

    @SerializedName("enterpriseName")
    private String enterpriseName;

    /**
     * No type check is made on read: any JSON value under this key is accepted and stored as a
     * generic object.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    /**
     * Required; must be a JSON array whose items are objects that pass
     * BulkActionRequest.validateJsonObject.
     */
    @SerializedName("actionList")
    private List<BulkActionRequest> actionList;


    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BulkCancelledRequest bulkCancelledRequest = (BulkCancelledRequest) o;
        return Objects.equals(this.correlationId, bulkCancelledRequest.correlationId) &&
                Objects.equals(this.carrierId, bulkCancelledRequest.carrierId) &&
                Objects.equals(this.enterpriseId, bulkCancelledRequest.enterpriseId) &&
                Objects.equals(this.channel, bulkCancelledRequest.channel) &&
                Objects.equals(this.enterpriseName, bulkCancelledRequest.enterpriseName) &&
                Objects.equals(this.checkEligibility, bulkCancelledRequest.checkEligibility) &&
                Objects.equals(this.fileType, bulkCancelledRequest.fileType) &&
                Objects.equals(this.carrierSpecific, bulkCancelledRequest.carrierSpecific) &&
                Objects.equals(this.actionList, bulkCancelledRequest.actionList);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, keeping the two consistent.
        return Objects.hash(correlationId, carrierId, enterpriseId, channel, enterpriseName, checkEligibility, fileType, carrierSpecific, actionList);
    }

    /**
     * Indents every line after the first by four spaces so a nested multi-line value lines up
     * inside toString, e.g. "a\nb" becomes "a\n    b". A null argument becomes the text "null".
     */
    public static String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public final String toString() {
        // Enum fields print their wire codes here because their toString returns the code.
        return "class BulkCancelledRequest {\n" +
                "    correlationId: " + toIndentedString(correlationId) + "\n" +
                "    carrierId: " + toIndentedString(carrierId) + "\n" +
                "    enterpriseId: " + toIndentedString(enterpriseId) + "\n" +
                "    channel: " + toIndentedString(channel) + "\n" +
                "    enterpriseName: " + toIndentedString(enterpriseName) + "\n" +
                "    checkEligibility: " + toIndentedString(checkEligibility) + "\n" +
                "    fileType: " + toIndentedString(fileType) + "\n" +
                "    carrierSpecific: " + toIndentedString(carrierSpecific) + "\n" +
                "    actionList: " + toIndentedString(actionList) + "\n" +
                "}";
    }


    /**
     * Allowed JSON key names; the read rejects any key not in this set.
     */
    public static final HashSet<String> openapiFields;
    /**
     * Keys that must be present on read; only presence is checked here, and the value types are
     * checked separately.
     */
    public static final HashSet<String> openapiRequiredFields;

    static {
        // a set of all properties/fields (JSON key names)
        openapiFields = new HashSet<String>();
        openapiFields.add("correlationId");
        openapiFields.add("carrierId");
        openapiFields.add("enterpriseId");
        openapiFields.add("channel");
        openapiFields.add("enterpriseName");
        openapiFields.add("checkEligibility");
        openapiFields.add("fileType");
        openapiFields.add("carrierSpecific");
        openapiFields.add("actionList");

        // a set of required properties/fields (JSON key names)
        openapiRequiredFields = new HashSet<String>();
        openapiRequiredFields.add("correlationId");
        openapiRequiredFields.add("carrierId");
        openapiRequiredFields.add("enterpriseId");
        openapiRequiredFields.add("channel");
        openapiRequiredFields.add("actionList");
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (!BulkCancelledRequest.class.isAssignableFrom(type.getRawType())) {
                // Returning null lets Gson ask the next factory for unrelated types.
                return null; // this class only serializes 'BulkCancelledRequest' and its subtypes
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // Passing this as the skip-past factory makes Gson return the adapter it would use
            // without this factory, so the delegate does not recurse back into these checks.
            final TypeAdapter<BulkCancelledRequest> thisAdapter = gson.getDelegateAdapter(this,  TypeToken.get(BulkCancelledRequest.class));

            // nullSafe makes a JSON null read as null and a null value write as JSON null, without
            // reaching the methods below.
            return (TypeAdapter<T>) new TypeAdapter<BulkCancelledRequest>() {
                @Override
                public void write(JsonWriter out, BulkCancelledRequest value) throws IOException {
                    // Builds the tree with the delegate and then writes it unchanged, so the
                    // output matches the delegate's, and no required field is enforced when
                    // writing.
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public BulkCancelledRequest read(JsonReader in) throws IOException {
                    // getAsJsonObject throws if the top-level value is not an object, for example
                    // an array.
                    JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();

                    Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
                    // check to see if the JSON string contains additional fields
                    for (Map.Entry<String, JsonElement> entry : entries) {
                        // The unknown-key check runs first, so input with both an extra key and a
                        // missing required key reports the extra key.
                        if (!BulkCancelledRequest.openapiFields.contains(entry.getKey())) {
                            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `BulkCancelledRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
                        }
                    }

                    // check to make sure all required properties/fields are present in the JSON string
                    for (String requiredField : BulkCancelledRequest.openapiRequiredFields) {
                        // get returns null only for an absent key: "correlationId": null passes
                        // here and is then rejected by the primitive checks below, because
                        // JsonNull is not a primitive.
                        if (jsonObj.get(requiredField) == null) {
                            throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
                        }
                    }
                    // Strings, numbers and booleans all count as primitives, so these checks
                    // reject only objects, arrays and null.
                    if (!jsonObj.get("correlationId").isJsonPrimitive()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `correlationId` to be a primitive type in the JSON string but got `", jsonObj.get("correlationId").toString(), "`"));
                    }

                    if (!jsonObj.get("carrierId").isJsonPrimitive()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `carrierId` to be a primitive type in the JSON string but got `", jsonObj.get("carrierId").toString(), "`"));
                    }

                    if (!jsonObj.get("enterpriseId").isJsonPrimitive()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `enterpriseId` to be a primitive type in the JSON string but got `", jsonObj.get("enterpriseId").toString(), "`"));
                    }

                    if (!jsonObj.get("channel").isJsonPrimitive()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObj.get("channel").toString(), "`"));
                    }
                    // Optional fields skip the check when absent or JSON null; otherwise an object
                    // or array value is rejected.
                    if ((jsonObj.get("enterpriseName") != null && !jsonObj.get("enterpriseName").isJsonNull()) && !jsonObj.get("enterpriseName").isJsonPrimitive()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `enterpriseName` to be a primitive type in the JSON string but got `", jsonObj.get("enterpriseName").toString(), "`"));
                    }
                    if ((jsonObj.get("checkEligibility") != null && !jsonObj.get("checkEligibility").isJsonNull()) && !jsonObj.get("checkEligibility").isJsonPrimitive()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `checkEligibility` to be a primitive type in the JSON string but got `", jsonObj.get("checkEligibility").toString(), "`"));
                    }
                    if ((jsonObj.get("fileType") != null && !jsonObj.get("fileType").isJsonNull()) && !jsonObj.get("fileType").isJsonPrimitive()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `fileType` to be a primitive type in the JSON string but got `", jsonObj.get("fileType").toString(), "`"));
                    }
                    // ensure the json data is an array
                    if (!jsonObj.get("actionList").isJsonArray()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `actionList` to be an array in the JSON string but got `", jsonObj.get("actionList").toString(), "`"));
                    }

                    // The array check above guarantees this call returns an array, never null.
                    JsonArray jsonArraycheckAction = jsonObj.getAsJsonArray("actionList");
                    // validate each item of `actionList`
                    for (int i = 0; i < jsonArraycheckAction.size(); i++) {
                        // getAsJsonObject throws before validation if an item is not an object,
                        // such as a bare string; an empty list skips the loop and passes.
                        BulkActionRequest.validateJsonObject(jsonArraycheckAction.get(i).getAsJsonObject());
                    }
                    // Conversion happens only after every check, yet an enum code that is not
                    // listed, such as channel "pos", still makes the enum adapter throw here.
                    return thisAdapter.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }

    }

}
