/*
 * Gson adapter that reads a JSON string into the SourceApplicationKind whose value matches
 * exactly, and writes a constant back as its value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class SourceApplicationKindAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (SourceApplicationKind sourceApplicationKind : SourceApplicationKind.values()) {
            if (sourceApplicationKind.value.equals(value)) {
                return sourceApplicationKind;
            }
        }
        // Reached when no constant's text equals the input, for example "carrierapp" against
        // "carrierApp"; the input text is quoted in the message.
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object sourceApplicationKind) throws IOException {
        jsonWriter.value(((SourceApplicationKind) sourceApplicationKind).value);
    }
}
