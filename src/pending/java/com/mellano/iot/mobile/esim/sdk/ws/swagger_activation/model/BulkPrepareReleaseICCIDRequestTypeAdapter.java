/*
 * Validates the JSON shape of a BulkPrepareReleaseICCIDRequest before Gson's reflective delegate
 * builds it. Writing goes the other way: the delegate serializes into a tree that the JsonElement
 * adapter streams out. The adapter is created by
 * BulkPrepareReleaseICCIDRequest.CustomTypeAdapterFactory and reads that class's static
 * openapiFields and openapiRequiredFields. actionList items are handed to
 * BulkActionRequest.validateJsonObject one by one.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;


import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class BulkPrepareReleaseICCIDRequestTypeAdapter extends TypeAdapter<BulkPrepareReleaseICCIDRequest>
{
    public final TypeAdapter delegateAdapter;
    public final TypeAdapter elementAdapter;

    public BulkPrepareReleaseICCIDRequestTypeAdapter(final TypeAdapter delegateAdapter, final TypeAdapter elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final BulkPrepareReleaseICCIDRequest bulkPrepareReleaseICCIDRequest) throws IOException {
        // Writing runs no checks; whatever the delegate serializes is emitted as is.
        final JsonObject jsonObject = this.delegateAdapter.toJsonTree(bulkPrepareReleaseICCIDRequest).getAsJsonObject();
        this.elementAdapter.write(jsonWriter, jsonObject);
    }

    // Rejects unknown fields, then checks required fields and field types before delegating.
    @Override
    public BulkPrepareReleaseICCIDRequest read(final JsonReader jsonReader) throws IOException {
        // Reading buffers the full value as a tree; a top-level array or primitive makes
        // getAsJsonObject throw IllegalStateException.
        final JsonObject jsonObject = ((JsonElement)this.elementAdapter.read(jsonReader)).getAsJsonObject();
        final Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        final HashSet openapiRequiredFields = BulkPrepareReleaseICCIDRequest.openapiRequiredFields;
        for (final Map.Entry<String, JsonElement> entry : entrySet) {
            // Unknown keys fail first, so a payload with an extra key is rejected even if required
            // keys are missing.
            if (!BulkPrepareReleaseICCIDRequest.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `BulkPrepareReleaseICCIDRequest` properties. JSON: %s", entry.getKey(), jsonObject.toString()));
            }
        }
        for (final String str : (HashSet<String>)openapiRequiredFields) {
            // This is a presence test only: "channel": null is a JsonNull, so it passes here and
            // fails the primitive check below.
            if (jsonObject.get(str) == null) {
                throw new IllegalArgumentException("The required field `" + str + "` is not found in the JSON string: " + jsonObject.toString());
            }
        }
        // These four keys are required, so get cannot return null and building the message cannot
        // throw. Strings, numbers and booleans all pass; only objects, arrays and JSON null fail.
        if (!(jsonObject.get("correlationId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `correlationId` to be a primitive type in the JSON string but got `", jsonObject.get("correlationId").toString(), "`"));
        }
        if (!(jsonObject.get("carrierId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `carrierId` to be a primitive type in the JSON string but got `", jsonObject.get("carrierId").toString(), "`"));
        }
        if (!(jsonObject.get("enterpriseId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `enterpriseId` to be a primitive type in the JSON string but got `", jsonObject.get("enterpriseId").toString(), "`"));
        }
        if (!(jsonObject.get("channel") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObject.get("channel").toString(), "`"));
        }
        // Optional fields may be absent, JSON null or any primitive. A checkEligibility of true
        // therefore gets past this check and fails only when the enum adapter reads it during
        // delegation.
        if (jsonObject.get("enterpriseName") != null && !jsonObject.get("enterpriseName").getClass().equals(JsonNull.class) && !(jsonObject.get("enterpriseName") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `enterpriseName` to be a primitive type in the JSON string but got `", jsonObject.get("enterpriseName").toString(), "`"));
        }
        if (jsonObject.get("checkEligibility") != null && !jsonObject.get("checkEligibility").getClass().equals(JsonNull.class) && !(jsonObject.get("checkEligibility") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `checkEligibility` to be a primitive type in the JSON string but got `", jsonObject.get("checkEligibility").toString(), "`"));
        }
        if (jsonObject.get("fileType") != null && !jsonObject.get("fileType").getClass().equals(JsonNull.class) && !(jsonObject.get("fileType") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `fileType` to be a primitive type in the JSON string but got `", jsonObject.get("fileType").toString(), "`"));
        }
        // Required to be an array: JSON null or an object is rejected, while an empty array passes
        // and skips the loop.
        if (!(jsonObject.get("actionList") instanceof JsonArray)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `actionList` to be an array in the JSON string but got `", jsonObject.get("actionList").toString(), "`"));
        }
        final JsonArray jsonArray = jsonObject.getAsJsonArray("actionList");
        for (int j = 0; j < jsonArray.size(); ++j) {
            // getAsJsonObject throws IllegalStateException for a non-object item, so [5] fails
            // before validateJsonObject is reached.
            BulkActionRequest.validateJsonObject(jsonArray.get(j).getAsJsonObject());
        }
        // carrierSpecific was not inspected above, so any JSON value there reaches the delegate.
        return (BulkPrepareReleaseICCIDRequest)this.delegateAdapter.fromJsonTree(jsonObject);
    }
}
