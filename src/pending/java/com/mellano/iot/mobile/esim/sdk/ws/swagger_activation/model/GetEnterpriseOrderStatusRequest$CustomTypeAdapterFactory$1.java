/*
 * Checks incoming JSON against the GetEnterpriseOrderStatusRequest field sets before building the
 * model, and writes models without any checks. The factory builds this adapter from two helpers.
 * One is a delegate that maps the model to and from a JSON tree; the other is a JsonElement
 * adapter that reads and writes raw JSON. Reading parses the whole value into a tree and rejects
 * unknown names, missing required names and wrongly shaped values. Only after that does the
 * delegate build the object from the same tree. The name sets are the static knownFields and
 * requiredFields of the model class.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.Strings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class GetEnterpriseOrderStatusRequest$CustomTypeAdapterFactory$1  extends TypeAdapter<GetEnterpriseOrderStatusRequest> {
    /**
     * Parses and emits raw JSON trees, and is used on both the read path and the write path.
     */
    public final TypeAdapter<JsonElement> elementAdapter;
    /**
     * Converts between the model and a JSON tree. The factory obtains it with getDelegateAdapter,
     * so calling it does not re-enter this validating adapter.
     */
    public final TypeAdapter<GetEnterpriseOrderStatusRequest> thisAdapter;

    /**
     * Constructor for GetEnterpriseOrderStatusRequest$CustomTypeAdapterFactory$1.
     *
     * @param delegateAdapter adapter that maps the model to and from a JSON tree.
     * @param elementAdapter adapter that reads and writes the JSON tree.
     */
    public GetEnterpriseOrderStatusRequest$CustomTypeAdapterFactory$1(final TypeAdapter<GetEnterpriseOrderStatusRequest> delegateAdapter, final TypeAdapter<JsonElement> elementAdapter) {
        this.thisAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(JsonWriter out, GetEnterpriseOrderStatusRequest value) throws IOException {
        // The delegate renders the model as a tree, which must be a JSON object, or
        // getAsJsonObject throws IllegalStateException.
        final JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }

    @Override
    public final GetEnterpriseOrderStatusRequest read(final JsonReader in) throws java.net.MalformedURLException, IOException, java.net.UnknownHostException {
        // The whole input is read into memory first. A top-level array, string or number fails
        // here with IllegalStateException from getAsJsonObject, not with the
        // IllegalArgumentException messages below.
        final JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();
        // check to see if the JSON string contains additional fields
        final java.util.Set<java.util.Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
        // Any key outside knownFields stops the read before required names are looked at. For
        // example, {"enterpriseId":"e1","channel":"POS","extra":1} fails on `extra`.
        for (final java.util.Map.Entry<String, JsonElement> entry : entries) {
            if (!GetEnterpriseOrderStatusRequest.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetEnterpriseOrderStatusRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // check to make sure all required properties/fields are present in the JSON string
        for (final String requiredField : GetEnterpriseOrderStatusRequest.requiredFields) {
            // get returns null only when the key is absent, so an explicit JSON null counts as
            // present and passes this check.
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }
            // An optional scalar field may be absent or null. Otherwise it must be a primitive, so
            // a string, number or boolean passes, while an object or array such as
            // "correlationId":{} throws.
            if (jsonObj.get("correlationId") != null && !jsonObj.get("correlationId").isJsonNull() && !jsonObj.get("correlationId").isJsonPrimitive()) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `correlationId` to be a primitive type in the JSON string but got `", jsonObj.get("correlationId").toString(), "`"));
            }
            if (jsonObj.get("carrierId") != null && !jsonObj.get("carrierId").isJsonNull() && !jsonObj.get("carrierId").isJsonPrimitive()) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `carrierId` to be a primitive type in the JSON string but got `", jsonObj.get("carrierId").toString(), "`"));
            }
            if (jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull() && !jsonObj.get("status").isJsonPrimitive()) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `status` to be a primitive type in the JSON string but got `", jsonObj.get("status").toString(), "`"));
            }
            // `enterpriseId` is required, so it is present at this point
            if (!jsonObj.get("enterpriseId").isJsonPrimitive()) {
                // Unlike the optional fields, enterpriseId gets no null test, so
                // "enterpriseId":null ends here because JsonNull is not a primitive.
                throw new IllegalArgumentException(Strings.concat("Expected the field `enterpriseId` to be a primitive type in the JSON string but got `", jsonObj.get("enterpriseId").toString(), "`"));
            }
            if (jsonObj.get("enterpriseName") != null && !jsonObj.get("enterpriseName").isJsonNull() && !jsonObj.get("enterpriseName").isJsonPrimitive()) {
                throw new IllegalArgumentException(Strings.concat("Expected the field `enterpriseName` to be a primitive type in the JSON string but got `", jsonObj.get("enterpriseName").toString(), "`"));
            }
            // `channel` is required, so it is present at this point
            if (!jsonObj.get("channel").isJsonPrimitive()) {
                // The same rule applies to channel: explicit null or any non-primitive value is
                // rejected. The enum adapter checks the actual text later.
                throw new IllegalArgumentException(Strings.concat("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObj.get("channel").toString(), "`"));
            }
            // An absent or null actionList skips this whole block, so only a present, non-null
            // value is examined.
            if (jsonObj.get("actionList") != null && !jsonObj.get("actionList").isJsonNull()) {
                final JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
                if (jsonArrayactionList != null) {
                    if (!jsonObj.get("actionList").isJsonArray()) {
                        throw new IllegalArgumentException(Strings.concat("Expected the field `actionList` to be an array in the JSON string but got `", jsonObj.get("actionList").toString(), "`"));
                    }
                    // validate the optional field `actionList` (array)
                    for (int i = 0; i < jsonArrayactionList.size(); i++) {
                        // Each element must be a JSON object, because getAsJsonObject throws
                        // IllegalStateException for anything else. Each element is then passed to
                        // the action request's own validateJsonObject.
                        GetEnterpriseOrderStatusActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
                    }
                }
        }
        // The delegate builds the model from the tree that was just validated, so the input stream
        // is consumed only once.
        return thisAdapter.fromJsonTree(jsonObj);
    }

}
