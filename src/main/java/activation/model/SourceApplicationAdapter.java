/*
 * Gson adapter that reads a JSON string into the SourceApplication with an equal value, and writes
 * a constant back as that value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class SourceApplicationAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (SourceApplication sourceApplication : SourceApplication.values()) {
            if (sourceApplication.value.equals(value)) {
                return sourceApplication;
            }
        }
        // Case counts in the match, so "SelfService" or "pos" is not recognised and reading fails
        // with IllegalArgumentException.
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object sourceApplication) throws IOException {
        jsonWriter.value(((SourceApplication) sourceApplication).value);
    }
}
