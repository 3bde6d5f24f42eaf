/*
 * Checks the JSON of a CancelSubscriptionRequest before binding it, and writes the object back
 * through the same default binding. read first parses the whole value into a tree. It then rejects
 * keys outside CancelSubscriptionRequest.knownFields, requires every name in its optionalFields
 * set to be present, and rejects object or array values for six named fields. Only after all of
 * that does the delegate objectAdapter turn the tree into the object.
 * CancelSubscriptionRequestAdapterFactory builds this adapter and supplies both collaborators.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;


public final class CancelSubscriptionRequestAdapter extends TypeAdapter<CancelSubscriptionRequest> {
    /**
     * Gson's own JsonElement adapter. It reads the raw value into a tree and streams a tree out.
     */
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    /**
     * The adapter Gson would use without this wrapper. It does the actual field binding once
     * validation passes.
     */
    public final TypeAdapter<CancelSubscriptionRequest> objectAdapter;

    public CancelSubscriptionRequestAdapter(TypeAdapter<CancelSubscriptionRequest> objectAdapter,
            TypeAdapter<JsonElement> jsonElementAdapter) {
        this.jsonElementAdapter = jsonElementAdapter;
        this.objectAdapter = objectAdapter;
    }

    @Override
    public final CancelSubscriptionRequest read(JsonReader jsonReader) throws IOException {
        // The value is read fully into a tree first, so all checks below can inspect every key
        // before any binding happens.
        JsonElement jsonElement = jsonElementAdapter.read(jsonReader);

        // The checks that follow need keyed access, so the input is taken as a JSON object. Key
        // order in the input does not matter.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // reject fields that are not defined in CancelSubscriptionRequest
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            // Any single unknown key fails the whole read. For example, {"iccid":"1","foo":2}
            // throws here, before any field is checked.
            if (!CancelSubscriptionRequest.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `CancelSubscriptionRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : CancelSubscriptionRequest.optionalFields) {
            // A key present with value null still passes this step, because get returns a JsonNull
            // element rather than Java null.
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonObj.toString());
            }
        }

        // validate the optional field `organizationId`
        if (jsonObj.get("organizationId") != null && !jsonObj.get("organizationId").isJsonPrimitive() && !jsonObj.get("organizationId").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `organizationId` to be a primitive type in the JSON string but got `" + jsonObj.get("organizationId").toString() + "`");
        }// validate the optional field `customerId`
        if (jsonObj.get("customerId") != null && !jsonObj.get("customerId").isJsonPrimitive() && !jsonObj.get("customerId").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `customerId` to be a primitive type in the JSON string but got `" + jsonObj.get("customerId").toString() + "`");
        }// validate the optional field `primaryMsisdn`
        if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonPrimitive() && !jsonObj.get("primaryMsisdn").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `" + jsonObj.get("primaryMsisdn").toString() + "`");
        }// validate the optional field `primaryImsi`
        if (jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonPrimitive() && !jsonObj.get("primaryImsi").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `" + jsonObj.get("primaryImsi").toString() + "`");
        }
        // validate the required field `deviceType`
        if (!jsonObj.get("deviceType").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `deviceType` to be a primitive type in the JSON string but got `" + jsonObj.get("deviceType").toString() + "`");
        }// validate the required field `iccid`
        if (!jsonObj.get("iccid").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `iccid` to be a primitive type in the JSON string but got `" + jsonObj.get("iccid").toString() + "`");
        }
        // Binding happens from the already-parsed tree, so the input stream is not read a second
        // time.
        return objectAdapter.fromJsonTree(jsonObj);
    }

    @Override
    public final void write(JsonWriter jsonWriter, CancelSubscriptionRequest cancelSubscriptionRequest) throws IOException {
        // write renders the object to a tree through the default binding and then streams that
        // tree. The checks in read are not applied on output.
        JsonObject obj = objectAdapter.toJsonTree(cancelSubscriptionRequest).getAsJsonObject();
        jsonElementAdapter.write(jsonWriter, obj);
    }
}
