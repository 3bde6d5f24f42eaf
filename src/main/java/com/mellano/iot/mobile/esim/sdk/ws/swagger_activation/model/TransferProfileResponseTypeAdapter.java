/*
 * Validates and binds JSON for TransferProfileResponse by working on a parsed tree rather than the
 * token stream. Reading buffers the whole value through elementAdapter, then rejects keys outside
 * knownFields, requires every name in requiredFields and checks that each value is a scalar. Only
 * after that does delegateAdapter, the adapter supplied by the model's factory, build the object.
 * Writing makes no checks: the delegate turns the object into a tree and elementAdapter streams it
 * out.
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
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;


import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class TransferProfileResponseTypeAdapter extends TypeAdapter<TransferProfileResponse> {

    /**
     * Does the actual field binding. It must not be this adapter or one from the same factory, or
     * write and read would call back into themselves without end.
     */
    public final TypeAdapter<TransferProfileResponse> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public TransferProfileResponseTypeAdapter(TypeAdapter<TransferProfileResponse> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final TransferProfileResponse transferProfileResponse) throws IOException {
        JsonObject jsonObject = delegateAdapter.toJsonTree(transferProfileResponse).getAsJsonObject();

        elementAdapter.write(jsonWriter, jsonObject);
    }

    @Override
    public final TransferProfileResponse read(final JsonReader jsonReader) throws IOException {
        // Buffers the entire value in memory so it can be scanned several times. A top-level array
        // or string makes getAsJsonObject throw IllegalStateException before any field check runs.
        JsonElement jsonElement = elementAdapter.read(jsonReader);
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        /*
          Reject unknown fields and check that required fields are present
         */
        final Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
        // Unknown keys are checked before required ones, so an object with both an extra key and a
        // missing key reports the extra key. The message carries the whole JSON text.
        for (Map.Entry<String, JsonElement> entry: entries) {
            if (!TransferProfileResponse.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(
                        "The field `%s` in the JSON string is not defined in the `TransferProfileResponse` properties. " +
                                "JSON: %s", entry.getKey(), jsonObject.toString()));
            }
        }

        // The cast gives the raw set a String element type with no runtime check. get returns null
        // only for an absent key; a key present with JSON null holds a JsonNull element and
        // passes.
        for (String requiredField : (HashSet<String>) TransferProfileResponse.requiredFields) {
            if (jsonObject.get(requiredField) == null) {
                throw new IllegalArgumentException(
                        "The required field `" + requiredField + "` is not found in the JSON string: " + jsonObject.toString());
            }
        }

        /*
          Validate the JSON data types of the fields
         */
        if (!(jsonObject.get("callResult") instanceof JsonPrimitive)) {
            // JsonNull is not a JsonPrimitive, so for these four fields an explicit null fails
            // here even though it passed the presence loop. Objects and arrays fail here too.
            throw new IllegalArgumentException(Strings.concat("Expected the field `callResult` to be a primitive type in the JSON string but got `", jsonObject.get("callResult").toString(), "`"));
        }
        if (!(jsonObject.get("iccid") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `iccid` to be a primitive type in the JSON string but got `", jsonObject.get("iccid").toString(), "`"));
        }
        if (!(jsonObject.get("QRImage") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `QRImage` to be a primitive type in the JSON string but got `", jsonObject.get("QRImage").toString(), "`"));
        }
        if (!(jsonObject.get("activationCode") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `activationCode` to be a primitive type in the JSON string but got `", jsonObject.get("activationCode").toString(), "`"));
        }
        // These optional fields may be absent or null, and only an object or array is refused:
        // {"errorCode": {}} fails while {"errorCode": null} passes.
        if (jsonObject.get("errorCode") != null) {
            if(!(jsonObject.get("errorCode") instanceof JsonNull) && !(jsonObject.get("errorCode") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `errorCode` to be a primitive type in the JSON string but got `", jsonObject.get("errorCode").toString(), "`"));
            }    
        }
        if (jsonObject.get("errorDescription") != null) {
            if(!(jsonObject.get("errorDescription") instanceof JsonNull) && !(jsonObject.get("errorDescription") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `errorDescription` to be a primitive type in the JSON string but got `", jsonObject.get("errorDescription").toString(), "`"));
            }    
        }
        if (jsonObject.get("carrierSpecific") != null) {
            if(!(jsonObject.get("carrierSpecific") instanceof JsonNull) && !(jsonObject.get("carrierSpecific") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `", jsonObject.get("carrierSpecific").toString(), "`"));
            }    
        }

        // Binding starts only after every check has passed. Enum conversion still happens here, so
        // an unknown callResult string surfaces as the enum adapter's IllegalArgumentException.
        return delegateAdapter.fromJsonTree(jsonObject);
    }
}
