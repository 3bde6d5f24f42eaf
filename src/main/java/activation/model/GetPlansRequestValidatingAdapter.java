/*
 * The input is read whole into a tree before binding. Unknown keys, missing required keys and
 * non-primitive values each raise IllegalArgumentException, and only a tree that passes reaches
 * the delegate. Writing skips every check and emits the delegate's tree.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;


/** Wraps the delegate adapter of {@link GetPlansRequest},
 * validating the JSON object before it is read. */
public final class GetPlansRequestValidatingAdapter extends TypeAdapter<GetPlansRequest> {
    /**
     * Gson's delegate adapter for GetPlansRequest, provided by the factory. It alone binds the
     * fields.
     */
    public final TypeAdapter<GetPlansRequest> requestAdapter;
    public final TypeAdapter<JsonElement> jsonElementAdapter;

    public GetPlansRequestValidatingAdapter(TypeAdapter<GetPlansRequest> requestAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.requestAdapter = requestAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, GetPlansRequest value) throws IOException {
        JsonObject obj = requestAdapter.toJsonTree(value).getAsJsonObject();
        jsonElementAdapter.write(out, obj);
    }

    @Override
    public GetPlansRequest read(JsonReader in) throws IOException {
        // A top-level array or primitive makes getAsJsonObject throw IllegalStateException before
        // any check below runs.
        JsonObject obj = jsonElementAdapter.read(in).getAsJsonObject();
        // Reject fields that are not known to the model
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            // Keys compare exactly against knownFields, so "CustomerId" is rejected as unknown.
            if (!GetPlansRequest.knownFields.contains(entry.getKey()))
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined " +
                                "in the `GetPlansRequest` properties. JSON: %s",
                        entry.getKey(), obj.toString()));
        }
            // Check that the required fields are present in the deserialized object
        for (String requiredField : GetPlansRequest.requiredFields) {
            // Null here means the key is absent. A key given as JSON null yields JsonNull, which
            // passes this check but fails the primitive check below.
            if (obj.get(requiredField) == null)
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + obj.toString());
        }

        // Check that the primitive fields are really declared as primitive and not objects
        if (!obj.get("customerId").isJsonPrimitive()) {
            // A value such as {} or [] for customerId ends here. Numbers and booleans count as
            // primitives and are accepted.
            throw new IllegalArgumentException("Expected the field `customerId` to be a primitive type in the JSON string but " +
                            "got `" + obj.get("customerId").toString() + "`");
        }
        if (!obj.get("primaryMsisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but " +
                            "got `" + obj.get("primaryMsisdn").toString() + "`");
        }
        if (!obj.get("primaryImsi").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `primaryImsi` to be a primitive type in the JSON string but " +
                            "got `" + obj.get("primaryImsi").toString() + "`");
        }
        if (!obj.get("serviceName").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `serviceName` to be a primitive type in the JSON string but " +
                            "got `" + obj.get("serviceName").toString() + "`");
        }
        // Passing the checks only means serviceName is a primitive. A string outside ServiceName's
        // values fails inside fromJsonTree through ServiceNameAdapter.
        return requestAdapter.fromJsonTree(obj);
    }
}
