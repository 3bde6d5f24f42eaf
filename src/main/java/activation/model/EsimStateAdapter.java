/*
 * Gson adapter that reads a JSON string into the EsimProfileState with an equal value text, and
 * writes a state as that text.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class EsimStateAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (EsimProfileState esimProfileState : EsimProfileState.values()) {
            // Matching is case-sensitive, so "installed" finds no constant and reading ends with
            // IllegalArgumentException.
            if (esimProfileState.value.equals(value)) {
                return esimProfileState;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object esimProfileState) throws IOException {
        jsonWriter.value(((EsimProfileState) esimProfileState).value);
    }
}
