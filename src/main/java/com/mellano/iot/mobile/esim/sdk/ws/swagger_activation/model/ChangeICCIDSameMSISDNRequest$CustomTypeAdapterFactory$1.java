/*
 * Serializes and deserializes ChangeICCIDSameMSISDNRequest through Gson, checking the raw JSON
 * before any field is bound. Writing turns the object into a JsonObject with the delegate adapter
 * and emits that tree through the JsonElement adapter. Reading parses the whole value into a
 * JsonObject first. It then checks for unknown keys, the required actionList, primitive-typed
 * scalar fields and each action entry, and only then hands the tree to the delegate for binding.
 * Both adapters come from the factory in ChangeICCIDSameMSISDNRequest, which also wraps this one
 * with nullSafe, so JSON null and Java null pass through without reaching these methods.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonArray;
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
import java.util.Map;

class ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<ChangeICCIDSameMSISDNRequest> {
    /**
     * Delegate obtained past the custom factory; it does the actual field binding on both paths,
     * and it must not be this adapter, or each call would recurse.
     */
    public final TypeAdapter<ChangeICCIDSameMSISDNRequest> thisAdapter;
    /**
     * Generic tree adapter that reads and writes the JSON text as JsonElement, so validation can
     * inspect the whole object before binding.
     */
    public final TypeAdapter<JsonElement> elementAdapter;

    public ChangeICCIDSameMSISDNRequest$CustomTypeAdapterFactory$1(TypeAdapter<ChangeICCIDSameMSISDNRequest> thisAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.thisAdapter = thisAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(JsonWriter out, ChangeICCIDSameMSISDNRequest value) throws IOException {
        // getAsJsonObject assumes the delegate produces an object; a null value never gets here
        // because of the nullSafe wrapper.
        JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }

    @Override
    public final ChangeICCIDSameMSISDNRequest read(JsonReader in) throws IOException, MalformedJsonException,
            MalformedURLException, UnknownHostException {
        // A top-level value that is not an object, such as an array or a string, makes
        // getAsJsonObject throw before any check runs.
        JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
        // Check if object contain unknown field
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            // Runs before the required-field check, so {"foo":1} is rejected for foo rather than
            // for the missing actionList. Matching is exact and case-sensitive, so "PrimaryImsi"
            // counts as unknown.
            if(!ChangeICCIDSameMSISDNRequest.knownFields.contains(entry.getKey()))
            {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ChangeICCIDSameMSISDNRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // Check if object contain required field
        for (String requiredField : ChangeICCIDSameMSISDNRequest.requiredFields) {
            // Only absence fails here; an explicit "actionList": null yields a JsonNull, passes
            // this check and is rejected by the array check below.
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }

        // Each scalar may be absent, null, a string, a number or a boolean; only an object or an
        // array fails, so "primaryImsi": 123 passes here and is left to the delegate.
        // carrierSpecific is not checked by this run.
        if ((jsonObj.get("primaryImsi") != null && !(jsonObj.get("primaryImsi") instanceof JsonNull)) && !(jsonObj.get("primaryImsi") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryImsi").toString()));
        }
        if ((jsonObj.get("primaryMsisdn") != null && !(jsonObj.get("primaryMsisdn") instanceof JsonNull)) && !(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryMsisdn").toString()));
        }
        if ((jsonObj.get("customerId") != null && !(jsonObj.get("customerId") instanceof JsonNull)) && !(jsonObj.get("customerId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
        }
        if ((jsonObj.get("channel") != null && !(jsonObj.get("channel") instanceof JsonNull)) && !(jsonObj.get("channel") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonObj.get("channel").toString()));
        }
        if ((jsonObj.get("organizationId") != null && !(jsonObj.get("organizationId") instanceof JsonNull)) && !(jsonObj.get("organizationId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("organizationId").toString()));
        }
        if ((jsonObj.get("transactionId") != null && !(jsonObj.get("transactionId") instanceof JsonNull)) && !(jsonObj.get("transactionId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("transactionId").toString()));
        }
        if ((jsonObj.get("timeStamp") != null && !(jsonObj.get("timeStamp") instanceof JsonNull)) && !(jsonObj.get("timeStamp") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`", jsonObj.get("timeStamp").toString()));
        }
        if ((jsonObj.get("correlationId") != null && !(jsonObj.get("correlationId") instanceof JsonNull)) && !(jsonObj.get("correlationId") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("correlationId").toString()));
        }
        // ensure the json data is an array
        if (!(jsonObj.get("actionList") instanceof JsonArray)) {
            // By this point actionList is known to be present, so toString cannot hit a Java null;
            // for an explicit JSON null the message reads "got `null`".
            throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", jsonObj.get("actionList").toString()));
        }
        JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");

        // An empty array passes with no calls, while a non-object element such as a bare string
        // makes getAsJsonObject throw before ActionRequest sees it.
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
            ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        }

        // Binding works from the tree already parsed, so the input stream is read only once.
        return thisAdapter.fromJsonTree(jsonObj);
    }
}
