/*
 * Gson adapter that reads a JSON string into the SourceApplicationType whose value matches
 * exactly, and writes a constant back as its value.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class SourceApplicationTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (SourceApplicationType sourceApplicationType : SourceApplicationType.values()) {
            if (sourceApplicationType.value.equals(value)) {
                return sourceApplicationType;
            }
        }
        // Reached when no constant's text equals the input, for example "enterpriseclient" against
        // "enterpriseClient"; the input text is quoted in the message.
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object sourceApplicationType) throws IOException {
        jsonWriter.value(((SourceApplicationType) sourceApplicationType).value);
    }
}
