/*
 * The JSON object is read whole into a tree, then checked for unknown and missing keys, for
 * callResult being a primitive and for planList being an array. Each plan element then goes to
 * PlanListObject.validate, and only after that does the delegate bind the tree. Writing performs
 * none of these checks.
 */
package activation.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;


public final class GetPlansResponseValidatingAdapter extends TypeAdapter<GetPlansResponse> {

    public final TypeAdapter<GetPlansResponse> requestAdapter;
    public final TypeAdapter<JsonElement> jsonElementAdapter;

    public GetPlansResponseValidatingAdapter(TypeAdapter<GetPlansResponse> requestAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.requestAdapter = requestAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, GetPlansResponse value) throws IOException {
        JsonObject obj = requestAdapter.toJsonTree(value).getAsJsonObject();
        jsonElementAdapter.write(out, obj);
    }

    @Override
    public GetPlansResponse read(JsonReader in) throws IOException {
        // A non-object at top level makes getAsJsonObject throw IllegalStateException.
        JsonObject obj = jsonElementAdapter.read(in).getAsJsonObject();
        // Reject fields that are not known to the model
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            if (!GetPlansResponse.knownFields.contains(entry.getKey()))
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined " +
                                "in the `GetPlansResponse` properties. JSON: %s",
                        entry.getKey(), obj.toString()));
        }
        // Check that the required fields are present in the deserialized object
        for (String requiredField : GetPlansResponse.requiredFields) {
            // Only an absent key gives Java null here. "planList": null is a JsonNull, and the
            // array check below catches it.
            if (obj.get(requiredField) == null)
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + obj.toString());
        }

        // Check that the primitive fields are really declared as primitive and not objects
        if (!obj.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `callResult` to be a primitive type in the JSON string but " +
                            "got `" + obj.get("callResult").toString() + "`");
        }
        // callResult and planList are both in requiredFields, so by this point both get calls
        // return non-null.
        if (!obj.get("planList").isJsonArray()) {
            throw new IllegalArgumentException("Expected the field `planList` to be an array in the JSON string but " +
                            "got `" + obj.get("planList").toString() + "`");
        }

        // Validate every element of the plan list
        final JsonArray planList = obj.getAsJsonArray("planList");
        // Each element must be a JSON object; an element such as 3 or "x" makes getAsJsonObject
        // throw IllegalStateException before validate runs. An empty array skips the loop.
        for (int i = 0; i < planList.size(); i ++)
            PlanListObject.validate(planList.get(i).getAsJsonObject());

        // carrierSpecific may be absent or null. An object or array is rejected, since it could
        // not bind to the String field.
        if (obj.get("carrierSpecific") != null &&
                !obj.get("carrierSpecific").isJsonNull() &&
                !obj.get("carrierSpecific").isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected the field `carrierSpecific` to be a primitive type in the JSON string " +
                            "but got `" + obj.get("carrierSpecific").toString() + "`");
        }
        // Element validation runs before binding, so a bad plan entry stops the read before any
        // GetPlansResponse is created.
        return requestAdapter.fromJsonTree(obj);
    }
}
