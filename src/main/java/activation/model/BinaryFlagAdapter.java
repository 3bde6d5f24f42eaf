/*
 * Gson adapter that reads a JSON string into the BinaryFlag whose value equals it exactly, and
 * writes a flag back as that value text.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class BinaryFlagAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (BinaryFlag binaryFlag : BinaryFlag.values()) {
            if (binaryFlag.value.equals(value)) {
                return binaryFlag;
            }
        }
        // A JSON number 1 also reads as _1, because nextString returns a number as its text; any
        // other text ends reading with IllegalArgumentException.
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object binaryFlag) throws IOException {
        jsonWriter.value(((BinaryFlag) binaryFlag).value);
    }
}
