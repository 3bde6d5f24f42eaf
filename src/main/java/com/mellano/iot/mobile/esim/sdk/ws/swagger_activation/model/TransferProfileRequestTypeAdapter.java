/*
 * Checks incoming JSON for a transfer profile request against the shared key sets and per-field
 * type rules, then hands field binding to a delegate adapter; on output it serializes through that
 * same delegate. Reading first parses the whole input into a JsonElement tree, so every check runs
 * on the tree and the delegate binds from that same tree without reading the stream again. Each
 * failed check in read raises IllegalArgumentException naming the offending key and showing the
 * JSON text.
 */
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

class TransferProfileRequestTypeAdapter extends TypeAdapter<TransferProfileRequest> {
        /**
         * Adapter that does the actual field binding, obtained through getDelegateAdapter so calls
         * to it do not route back into this wrapper.
         */
        private final TypeAdapter<TransferProfileRequest> delegateAdapter;
        /**
         * Converts between the stream and a JsonElement tree in both directions.
         */
        private final TypeAdapter<JsonElement> elementAdapter;

        public TransferProfileRequestTypeAdapter(TypeAdapter<TransferProfileRequest> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
            this.delegateAdapter = delegateAdapter;
            this.elementAdapter = elementAdapter;
        }

        /**
         * Serializes through the delegate into a tree and then streams that tree. No checks run on
         * output, so a request missing required fields is still written.
         */
        @Override
        public final void write(JsonWriter out, TransferProfileRequest value) throws IOException {
            JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
            elementAdapter.write(out, obj);
        }

        @Override
        public final TransferProfileRequest read(JsonReader in) throws IOException {
            // Reading the whole value as a tree lets the checks below see every key before any
            // field is bound.
            JsonElement jsonElement = (JsonElement) elementAdapter.read(in);
            // Because the static block fills openapiRequiredFields with four names, a null tree
            // ends in the exception here.
            if (jsonElement == null) {
              if (!TransferProfileRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format("The required field(s) %s in TransferProfileRequest is not found in the empty JSON string", TransferProfileRequest.openapiRequiredFields.toString()));
              }
            }

            // A top-level value that is not a JSON object, such as an array, makes getAsJsonObject
            // throw IllegalStateException here rather than IllegalArgumentException.
            Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
            // check to see if the JSON string contains additional fields
            for (Map.Entry<String, JsonElement> entry : entries) {
              // Rejects the first key outside openapiFields, so {"iccid":"1","extra":1} fails on
              // extra before required keys are even checked.
              if (!TransferProfileRequest.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `TransferProfileRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
              }
            }

            // check to make sure all required properties/fields are present in the JSON string
            for (String requiredField : TransferProfileRequest.openapiRequiredFields) {
              // Only absence counts here. A key present with JSON null passes this loop and is
              // caught by the primitive checks further down.
              if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonElement.toString()));
              }
            }
            JsonObject jsonObj = jsonElement.getAsJsonObject();
            // Optional string fields all follow this pattern: absent or JSON null is allowed, and
            // anything else must be a JSON primitive, so a number or boolean passes while an
            // object or array is rejected.
            if (jsonObj.get("organizationId") != null && !(jsonObj.get("organizationId") instanceof JsonNull) && !(jsonObj.get("organizationId") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("organizationId").toString()));
            }
            if (jsonObj.get("customerId") != null && !(jsonObj.get("customerId") instanceof JsonNull) && !(jsonObj.get("customerId") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
            }
            if (jsonObj.get("primaryMsisdn") != null && !(jsonObj.get("primaryMsisdn") instanceof JsonNull) && !(jsonObj.get("primaryMsisdn") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryMsisdn").toString()));
            }
            if (jsonObj.get("primaryImsi") != null && !(jsonObj.get("primaryImsi") instanceof JsonNull) && !(jsonObj.get("primaryImsi") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryImsi").toString()));
            }
            // Required fields get no null allowance: JsonNull is not a JsonPrimitive, so
            // {"serviceName":null} fails here. The lookup that follows then rejects any string
            // outside the enum, such as MULTISIM, whose wire form is MultiSIM.
            if (!(jsonObj.get("serviceName") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `serviceName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("serviceName").toString()));
            }
            // validate that the value is a known enum constant
            TransferProfileRequest.ServiceNameEnum.fromValue(jsonObj.get("serviceName").getAsString());
            // deviceType has no list of allowed values, so any primitive passes.
            if (!(jsonObj.get("deviceType") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `deviceType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("deviceType").toString()));
            }
            if (jsonObj.get("submitOrder") != null && !(jsonObj.get("submitOrder") instanceof JsonNull) && !(jsonObj.get("submitOrder") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `submitOrder` to be a primitive type in the JSON string but got `%s`", jsonObj.get("submitOrder").toString()));
            }
            if (!(jsonObj.get("iccid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
            }
            if (jsonObj.get("profileType") != null && !(jsonObj.get("profileType") instanceof JsonNull) && !(jsonObj.get("profileType") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `profileType` to be a primitive type in the JSON string but got `%s`", jsonObj.get("profileType").toString()));
            }
            // Same two-stage check as serviceName, this time against ChannelEnum's wire strings.
            if (!(jsonObj.get("channel") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonObj.get("channel").toString()));
            }
            // validate that the value is a known enum constant
            TransferProfileRequest.ChannelEnum.fromValue(jsonObj.get("channel").getAsString());
            if (jsonObj.get("sendEmail") != null && !(jsonObj.get("sendEmail") instanceof JsonNull) && !(jsonObj.get("sendEmail") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `sendEmail` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sendEmail").toString()));
            }
            if (jsonObj.get("currentEid") != null && !(jsonObj.get("currentEid") instanceof JsonNull) && !(jsonObj.get("currentEid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `currentEid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("currentEid").toString()));
            }
            if (jsonObj.get("newEid") != null && !(jsonObj.get("newEid") instanceof JsonNull) && !(jsonObj.get("newEid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `newEid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("newEid").toString()));
            }
            if (jsonObj.get("forceNewIccid") != null && !(jsonObj.get("forceNewIccid") instanceof JsonNull) && !(jsonObj.get("forceNewIccid") instanceof JsonPrimitive)) {
              throw new IllegalArgumentException(String.format("Expected the field `forceNewIccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("forceNewIccid").toString()));
            }
            // Binding runs only after every check passes and reuses the parsed tree.
            // carrierSpecific, which no check above inspects, is bound here whatever its JSON
            // shape.
            return delegateAdapter.fromJsonTree(jsonElement);
        }

    }
