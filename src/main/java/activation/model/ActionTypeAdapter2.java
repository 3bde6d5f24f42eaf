/*
 * Converts ActionType2 to and from JSON strings by matching each constant's value field, so JSON
 * carries "changeSIM" rather than "CHANGESIM".
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ActionTypeAdapter2 extends TypeAdapter<ActionType2> {
    @Override
    public ActionType2 read(final JsonReader jsonReader) throws IOException {
        final String value = jsonReader.nextString();
        // Linear, case-sensitive search: "cancel" yields CANCEL, while "Cancel" matches nothing
        // and reaches the throw below.
        for (final ActionType2 e : ActionType2.values()) { if (e.value.equals(value)) { return e; } }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ActionType2 enumeration) throws IOException { jsonWriter.value(String.valueOf(enumeration.value)); }
}
