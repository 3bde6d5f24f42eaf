/*
 * Gson adapter that checks a JSON object against the PrepareReleaseICCIDRequest shape before
 * turning it into an instance, and writes instances back out. A read runs in a fixed order. First
 * elementAdapter parses the input into a JsonObject tree. The adapter then rejects unknown keys
 * and missing required keys, and checks that each optional text field is a primitive or null. It
 * then checks that actionList is an array and hands each element to
 * ActionRequest.validateJsonObject. Finally thisAdapter builds the object from the same tree. A
 * failed check throws IllegalArgumentException before any instance exists, and the factory in
 * PrepareReleaseICCIDRequest creates this adapter and wraps it with nullSafe.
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

class PrepareReleaseICCIDRequest$CustomTypeAdapterFactory$1 extends TypeAdapter<PrepareReleaseICCIDRequest> {
	@Override
	public final PrepareReleaseICCIDRequest read(JsonReader in) throws IOException {
		// The whole value is held as a tree so it can be inspected several times and then handed
		// to the delegate; a top-level value that is not a JSON object makes getAsJsonObject throw
		// IllegalStateException.
		JsonObject jsonObj = ((JsonElement) this.elementAdapter.read(in)).getAsJsonObject();
        
        // Keys are matched exactly against allowedFields, so a misspelled or differently cased key
        // such as PrimaryImsi fails the whole read.
        for (Map.Entry<String, JsonElement> entry : jsonObj.getAsJsonObject().entrySet()) {
            if (!PrepareReleaseICCIDRequest.allowedFields.contains(entry.getKey())) {
              throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        
        // Only presence is checked here: an explicit JSON null counts as present, because get
        // returns JsonNull rather than a Java null.
        for (String requiredProperty: PrepareReleaseICCIDRequest.requiredFields) {
            if(jsonObj.get(requiredProperty) == null)
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredProperty, jsonObj.toString()));
        }
        
        // Each optional text field passes when it is absent, null or any primitive, so a number or
        // boolean is accepted as well as a string; only an object or array is rejected.
        // carrierSpecific has no such check, so any JSON value passes for it.
        if(jsonObj.get("primaryImsi") != null && (!jsonObj.get("primaryImsi").isJsonNull() && !jsonObj.get("primaryImsi").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryImsi").toString()));
        
        if(jsonObj.get("primaryMsisdn") != null && (!jsonObj.get("primaryMsisdn").isJsonNull() && !jsonObj.get("primaryMsisdn").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryMsisdn").toString()));
        
        if(jsonObj.get("customerId") != null && (!jsonObj.get("customerId").isJsonNull() && !jsonObj.get("customerId").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
        
        if(jsonObj.get("channel") != null && (!jsonObj.get("channel").isJsonNull() && !jsonObj.get("channel").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonObj.get("channel").toString()));
        
        if(jsonObj.get("organizationId") != null && (!jsonObj.get("organizationId").isJsonNull() && !jsonObj.get("organizationId").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("organizationId").toString()));
        
        if(jsonObj.get("transactionId") != null && (!jsonObj.get("transactionId").isJsonNull() && !jsonObj.get("transactionId").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("transactionId").toString()));
        
        if(jsonObj.get("timeStamp") != null && (!jsonObj.get("timeStamp").isJsonNull() && !jsonObj.get("timeStamp").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`", jsonObj.get("timeStamp").toString()));
        
        if(jsonObj.get("correlationId") != null && (!jsonObj.get("correlationId").isJsonNull() && !jsonObj.get("correlationId").isJsonPrimitive()) )
          throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("correlationId").toString()));
        
        // The required check above makes get non-null here, so an explicit null actionList reaches
        // this line and is rejected as not being an array; an empty array passes.
        if(!jsonObj.get("actionList").isJsonArray())
          throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", jsonObj.get("actionList").toString()));
        
        JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
          // Each element must itself be a JSON object, otherwise getAsJsonObject throws
          // IllegalStateException before the element check runs.
          ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        }
        
        // Field mapping is left to the delegate; an unrecognised channel string throws from the
        // ChannelEnum adapter during this call.
        return (PrepareReleaseICCIDRequest) thisAdapter.fromJsonTree(jsonObj);
	}

    @Override
    public final void write(JsonWriter out, PrepareReleaseICCIDRequest value) throws IOException {
        // No allowed-field or required-field rule is applied on output: the delegate turns the
        // instance into a tree and elementAdapter streams it.
        JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }
    
    
    /**
     * elementAdapter reads and writes generic JsonElement trees; thisAdapter is the delegate Gson
     * would use for the class without this adapter's factory.
     */
    public final TypeAdapter elementAdapter;
    public final TypeAdapter thisAdapter;
    
    /**
     * The delegate comes first and the JsonElement adapter second, matching the order the factory
     * passes them.
     */
    public PrepareReleaseICCIDRequest$CustomTypeAdapterFactory$1(TypeAdapter delegate, TypeAdapter elementAdapter) {
    	this.thisAdapter = delegate;
    	this.elementAdapter = elementAdapter;
    }
}
