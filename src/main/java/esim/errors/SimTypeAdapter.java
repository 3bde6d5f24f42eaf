/*
 * Gson adapter that writes a SimType2 as its wireName string and reads a string back by scanning
 * every constant for an equal wireName.
 */
package esim.errors;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SimTypeAdapter extends TypeAdapter<Object> {
    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object simType) throws IOException {
        jsonWriter.value(((SimType2) simType).wireName);
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        String string = String.valueOf(jsonReader.nextString());
        for (SimType2 simType : SimType2.values()) {
            if (String.valueOf(simType.wireName).equals(string)) {
                return simType;
            }
        }
        // An unknown string, such as "6g", yields null rather than an exception.
        return null;
    }
}
