package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import strings.StringJoiner;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Validating wrapper. It reads the raw JSON tree, checks names, presence and JSON types, and only
 * then lets the reflective delegate bind the fields.
 */
class TransferProfileResponseTypeAdapter extends TypeAdapter<TransferProfileResponse> {

    public final TypeAdapter<TransferProfileResponse> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public TransferProfileResponseTypeAdapter(TypeAdapter<TransferProfileResponse> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final TransferProfileResponse transferProfileResponse) {
        // Writing does no validation. Whatever the delegate produces is written as is, so a
        // response with null required fields still writes.
        JsonObject jsonObject = delegateAdapter.d(transferProfileResponse).e();

        elementAdapter.write(jsonWriter, jsonObject);
    }

    @Override
    public final TransferProfileResponse read(final JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        JsonElement jsonElement = elementAdapter.read(jsonReader);
        JsonObject jsonObject = jsonElement.e();

        /*
          Reject unknown fields and check that required fields are present
         */
        final Set<Map.Entry<String, JsonElement>> entries = jsonObject.g.entrySet();
        // The message carries the full JSON text of the object.
        for (Map.Entry<String, JsonElement> entry: entries) {
            if (!TransferProfileResponse.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(
                        "The field `%s` in the JSON string is not defined in the `TransferProfileResponse` properties. " +
                                "JSON: %s", entry.getKey(), jsonObject.toString()));
            }
        }

        // This loop must run before the type checks below. Those checks build their messages from
        // h(name).toString(), so a required name whose h result was null would end in
        // NullPointerException there instead of this message.
        for (String requiredField : (HashSet<String>) TransferProfileResponse.requiredFields) {
            if (jsonObject.h(requiredField) == null) {
                throw new IllegalArgumentException(
                        StringJoiner.join("The required field `",
                                requiredField,
                                "` is not found in the JSON string: ",
                                jsonObject.toString()));
            }
        }

        /*
          Validate the JSON data types of the fields
         */
        if (!(jsonObject.h("callResult") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `callResult` to be a primitive type in the JSON string but got `", jsonObject.h("callResult").toString(), "`"));
        }
        // Required fields must be JsonPrimitive, so an explicit JSON null is rejected. Gson counts
        // strings, numbers and booleans as primitives, so "iccid": 123 passes this check.
        if (!(jsonObject.h("iccid") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `iccid` to be a primitive type in the JSON string but got `", jsonObject.h("iccid").toString(), "`"));
        }
        if (!(jsonObject.h("QRImage") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `QRImage` to be a primitive type in the JSON string but got `", jsonObject.h("QRImage").toString(), "`"));
        }
        if (!(jsonObject.h("activationCode") instanceof JsonPrimitive)) {
            throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `activationCode` to be a primitive type in the JSON string but got `", jsonObject.h("activationCode").toString(), "`"));
        }
        // Optional fields may be absent, JSON null or any primitive. Only objects and arrays are
        // rejected.
        if (jsonObject.h("errorCode") != null) {
            if(!(jsonObject.h("errorCode") instanceof JsonNull) && !(jsonObject.h("errorCode") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `errorCode` to be a primitive type in the JSON string but got `", jsonObject.h("errorCode").toString(), "`"));
            }    
        }
        if (jsonObject.h("errorDescription") != null) {
            if(!(jsonObject.h("errorDescription") instanceof JsonNull) && !(jsonObject.h("errorDescription") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `errorDescription` to be a primitive type in the JSON string but got `", jsonObject.h("errorDescription").toString(), "`"));
            }    
        }
        if (jsonObject.h("carrierSpecific") != null) {
            if(!(jsonObject.h("carrierSpecific") instanceof JsonNull) && !(jsonObject.h("carrierSpecific") instanceof JsonPrimitive)) {
                throw new IllegalArgumentException(androidx.camera.core.processing.a_2.t("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `", jsonObject.h("carrierSpecific").toString(), "`"));
            }    
        }

        // Binding from the already parsed tree means the input is read once. callResult still goes
        // through CallResultEnum.Adapter here, so "callResult": "2" passes the checks above and
        // fails at this point.
        return delegateAdapter.fromJsonTree(jsonObject);
    }
}
