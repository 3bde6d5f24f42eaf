package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Validates the incoming JSON tree strictly before the delegate maps it to fields. Output is not
 * validated.
 */
class TransferProfileRequestTypeAdapter extends TypeAdapter<TransferProfileRequest> {
        private final TypeAdapter<TransferProfileRequest> delegateAdapter;
        private final TypeAdapter<JsonElement> elementAdapter;

        public TransferProfileRequestTypeAdapter(TypeAdapter<TransferProfileRequest> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
            this.delegateAdapter = delegateAdapter;
            this.elementAdapter = elementAdapter;
        }

        @Override
        public final void write(JsonWriter out, TransferProfileRequest value) throws IOException {
            // Output goes through the delegate, so field names and enum wire strings follow the
            // model's annotations.
            JsonObject obj = delegateAdapter.d(value).e();
            elementAdapter.write(out, obj);
        }

        @Override
        public final TransferProfileRequest read(JsonReader in) throws IOException {
            JsonElement jsonElement = (JsonElement) elementAdapter.read(in);
            // Four fields are required, so an empty input always throws here.
            if (jsonElement == null) {
              if (!TransferProfileRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format("The required field(s) %s in TransferProfileRequest is not found in the empty JSON string", TransferProfileRequest.openapiRequiredFields.toString()));
              }
            }

            Set<Map.Entry<String, JsonElement>> entries = jsonElement.e().g.entrySet();
            // check to see if the JSON string contains additional fields
            for (Map.Entry<String, JsonElement> entry : entries) {
              // Key matching is exact. A misspelled or differently cased key such as "ICCID" fails
              // the whole read.
              if (!TransferProfileRequest.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `TransferProfileRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
              }
            }

            // check to make sure all required properties/fields are present in the JSON string
            for (String requiredField : TransferProfileRequest.openapiRequiredFields) {
              // Presence is checked for every required key before any type check runs.
              if (jsonElement.e().h(requiredField) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonElement.toString()));
              }
            }
            JsonObject jsonObj = jsonElement.e();
            // Optional fields may be absent or JSON null. Numbers and booleans pass as primitives;
            // objects and arrays are rejected.
            if (jsonObj.h("organizationId") != null && !(jsonObj.h("organizationId") instanceof JsonNull) && !(jsonObj.h("organizationId") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", jsonObj.h("organizationId").toString()));
            }
            if (jsonObj.h("customerId") != null && !(jsonObj.h("customerId") instanceof JsonNull) && !(jsonObj.h("customerId") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.h("customerId").toString()));
            }
            if (jsonObj.h("primaryMsisdn") != null && !(jsonObj.h("primaryMsisdn") instanceof JsonNull) && !(jsonObj.h("primaryMsisdn") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.h("primaryMsisdn").toString()));
            }
            if (jsonObj.h("primaryImsi") != null && !(jsonObj.h("primaryImsi") instanceof JsonNull) && !(jsonObj.h("primaryImsi") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.h("primaryImsi").toString()));
            }
            // Required fields must be primitives, and JsonNull is not a JsonPrimitive, so an
            // explicit null fails here too.
            if (!(jsonObj.h("serviceName") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `serviceName` to be a primitive type in the JSON string but got `%s`", jsonObj.h("serviceName").toString()));
            }
            // validate that the value is a known enum constant
            TransferProfileRequest.ServiceNameEnum.fromValue(jsonObj.h("serviceName").f());
            if (!(jsonObj.h("deviceType") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `deviceType` to be a primitive type in the JSON string but got `%s`", jsonObj.h("deviceType").toString()));
            }
            if (jsonObj.h("submitOrder") != null && !(jsonObj.h("submitOrder") instanceof JsonNull) && !(jsonObj.h("submitOrder") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `submitOrder` to be a primitive type in the JSON string but got `%s`", jsonObj.h("submitOrder").toString()));
            }
            if (!(jsonObj.h("iccid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.h("iccid").toString()));
            }
            if (jsonObj.h("profileType") != null && !(jsonObj.h("profileType") instanceof JsonNull) && !(jsonObj.h("profileType") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `profileType` to be a primitive type in the JSON string but got `%s`", jsonObj.h("profileType").toString()));
            }
            // The enum lookup below throws for an unlisted channel before the delegate is reached.
            if (!(jsonObj.h("channel") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonObj.h("channel").toString()));
            }
            // validate that the value is a known enum constant
            TransferProfileRequest.ChannelEnum.fromValue(jsonObj.h("channel").f());
            if (jsonObj.h("sendEmail") != null && !(jsonObj.h("sendEmail") instanceof JsonNull) && !(jsonObj.h("sendEmail") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `sendEmail` to be a primitive type in the JSON string but got `%s`", jsonObj.h("sendEmail").toString()));
            }
            if (jsonObj.h("currentEid") != null && !(jsonObj.h("currentEid") instanceof JsonNull) && !(jsonObj.h("currentEid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `currentEid` to be a primitive type in the JSON string but got `%s`", jsonObj.h("currentEid").toString()));
            }
            if (jsonObj.h("newEid") != null && !(jsonObj.h("newEid") instanceof JsonNull) && !(jsonObj.h("newEid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `newEid` to be a primitive type in the JSON string but got `%s`", jsonObj.h("newEid").toString()));
            }
            if (jsonObj.h("forceNewIccid") != null && !(jsonObj.h("forceNewIccid") instanceof JsonNull) && !(jsonObj.h("forceNewIccid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `forceNewIccid` to be a primitive type in the JSON string but got `%s`", jsonObj.h("forceNewIccid").toString()));
            }
            // Only runs after every check above passed; carrierSpecific is still passed through
            // unchecked.
            return delegateAdapter.fromJsonTree(jsonElement);
        }

    }
