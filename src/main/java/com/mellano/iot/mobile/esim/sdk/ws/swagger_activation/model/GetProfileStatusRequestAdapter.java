/*
 * Checks a profile-status request JSON object before binding it, and writes requests without
 * checks. Reading takes the whole object as a tree and rejects keys not in knownProperties. It
 * then demands actionList and requires each optional string field to be a primitive or null. It
 * also requires actionList to be an array of objects, each of which is passed to
 * ActionRequest.validateJsonObject, and then binds through the delegate. Writing renders the
 * object to a tree through the delegate and streams it out with the element adapter.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;

class GetProfileStatusRequestAdapter extends
        TypeAdapter<GetProfileStatusRequest> {
  /**
   * Binds a JSON tree to the request fields; it only receives trees that passed every check in
   * read.
   */
  public final TypeAdapter<GetProfileStatusRequest> delegateAdapter;
  public final TypeAdapter<JsonElement> elementAdapter;

  public GetProfileStatusRequestAdapter(
          TypeAdapter<GetProfileStatusRequest> delegateAdapter,
          TypeAdapter<JsonElement> elementAdapter) {
    this.delegateAdapter = delegateAdapter;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public GetProfileStatusRequest read(JsonReader in)
          throws IOException, MalformedURLException, UnknownHostException {
    // The top level must be a JSON object; an array or primitive makes getAsJsonObject throw
    // IllegalStateException before any check runs.
    JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();

    // reject fields that GetProfileStatusRequest does not declare
    for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
      // Example: {"actionList":[],"foo":1} fails here on "foo".
      if (!GetProfileStatusRequest.knownProperties
              .contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetProfileStatusRequest` properties. JSON: %s", entry.getKey(),
                jsonObj.toString()));
      }
    }

    // This is the model's static set itself, and it is only read here.
    HashSet<String> notFoundProperties = GetProfileStatusRequest.requiredProperties;

    for (String classField : notFoundProperties) {
      JsonElement jsonElement = jsonObj.get(classField);
      // An explicit "actionList": null passes this presence test but then fails the array check
      // below.
      if (jsonElement == null)
        throw new IllegalArgumentException(
                "The required field `" + classField + "` is not found in the JSON string: " + jsonObj.toString());
    }

    // check if the optional `primaryImsi` is a primitive
    if (jsonObj.get("primaryImsi") != null) {
      // Each optional field may be absent, JSON null or any primitive, so a number or boolean
      // passes this check as well as a string.
      if (!jsonObj.get("primaryImsi").isJsonNull() && !(jsonObj.get("primaryImsi") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `"
                + jsonObj.get("primaryImsi").toString() + "`");
      }
    }
    // check if the optional `primaryMsisdn` is a primitive
    if (jsonObj.get("primaryMsisdn") != null) {
      if (!jsonObj.get("primaryMsisdn").isJsonNull() && !(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `"
                + jsonObj.get("primaryMsisdn").toString() + "`");
      }
    }
    // check if the optional `customerId` is a primitive
    if (jsonObj.get("customerId") != null) {
      if (!jsonObj.get("customerId").isJsonNull() && !(jsonObj.get("customerId") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `customerId` to be a primitive type in the JSON string but got `"
                + jsonObj.get("customerId").toString() + "`");
      }
    }
    // check if the optional `channel` is a primitive
    if (jsonObj.get("channel") != null) {
      // Only the shape is checked here; an unlisted string such as "web" passes and then fails in
      // ChannelEnum.Adapter during binding.
      if (!jsonObj.get("channel").isJsonNull() && !(jsonObj.get("channel") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `channel` to be a primitive type in the JSON string but got `"
                + jsonObj.get("channel").toString() + "`");
      }
    }
    // check if the optional `organizationId` is a primitive
    if (jsonObj.get("organizationId") != null) {
      if (!jsonObj.get("organizationId").isJsonNull() && !(jsonObj.get("organizationId") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `organizationId` to be a primitive type in the JSON string but got `"
                + jsonObj.get("organizationId").toString() + "`");
      }
    }
    // check if the optional `transactionId` is a primitive
    if (jsonObj.get("transactionId") != null) {
      if (!jsonObj.get("transactionId").isJsonNull() && !(jsonObj.get("transactionId") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `transactionId` to be a primitive type in the JSON string but got `"
                + jsonObj.get("transactionId").toString() + "`");
      }
    }
    // check if the optional `timeStamp` is a primitive
    if (jsonObj.get("timeStamp") != null) {
      if (!jsonObj.get("timeStamp").isJsonNull() && !(jsonObj.get("timeStamp") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `timeStamp` to be a primitive type in the JSON string but got `"
                + jsonObj.get("timeStamp").toString() + "`");
      }
    }
    // check if the optional `correlationId` is a primitive
    if (jsonObj.get("correlationId") != null) {
      if (!jsonObj.get("correlationId").isJsonNull() && !(jsonObj.get("correlationId") instanceof JsonPrimitive)) {
        throw new IllegalArgumentException("Expected the field `correlationId` to be a primitive type in the JSON string but got `"
                + jsonObj.get("correlationId").toString() + "`");
      }
    }
    // carrierSpecific gets no shape check, so any JSON value, objects and arrays included, reaches
    // binding. actionList is already known to exist here, so this test rejects only a wrong shape,
    // such as null or an object.
    if (jsonObj.get("actionList") == null || !(jsonObj.get("actionList") instanceof JsonArray)) {
      throw new IllegalArgumentException("Expected the field `actionList` to be an array in the JSON string but got `"
              + jsonObj.get("actionList").toString() + "`");
    }
    JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
    // validate the required field `actionList` (array)
    for (int i = 0; i < jsonArrayactionList.size(); i++) {
      // Each element must be a JSON object, since getAsJsonObject throws IllegalStateException
      // otherwise; an empty array is accepted with no validation calls.
      ActionRequest.validateJsonObject(
              jsonArrayactionList.get(i).getAsJsonObject());
    }

    // Binding runs only after every check has passed, so a rejected request leaves no partly built
    // object.
    return delegateAdapter.fromJsonTree(jsonObj);
  }

  @Override
  public void write(JsonWriter out, GetProfileStatusRequest value) throws IOException {
    // Write performs no validation; the nullSafe wrapper from the factory deals with a null
    // request before this method is reached.
    JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
    elementAdapter.write(out, obj);
  }

}
