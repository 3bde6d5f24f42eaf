/*
 * Gson adapter that routes PlanListObject through a JSON tree: write converts the value to a
 * JsonObject with the delegate adapter and streams it with the JsonElement adapter, and read
 * parses a JsonElement, validates it and binds it with the delegate. A JSON value that is not an
 * object makes getAsJsonObject throw IllegalStateException.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PlanListObjectAdapter extends TypeAdapter {
    public final TypeAdapter planListAdapter;
    public final TypeAdapter jsonElementAdapter;

    public PlanListObjectAdapter(TypeAdapter planListAdapter, TypeAdapter jsonElementAdapter) {
        this.planListAdapter = planListAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public final void write(JsonWriter out, java.lang.Object value) throws IOException {
        JsonObject obj = planListAdapter.toJsonTree(value).getAsJsonObject();
        jsonElementAdapter.write(out, obj);
    }

    @Override
    public final PlanListObject read(JsonReader in) throws IOException {
        JsonObject jsonObj = ((JsonElement) jsonElementAdapter.read(in)).getAsJsonObject();
        // Validation runs on the tree before binding, so unknown keys fail here instead of being
        // dropped silently by Gson.
        PlanListObject.validate(jsonObj);
        return  (PlanListObject) planListAdapter.fromJsonTree(jsonObj);
    }
}
