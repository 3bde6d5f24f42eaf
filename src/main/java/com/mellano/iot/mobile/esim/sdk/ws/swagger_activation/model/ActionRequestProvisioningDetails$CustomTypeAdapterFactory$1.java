/*
 * Serializes ActionRequestProvisioningDetails by way of a JSON tree. Writing converts the object
 * with the delegate adapter and writes that tree, while reading parses a tree, validates it with
 * validateJsonObject and only then binds it through the delegate.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class ActionRequestProvisioningDetails$CustomTypeAdapterFactory$1 extends TypeAdapter<ActionRequestProvisioningDetails> {

    public final TypeAdapter<ActionRequestProvisioningDetails> thisAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;


    public ActionRequestProvisioningDetails$CustomTypeAdapterFactory$1(TypeAdapter<ActionRequestProvisioningDetails> thisAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.thisAdapter = thisAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(JsonWriter out, ActionRequestProvisioningDetails value) throws IOException {
        JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }

    @Override
    public final ActionRequestProvisioningDetails read(JsonReader in) throws IOException {
        // Input that is not a JSON object, such as an array, makes getAsJsonObject throw
        // IllegalStateException before validation runs.
        JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
        // Runs before binding, so unknown keys or an absent profileName throw
        // IllegalArgumentException instead of reaching the delegate.
        ActionRequestProvisioningDetails.validateJsonObject(jsonObj);
        return thisAdapter.fromJsonTree(jsonObj);
    }
}
