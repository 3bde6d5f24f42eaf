/*
 * Gson adapter for a standalone LoginRequestTargetAPIHeader. read parses the input into a
 * JsonObject, runs LoginRequestTargetAPIHeader.validate on it, and then binds the checked tree
 * through the reflective delegate. write serializes through the delegate and streams the resulting
 * tree without checks.
 */
package login;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LoginRequestTargetAPIHeaderAdapter extends TypeAdapter<LoginRequestTargetAPIHeader> {

    public final TypeAdapter<JsonElement> jsonElementAdapter;
    public final TypeAdapter<LoginRequestTargetAPIHeader> delegate;

    public LoginRequestTargetAPIHeaderAdapter(TypeAdapter<LoginRequestTargetAPIHeader> adapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.delegate = adapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, LoginRequestTargetAPIHeader value) throws IOException {
        JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public LoginRequestTargetAPIHeader read(JsonReader in) throws IOException {
        // A non-object top-level value makes getAsJsonObject throw IllegalStateException before
        // validation runs.
        JsonObject obj = this.jsonElementAdapter.read(in).getAsJsonObject();
        LoginRequestTargetAPIHeader.validate(obj);
        // Validation has to come first, because Gson's reflective delegate on its own skips
        // unknown keys and leaves missing fields null.
        return this.delegate.fromJsonTree(obj);
    }
}
