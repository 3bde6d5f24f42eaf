/*
 * Checks incoming JSON against the GetEnterpriseOrderStatusResponse field sets before building the
 * model, and writes models without checks. The factory supplies a delegate for tree-to-model
 * mapping and a JsonElement adapter for raw JSON. Reading parses one tree, rejects names missing
 * from knownFields and missing required names, and checks the shape of each field. The delegate
 * then builds the object from that same tree. Unlike in the request, actionList must be present
 * and must be an array of JSON objects.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class GetEnterpriseOrderStatusResponse$CustomTypeAdapterFactory$1  extends TypeAdapter<GetEnterpriseOrderStatusResponse> {
    /**
     * Parses and emits raw JSON trees for both directions.
     */
    public final TypeAdapter<JsonElement> elementAdapter;
    /**
     * Delegate from getDelegateAdapter, so calling it never loops back into this adapter.
     */
    public final TypeAdapter<GetEnterpriseOrderStatusResponse> thisAdapter;

    /**
     * Constructor for GetEnterpriseOrderStatusResponse$CustomTypeAdapterFactory$1.
     *
     * @param delegateAdapter adapter that maps the model to and from a JSON tree.
     * @param elementAdapter adapter that reads and writes the JSON tree.
     */
    public GetEnterpriseOrderStatusResponse$CustomTypeAdapterFactory$1(final TypeAdapter<GetEnterpriseOrderStatusResponse> delegateAdapter, final TypeAdapter<JsonElement> elementAdapter) {
        this.thisAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(JsonWriter out, GetEnterpriseOrderStatusResponse value) throws IOException {
        // The delegate's tree must be a JSON object, or getAsJsonObject throws
        // IllegalStateException.
        final JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }

    @Override
    public final GetEnterpriseOrderStatusResponse read(final JsonReader in) throws java.net.MalformedURLException, IOException, java.net.UnknownHostException {
        // A top-level value that is not an object fails here with IllegalStateException rather
        // than with IllegalArgumentException.
        final JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
        // check to see if the JSON string contains additional fields
        final java.util.Set<java.util.Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        // A key outside knownFields stops the read at once. For example,
        // {"callResult":"0","actionList":[],"foo":1} fails on `foo`.
        for (final java.util.Map.Entry<String, JsonElement> entry : entries) {
            if (!GetEnterpriseOrderStatusResponse.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetEnterpriseOrderStatusResponse` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // check to make sure all required properties/fields are present in the JSON string
        for (final String requiredField : GetEnterpriseOrderStatusResponse.requiredFields) {
            // An explicit JSON null counts as present here, because get returns null only for an
            // absent key.
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }
        // `callResult` is required, so it is present at this point
        if (!jsonObj.get("callResult").isJsonPrimitive()) {
            // There is no null test, so "callResult":null is rejected, since JsonNull is not a
            // primitive.
            throw new IllegalArgumentException(Strings.concat("Expected the field `callResult` to be a primitive type in the JSON string but got `", jsonObj.get("callResult").toString(), "`"));
        }
        // validate the required field `actionList` (array)
        if (!jsonObj.get("actionList").isJsonArray()) {
            // actionList is required and never null-tested, so both "actionList":null and a
            // non-array such as "actionList":{} end here. An empty array passes.
            throw new IllegalArgumentException(Strings.concat("Expected the field `actionList` to be an array in the JSON string but got `", jsonObj.get("actionList").toString(), "`"));
        }
        // The isJsonArray check above runs first, so this cast to JsonArray always succeeds.
        final JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
            // Each element must be a JSON object, or getAsJsonObject throws IllegalStateException.
            // It is then passed to the action response's own validateJsonObject.
            GetEnterpriseOrderStatusActionResponse.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        }
        // Optional scalars may be absent or null; otherwise they must be a string, number or
        // boolean.
        if (jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull() && !jsonObj.get("errorCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `errorCode` to be a primitive type in the JSON string but got `", jsonObj.get("errorCode").toString(), "`"));
        }
        if (jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonNull() && !jsonObj.get("errorMessage").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `errorMessage` to be a primitive type in the JSON string but got `", jsonObj.get("errorMessage").toString(), "`"));
        }
        // carrierSpecific can only reach this check if knownFields contains it, because any other
        // key has already been rejected above.
        if (jsonObj.get("carrierSpecific") != null && !jsonObj.get("carrierSpecific").isJsonNull() && !jsonObj.get("carrierSpecific").isJsonPrimitive()) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `", jsonObj.get("carrierSpecific").toString(), "`"));
        }
        // Builds the model from the tree that has already been checked, so the stream is read only
        // once.
        return thisAdapter.fromJsonTree(jsonObj);
    }

}
