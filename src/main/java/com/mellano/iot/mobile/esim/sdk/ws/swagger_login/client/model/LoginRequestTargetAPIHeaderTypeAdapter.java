/*
 * Gson adapter for LoginRequestTargetAPIHeader that validates on read and binds through a
 * delegate. Reading parses the input into a JsonObject, runs
 * LoginRequestTargetAPIHeader.validateJsonObject, then lets the delegate fill the object from that
 * tree. Writing goes straight through the delegate with no checks.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

class LoginRequestTargetAPIHeaderTypeAdapter extends TypeAdapter<LoginRequestTargetAPIHeader> {
    /**
     * The adapter Gson would use without the custom factory; it does the actual field binding in
     * both directions.
     */
    public final TypeAdapter<LoginRequestTargetAPIHeader> delegateAdapter;
    /**
     * Gson's adapter for raw JSON trees, used to parse input before validation and to emit the
     * tree on write.
     */
    public final TypeAdapter<JsonElement> elementAdapter;

    public LoginRequestTargetAPIHeaderTypeAdapter(TypeAdapter<LoginRequestTargetAPIHeader> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final LoginRequestTargetAPIHeader read(JsonReader jsonReader) throws IOException {
        // getAsJsonObject throws IllegalStateException when the input is an array or a primitive,
        // before validation runs.
        final JsonObject jsonObj = elementAdapter.read(jsonReader).getAsJsonObject();
        LoginRequestTargetAPIHeader.validateJsonObject(jsonObj);
        return delegateAdapter.fromJsonTree(jsonObj);
    }

    @Override
    public final void write(JsonWriter jsonWriter, LoginRequestTargetAPIHeader o) throws IOException {
        final JsonObject jsonObj = delegateAdapter.toJsonTree(o).getAsJsonObject();
        // The tree is written as built, so an instance with null or missing fields is serialized
        // without any required-field check.
        elementAdapter.write(jsonWriter, jsonObj);
    }
}
