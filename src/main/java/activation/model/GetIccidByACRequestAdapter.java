/*
 * Checks the JSON of a GetIccidByACRequest, then binds it with the delegate objectAdapter; write
 * streams the delegate's tree output. The JSON is read into a tree, any key outside
 * GetIccidByACRequest.knownFields is rejected, and activationCode and eid must be missing, null or
 * primitive. Nothing is required, so {} passes and yields an object with both fields null.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;


public final class GetIccidByACRequestAdapter extends TypeAdapter<GetIccidByACRequest> {
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    public final TypeAdapter<GetIccidByACRequest> objectAdapter;

    public GetIccidByACRequestAdapter(TypeAdapter<GetIccidByACRequest> objectAdapter,
            TypeAdapter<JsonElement> jsonElementAdapter) {
        this.jsonElementAdapter = jsonElementAdapter;
        this.objectAdapter = objectAdapter;
    }

    @Override
    public final GetIccidByACRequest read(JsonReader jsonReader) throws IOException {
        // The whole value is parsed into a tree before any check, so the later checks and the
        // binding all use the same object.
        JsonElement jsonElement = jsonElementAdapter.read(jsonReader);

        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // reject fields that are not defined in GetIccidByACRequest
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            // Unknown keys fail immediately. For example, {"eid":"x","code":"y"} throws because
            // "code" is not in knownFields.
            if (!GetIccidByACRequest.knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetIccidByACRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }

        // validate the optional field `activationCode`
        if (jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull() && !jsonObj.get("activationCode").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `activationCode` to be a primitive type in the JSON string but got `" + jsonObj.get("activationCode").toString() + "`");
        }// validate the optional field `eid`
        if (jsonObj.get("eid") != null && !jsonObj.get("eid").isJsonPrimitive() && !jsonObj.get("eid").isJsonNull()) {
            throw new IllegalArgumentException("Expected the field `eid` to be a primitive type in the JSON string but got `" + jsonObj.get("eid").toString() + "`");
        }
        // The delegate binds from the tree that was already read, so the input stream is consumed
        // only once.
        return objectAdapter.fromJsonTree(jsonObj);
    }

    @Override
    public final void write(JsonWriter jsonWriter, GetIccidByACRequest getIccidByACRequest) throws IOException {
        // Output goes through the default binding as a tree. None of the read-side checks apply to
        // it.
        JsonObject obj = objectAdapter.toJsonTree(getIccidByACRequest).getAsJsonObject();
        jsonElementAdapter.write(jsonWriter, obj);
    }
}
