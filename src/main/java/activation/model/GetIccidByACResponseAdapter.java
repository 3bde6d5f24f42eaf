/*
 * Validates the JSON of a GetIccidByACResponse and then binds it with the delegate objectAdapter;
 * write streams the delegate's tree output. The checks run in a fixed order: unknown keys first,
 * then required keys, then value shapes. So {"extra":1} reports the unknown key, not the missing
 * callResult. Each check throws IllegalArgumentException, and the message includes the offending
 * JSON.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;


public final class GetIccidByACResponseAdapter extends TypeAdapter<GetIccidByACResponse> {
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    public final TypeAdapter<GetIccidByACResponse> objectAdapter;

    public GetIccidByACResponseAdapter(TypeAdapter<GetIccidByACResponse> objectAdapter,
            TypeAdapter<JsonElement> jsonElementAdapter) {
        this.jsonElementAdapter = jsonElementAdapter;
        this.objectAdapter = objectAdapter;
    }

    @Override
    public final GetIccidByACResponse read(JsonReader jsonReader) throws IOException {
        // The full value is read into a tree, so every check below works on the same parsed
        // object.
        JsonElement jsonElement = jsonElementAdapter.read(jsonReader);
        // an empty JSON string is only accepted when no field is required
        if (jsonElement == null) {
            // With requiredFields as it is filled in GetIccidByACResponse, holding callResult, a
            // null element ends in this exception.
            if (!GetIccidByACResponse.requiredFields.isEmpty()) {
                throw new IllegalArgumentException(Strings.concat("The required field(s) ", GetIccidByACResponse.requiredFields.toString(), " in GetIccidByACResponse is not found in the empty JSON string"));
            }
        }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // reject fields that are not defined in GetIccidByACResponse
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            // For example, {"callResult":"1","note":"x"} fails here because "note" is not a known
            // field.
            if (!GetIccidByACResponse.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetIccidByACResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
            }
        }

        // check to make sure all required properties/fields are present in the JSON string
        for (String requiredField : GetIccidByACResponse.requiredFields) {
            // Presence is tested by key only. {"iccid":"8901"} fails here for missing callResult,
            // but {"callResult":null} gets through this step.
            if (jsonObj.get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
            }
        }

        // validate the required field `callResult`
        if (!jsonObj.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `callResult` to be a primitive type in the JSON string but got `" + jsonObj.get("callResult").toString() + "`");
        }// validate the optional field `iccid`
        // The optional fields accept a missing key, null, or any primitive, and reject only
        // objects and arrays.
        if (jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonPrimitive() && !jsonObj.get("iccid").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `iccid` to be a primitive type in the JSON string but got `" + jsonObj.get("iccid").toString() + "`");
        }// validate the optional field `primaryMsisdn`
        if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonPrimitive() && !jsonObj.get("primaryMsisdn").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `" + jsonObj.get("primaryMsisdn").toString() + "`");
        }// validate the optional field `errorCode`
        if (jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonPrimitive() && !jsonObj.get("errorCode").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `errorCode` to be a primitive type in the JSON string but got `" + jsonObj.get("errorCode").toString() + "`");
        }// validate the optional field `errorMessage`
        if (jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonPrimitive() && !jsonObj.get("errorMessage").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `errorMessage` to be a primitive type in the JSON string but got `" + jsonObj.get("errorMessage").toString() + "`");
        }// validate the optional field `carrierSpecific`
        if (jsonObj.get("carrierSpecific") != null && !jsonObj.get("carrierSpecific").isJsonPrimitive() && !jsonObj.get("carrierSpecific").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `" + jsonObj.get("carrierSpecific").toString() + "`");
        }
        // jsonElement is the same tree as jsonObj, so binding uses exactly the data that passed
        // the checks. The callResult string is turned into a constant by CallResultAdapter2 during
        // this step.
        return objectAdapter.fromJsonTree(jsonElement);
    }

    @Override
    public final void write(JsonWriter jsonWriter, GetIccidByACResponse getIccidByACResponse) throws IOException {
        // Output uses the default binding through a tree. The read-side checks do not apply on
        // output.
        JsonObject obj = objectAdapter.toJsonTree(getIccidByACResponse).getAsJsonObject();
        jsonElementAdapter.write(jsonWriter, obj);
    }
}
