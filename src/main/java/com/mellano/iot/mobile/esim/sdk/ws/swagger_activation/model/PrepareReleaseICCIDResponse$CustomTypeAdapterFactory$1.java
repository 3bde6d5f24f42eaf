/*
 * Gson adapter that checks incoming JSON against the PrepareReleaseICCIDResponse shape and only
 * then builds the object through a delegate adapter. A read parses the input to a JsonObject and
 * rejects keys outside allowedFields and missing requiredFields. It requires callResult to be a
 * primitive and actionList to be an array, and passes each element to
 * PrepareReleaseICCIDActionResponse.validateJsonObject. errorCode and errorMessage may be absent,
 * null or primitive. Writing applies none of these checks, and the class's factory creates this
 * adapter and wraps it with nullSafe.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

class PrepareReleaseICCIDResponse$CustomTypeAdapterFactory$1 extends TypeAdapter<PrepareReleaseICCIDResponse> {
    @Override
    public final PrepareReleaseICCIDResponse read(JsonReader in) throws IOException {
        JsonObject jsonObj = ((JsonElement) this.elementAdapter.read(in)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObj.getAsJsonObject().entrySet()) {
          if (!PrepareReleaseICCIDResponse.allowedFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDResponse` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
          }
        }
        for (String requiredProperty : PrepareReleaseICCIDResponse.requiredFields) {
          // An explicit JSON null counts as present here because get returns JsonNull, not a Java
          // null.
          if (jsonObj.get(requiredProperty) == null) {
            throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredProperty, jsonObj.toString()));
          }
        }
        // Because callResult is required, get is non-null here, and a null callResult fails
        // because JsonNull is not a primitive. A primitive such as true passes this check but is
        // then rejected by the enum adapter during fromJsonTree.
        if ((!jsonObj.get("callResult").isJsonPrimitive())) {
          throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", jsonObj.get("callResult").toString()));
        }
        if (!jsonObj.get("actionList").isJsonArray()) {
          throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", jsonObj.get("actionList").toString()));
        }
        JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
          // Every element must be a JSON object, otherwise getAsJsonObject throws
          // IllegalStateException; an empty array passes with no calls.
          PrepareReleaseICCIDActionResponse.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        }
        if ((jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull() && !jsonObj.get("errorCode").isJsonPrimitive())) {
          throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorCode").toString()));
        }
        if ((jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonNull() && !jsonObj.get("errorMessage").isJsonPrimitive())) {
          throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("errorMessage").toString()));
        }
        return (PrepareReleaseICCIDResponse) this.thisAdapter.fromJsonTree(jsonObj);
    }

    @Override
    public final void write(JsonWriter out, PrepareReleaseICCIDResponse value) throws IOException {
        JsonObject obj = this.thisAdapter.toJsonTree(value).getAsJsonObject();
        this.elementAdapter.write(out, obj);
    }

    /**
     * The delegate comes first and the JsonElement adapter second, matching the order the factory
     * passes them.
     */
    public PrepareReleaseICCIDResponse$CustomTypeAdapterFactory$1(TypeAdapter tADelegate , TypeAdapter elAdapter) {
    	this.thisAdapter = tADelegate;
    	this.elementAdapter = elAdapter;
    }
    public final TypeAdapter elementAdapter;
    public final TypeAdapter thisAdapter;
}
