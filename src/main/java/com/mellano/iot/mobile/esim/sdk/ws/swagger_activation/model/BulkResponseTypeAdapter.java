/*
 * Validates the JSON shape of a BulkResponse before Gson's reflective delegate builds the object.
 * Writing goes the other way: the delegate produces a JSON tree and the JsonElement adapter
 * streams it out. Both adapters are supplied by BulkResponse.CustomTypeAdapterFactory, and reading
 * depends on the field sets that BulkResponse fills in its static block.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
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

class BulkResponseTypeAdapter extends TypeAdapter<BulkResponse>
{
    public final TypeAdapter delegateAdapter;
    public final TypeAdapter elementAdapter;

    public BulkResponseTypeAdapter(final TypeAdapter delegateAdapter, final TypeAdapter elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final BulkResponse bulkResponse) throws IOException {
        // Writing runs no checks; the delegate's tree is emitted unchanged through the element
        // adapter.
        final JsonObject jsonObject = this.delegateAdapter.toJsonTree(bulkResponse).getAsJsonObject();
        this.elementAdapter.write(jsonWriter, jsonObject);
    }

    // Rejects unknown fields, then checks required fields and field types before delegating.
    @Override
    public BulkResponse read(final JsonReader jsonReader) throws IOException {
        // The whole value is buffered as a tree first; getAsJsonObject throws
        // IllegalStateException when the top-level value is an array or a primitive.
        final JsonObject jsonObject = ((JsonElement)this.elementAdapter.read(jsonReader)).getAsJsonObject();
        final Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        final HashSet openapiRequiredFields = BulkResponse.openapiRequiredFields;
        for (final Map.Entry<String, JsonElement> entry : entrySet) {
            // Unknown keys are checked before required ones, so a payload with an extra key fails
            // here even if required keys are also missing.
            if (!BulkResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `BulkResponse` properties. JSON: %s", entry.getKey(), jsonObject.toString()));
            }
        }
        for (final String requiredField : (HashSet<String>)openapiRequiredFields) {
            // Only an absent key counts as missing: "callResult": null yields a JsonNull rather
            // than null, so it passes here and is caught by the primitive check below.
            if (jsonObject.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObject.toString());
            }
        }
        // JsonNull is not a JsonPrimitive, so a null callResult fails here; callResult is
        // required, so get returns non-null and building the message cannot throw.
        if (!(jsonObject.get("callResult") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `callResult` to be a primitive type in the JSON string but got `", jsonObject.get("callResult").toString(), "`"));
        }
        // Optional fields may be absent, JSON null or any primitive. An errorCode of 42 or true
        // therefore passes and is left to the delegate, while an object or array is rejected.
        if (jsonObject.get("errorCode") != null && !jsonObject.get("errorCode").getClass().equals(JsonNull.class) && !(jsonObject.get("errorCode") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `errorCode` to be a primitive type in the JSON string but got `", jsonObject.get("errorCode").toString(), "`"));
        }
        if (jsonObject.get("errorDescription") != null && !jsonObject.get("errorDescription").getClass().equals(JsonNull.class) && !(jsonObject.get("errorDescription") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `errorDescription` to be a primitive type in the JSON string but got `", jsonObject.get("errorDescription").toString(), "`"));
        }
        // The delegate converts the checked tree, so a callResult of "2" still fails at this point
        // with the enum adapter's exception.
        return (BulkResponse)this.delegateAdapter.fromJsonTree(jsonObject);
    }
}
