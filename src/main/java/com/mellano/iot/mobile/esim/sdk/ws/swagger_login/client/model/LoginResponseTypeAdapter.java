/*
 * Gson adapter that validates a login reply's JSON against LoginResponse's key sets and field
 * kinds, then binds it with the delegate adapter. read rejects unknown keys, then missing required
 * keys, and requires callResult to be a primitive holding a known code. It allows token, errorCode
 * and errorMessage to be absent or null but otherwise requires a primitive. write serializes
 * through the delegate with no checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;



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

class LoginResponseTypeAdapter extends TypeAdapter<LoginResponse> {
    public final TypeAdapter<LoginResponse> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public LoginResponseTypeAdapter(TypeAdapter<LoginResponse> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final LoginResponse read(JsonReader jsonReader) throws IOException {
        // The value stays a JsonElement and is converted with getAsJsonObject at each use, so a
        // non-object reply throws IllegalStateException at the key scan.
        final JsonElement jsonObj = elementAdapter.read(jsonReader);
        final HashSet<String> openapiRequiredFields = LoginResponse.openapiRequiredFields;
        // When any required keys are declared, a null element is reported as missing all of them.
        if (jsonObj == null) {
            if(!LoginResponse.openapiRequiredFields.isEmpty()) {
                throw new IllegalArgumentException(Strings.concat("The required field(s) ", openapiRequiredFields.toString(), " in LoginResponse is not found in the empty JSON string"));
            }
        }
        // Unknown keys are checked before required ones, so an extra key is reported even if a
        // required key is also absent.
        final Map.Entry<String, JsonElement>[] entries = jsonObj.getAsJsonObject().entrySet().toArray((Map.Entry<String, JsonElement>[])new Map.Entry[0]);
        for (final Map.Entry<String, JsonElement> entry : entries) {
            if (!LoginResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `LoginResponse` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // Only absent keys fail here; a key present with JSON null passes and is judged by the
        // kind checks below.
        for (final String requiredField : openapiRequiredFields) {
            if (jsonObj.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }
        final JsonObject jsonObj2 = jsonObj.getAsJsonObject();
        // callResult is always present after the required pass. An explicit null fails here
        // because JsonNull is not a JsonPrimitive.
        if (!(jsonObj2.get("callResult") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `callResult` to be a primitive type in the JSON string but got `", jsonObj2.get("callResult").toString(), "`"));
        }
        // Called only for its exception: a code other than "0" or "1" throws
        // IllegalArgumentException before binding. The returned constant is discarded, and the
        // delegate maps the value again through CallResultEnum.Adapter.
        LoginResponse.CallResultEnum.fromValue(jsonObj2.get("callResult").getAsString());
        // token is optional: an absent key or JSON null is accepted, and any other value must be a
        // primitive, so an object or array throws.
        if (jsonObj2.get("token") != null) {
            JsonElement element = jsonObj2.get("token");
            if (!(element instanceof JsonNull)) {
                if (!(jsonObj2.get("token") instanceof JsonPrimitive)) {
                    throw new IllegalArgumentException(Strings.concat("Expected the field `token` to be a primitive type in the JSON string but got `", jsonObj2.get("token").toString(), "`"));
                }
            }
        }
        // errorCode follows the same rule as token.
        if (jsonObj2.get("errorCode") != null) {
            JsonElement element = jsonObj2.get("errorCode");
            if (!(element instanceof JsonNull)) {
                if (!(jsonObj2.get("errorCode") instanceof JsonPrimitive)) {
                    throw new IllegalArgumentException(Strings.concat("Expected the field `errorCode` to be a primitive type in the JSON string but got `", jsonObj2.get("errorCode").toString(), "`"));
                }
            }
        }
        // errorMessage follows the same rule as token, once the required pass above has accepted
        // the key set.
        if (jsonObj2.get("errorMessage") != null) {
            JsonElement element = jsonObj2.get("errorMessage");
            if (!(element instanceof JsonNull)) {
                if (!(jsonObj2.get("errorMessage") instanceof JsonPrimitive)) {
                    throw new IllegalArgumentException(Strings.concat("Expected the field `errorMessage` to be a primitive type in the JSON string but got `", jsonObj2.get("errorMessage").toString(), "`"));
                }
            }
        }
        // The delegate binds from the already parsed tree, so the input stream is not read twice.
        return delegateAdapter.fromJsonTree(jsonObj);
    }

    @Override
    public final void write(JsonWriter jsonWriter, LoginResponse o) throws IOException {
        // No validation runs on write, so an instance with a null callResult is serialized without
        // the checks that read enforces.
        final JsonObject jsonObj = delegateAdapter.toJsonTree(o).getAsJsonObject();
        elementAdapter.write(jsonWriter, jsonObj);
    }
}
