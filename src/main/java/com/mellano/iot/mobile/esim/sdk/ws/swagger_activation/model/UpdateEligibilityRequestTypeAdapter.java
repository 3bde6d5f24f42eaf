/*
 * Guards deserialization of UpdateEligibilityRequest. The whole JSON value is read into a tree and
 * its keys are checked against knownFields and requiredFields. Eight optional scalar fields are
 * then checked for shape, and actionList must be an array whose elements are objects, each passed
 * to ActionRequest.validateJsonObject. Only after all that does delegateAdapter bind the tree.
 * Writing skips every check: delegateAdapter turns the object into a tree and elementAdapter
 * streams it out.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class UpdateEligibilityRequestTypeAdapter extends TypeAdapter<UpdateEligibilityRequest> {

    /**
     * Comes from gson.getDelegateAdapter in the model's factory, so binding here never re-enters
     * this adapter.
     */
    public final TypeAdapter<UpdateEligibilityRequest> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public UpdateEligibilityRequestTypeAdapter(TypeAdapter<UpdateEligibilityRequest> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final UpdateEligibilityRequest updateEligibilityRequest) throws IOException {
        // Serialization goes through a tree and on to elementAdapter; no key or shape checks apply
        // on this path.
        JsonObject jsonObject = delegateAdapter.toJsonTree(updateEligibilityRequest).getAsJsonObject();

        elementAdapter.write(jsonWriter, jsonObject);
    }

    @Override
    public final UpdateEligibilityRequest read(final JsonReader jsonReader) throws IOException {
        // Buffers the full value in memory. getAsJsonObject throws IllegalStateException when the
        // top level is an array, a string or any other non-object.
        JsonElement jsonElement = elementAdapter.read(jsonReader);
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        /*
          Reject unknown fields and check that required fields are present
         */
        final Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
        // Any key outside knownFields aborts the parse. This loop runs before the required-key
        // loop, so an extra key is reported ahead of a missing actionList.
        for (Map.Entry<String, JsonElement> entry: entries) {
            if (!UpdateEligibilityRequest.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(
                        "The field `%s` in the JSON string is not defined in the `UpdateEligibilityRequest` properties. " +
                                "JSON: %s", entry.getKey(), jsonObject.toString()));
            }
        }

        // Only absent keys fail here: get returns null for a missing key but a JsonNull for an
        // explicit null. So "actionList": null passes this loop and is refused later by the array
        // check.
        for (String requiredField : (HashSet<String>) UpdateEligibilityRequest.requiredFields) {
            if (jsonObject.get(requiredField) == null) {
                throw new IllegalArgumentException(
                        "The required field `" + requiredField + "` is not found in the JSON string: " + jsonObject.toString());
            }
        }

        /*
          Validate the JSON data types of the fields
         */
        if (jsonObject.get("primaryImsi") != null) {
            // Each optional scalar may be missing or null, and only an object or array is refused.
            // For example "channel": ["POS"] fails, while "channel": "POS" passes and is matched
            // to an enum constant only when the delegate binds it.
            if(!(jsonObject.get("primaryImsi") instanceof JsonNull) && !(jsonObject.get("primaryImsi") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `", jsonObject.get("primaryImsi").toString(), "`"));
            }    
        }
        if (jsonObject.get("primaryMsisdn") != null) {
            if(!(jsonObject.get("primaryMsisdn") instanceof JsonNull) && !(jsonObject.get("primaryMsisdn") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `", jsonObject.get("primaryMsisdn").toString(), "`"));
            }    
        }
        if (jsonObject.get("customerId") != null) {
            if(!(jsonObject.get("customerId") instanceof JsonNull) && !(jsonObject.get("customerId") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `customerId` to be a primitive type in the JSON string but got `", jsonObject.get("customerId").toString(), "`"));
            }    
        }
        if (jsonObject.get("channel") != null) {
            if(!(jsonObject.get("channel") instanceof JsonNull) && !(jsonObject.get("channel") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObject.get("channel").toString(), "`"));
            }    
        }
        if (jsonObject.get("organizationId") != null) {
            if(!(jsonObject.get("organizationId") instanceof JsonNull) && !(jsonObject.get("organizationId") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `organizationId` to be a primitive type in the JSON string but got `", jsonObject.get("organizationId").toString(), "`"));
            }    
        }
        if (jsonObject.get("transactionId") != null) {
            if(!(jsonObject.get("transactionId") instanceof JsonNull) && !(jsonObject.get("transactionId") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `transactionId` to be a primitive type in the JSON string but got `", jsonObject.get("transactionId").toString(), "`"));
            }    
        }
        if (jsonObject.get("timeStamp") != null) {
            if(!(jsonObject.get("timeStamp") instanceof JsonNull) && !(jsonObject.get("timeStamp") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `timeStamp` to be a primitive type in the JSON string but got `", jsonObject.get("timeStamp").toString(), "`"));
            }    
        }
        if (jsonObject.get("correlationId") != null) {
            if(!(jsonObject.get("correlationId") instanceof JsonNull) && !(jsonObject.get("correlationId") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `correlationId` to be a primitive type in the JSON string but got `", jsonObject.get("correlationId").toString(), "`"));
            }    
        }
        // carrierSpecific has no check in this chain, while actionList must be a JSON array; an
        // empty array passes and skips the element loop.
        if (!(jsonObject.get("actionList") instanceof JsonArray)) {
            throw new IllegalArgumentException(Strings.concat("Expected the field `actionList` to be an array in the JSON string but got `", jsonObject.get("actionList").toString(), "`"));
        }
        JsonArray jsonArrayactionList = jsonObject.getAsJsonArray("actionList");
        // Each item must be a JSON object: getAsJsonObject throws IllegalStateException for a
        // string or number item, which stops the loop. Otherwise the item is handed to
        // ActionRequest.validateJsonObject before the next one.
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
            ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        };

        // Binding starts only after every check has passed. An unknown channel string still fails
        // here, through ChannelEnum's adapter.
        return delegateAdapter.fromJsonTree(jsonObject);
    }
}
