/*
 * Checks a response JSON object before binding it. The whole value is read into a tree, and its
 * keys are tested against knownFields and requiredFields. Value kinds are then checked, and only
 * after that does the delegate build the object from the tree. Writing runs no checks and just
 * sends the delegate's tree to the writer.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;


public final class CancelSubscriptionResponseValidatingAdapter extends TypeAdapter<CancelSubscriptionResponse> {

    /**
     * The delegate that binds fields to and from a JSON tree, supplied by the factory through
     * getDelegateAdapter.
     */
    public final TypeAdapter<CancelSubscriptionResponse> requestAdapter;
    public final TypeAdapter<JsonElement> jsonElementAdapter;

    public CancelSubscriptionResponseValidatingAdapter(TypeAdapter<CancelSubscriptionResponse> requestAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.requestAdapter = requestAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, CancelSubscriptionResponse value) throws IOException {
        JsonObject obj = requestAdapter.toJsonTree(value).getAsJsonObject();
        jsonElementAdapter.write(out, obj);
    }

    @Override
    public CancelSubscriptionResponse read(JsonReader in) throws IOException {
        // A top-level array or primitive makes getAsJsonObject throw IllegalStateException before
        // any check runs.
        JsonObject obj = jsonElementAdapter.read(in).getAsJsonObject();
        // Reject fields that are not known to the model
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            // Keys match exactly and case-sensitively, so "error" is rejected while "Error" is
            // accepted.
            if (!CancelSubscriptionResponse.knownFields.contains(entry.getKey()))
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined " +
                                "in the `CancelSubscriptionResponse` properties. JSON: %s",
                        entry.getKey(), obj.toString()));
        }
            // Check that the required fields are present in the deserialized object
        for (String requiredField : CancelSubscriptionResponse.requiredFields) {
            // get returns Java null only for an absent key. An explicit JSON null is a JsonNull
            // and passes here.
            if (obj.get(requiredField) == null)
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + obj.toString());
        }

        // Check that the primitive fields are really declared as primitive and not objects
        if (!obj.get("callResult").isJsonPrimitive()) {
            // Also reached for "callResult": null, because JsonNull is not a primitive. The
            // required check has already ensured the key exists.
            throw new IllegalArgumentException("Expected the field `callResult` to be a primitive type in the JSON string but " +
                        "got `" + obj.get("callResult").toString() + "`");
        }
        // An absent or null activationStatus is allowed, and numbers or booleans pass as
        // primitives. Only an object or array is rejected.
        if (obj.get("activationStatus") != null &&
                !obj.get("activationStatus").isJsonNull() &&
                !obj.get("activationStatus").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `activationStatus` to be a primitive type in the JSON string " +
                            "but got `" + obj.get("activationStatus").toString() + "`");
        }
        if (obj.get("Error") != null &&
                !obj.get("Error").isJsonNull() &&
                !obj.get("Error").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `Error` to be a primitive type in the JSON string but got `" + obj.get("Error").toString() + "`");
        }
        // The primitive check does not limit callResult to "0" or "1". Any other string fails
        // inside fromJsonTree when CancelCallResultAdapter throws.
        return requestAdapter.fromJsonTree(obj);
    }
}
