/*
 * Converts ActionType to and from its JSON string: write emits the constant's value, and read
 * scans every constant for an exact, case-sensitive match, so "New" gives NEW while "new" throws
 * IllegalArgumentException naming the text.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ActionTypeAdapter extends TypeAdapter<ActionType> {
    @Override
    public final void write(JsonWriter jsonWriter, ActionType enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final ActionType read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (ActionType b : ActionType.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
