/*
 * Gson adapter that checks a login request's JSON against LoginRequest's key sets before binding
 * it. read parses to a JsonObject and rejects unknown keys, then missing required keys. It then
 * checks each field's JSON kind, handing the nested header to
 * LoginRequestTargetAPIHeader.validateJsonObject. Finally the delegate adapter fills a
 * LoginRequest from the same tree. write serializes through the delegate without validation.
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

class LoginRequestTypeAdapter extends TypeAdapter<LoginRequest> {
    public final TypeAdapter<LoginRequest> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public LoginRequestTypeAdapter(TypeAdapter<LoginRequest> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final LoginRequest read(JsonReader jsonReader) throws IOException {
        // A non-object input, such as an array, throws IllegalStateException here before any key
        // check.
        final JsonObject jsonObj = elementAdapter.read(jsonReader).getAsJsonObject();
        final HashSet<String> openapiRequiredFields = LoginRequest.openapiRequiredFields;
        final Map.Entry<String, JsonElement>[] entries = jsonObj.entrySet().toArray((Map.Entry<String, JsonElement>[])new Map.Entry[0]);

        // Unknown keys are checked first, so input with both an extra key and a missing required
        // one reports the extra key.
        for (final Map.Entry<String, JsonElement> entry : entries) {
            if (!LoginRequest.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `LoginRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        for (final String requiredField : openapiRequiredFields) {
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }

        // organization is optional: an absent key or JSON null is accepted, and any other value
        // must be a primitive, so an object or array throws.
        if (jsonObj.get("organization") != null) {
            JsonElement element = jsonObj.get("organization");
            if (!(element instanceof JsonNull)) {
                if (!(jsonObj.get("organization") instanceof JsonPrimitive)) {
                    throw new IllegalArgumentException(Strings.concat("Expected the field `organization` to be a primitive type in the JSON string but got `", jsonObj.get("organization").toString(), "`"));
                }
            }
        }

        // No presence guard is needed, because esimSdkId is always in the required set and was
        // found above. An explicit null still fails, since JsonNull is not a JsonPrimitive.
        if (!(jsonObj.get("esimSdkId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `esimSdkId` to be a primitive type in the JSON string but got `", jsonObj.get("esimSdkId").toString(), "`"));
        }

        // UUID follows the same rule as esimSdkId: it is guaranteed present by the required pass
        // and must be a primitive.
        if (!(jsonObj.get("UUID") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `UUID` to be a primitive type in the JSON string but got `", jsonObj.get("UUID").toString(), "`"));
        }

        // The header is optional here. When it is present and not null, getAsJsonObject(String)
        // casts the member, so a non-object value fails with a ClassCastException rather than the
        // validator's message.
        if (jsonObj.get("targetAPIHeader") != null) {
            JsonElement element = jsonObj.get("targetAPIHeader");
            if (!(element instanceof JsonNull)) {
                LoginRequestTargetAPIHeader.validateJsonObject(jsonObj.getAsJsonObject("targetAPIHeader"));
            }
        }
        // targetAPIBody gets no check, so any JSON value there is bound into the Object field.
        return delegateAdapter.fromJsonTree(jsonObj);
    }

    @Override
    public final void write(JsonWriter jsonWriter, LoginRequest o) throws IOException {
        // No validation runs on write; the delegate's tree is emitted as is.
        final JsonObject jsonObj = delegateAdapter.toJsonTree(o).getAsJsonObject();
        elementAdapter.write(jsonWriter, jsonObj);
    }
}
