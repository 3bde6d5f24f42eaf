/*
 * Converts LegacyChannelType constants to and from JSON strings through each constant's value
 * field.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceStatusAdapter extends TypeAdapter<LegacyChannelType> {
    @Override
    public LegacyChannelType read(final JsonReader jsonReader) throws IOException {
        final String value = jsonReader.nextString();
        // Scans the constants in declaration order and returns the first whose value equals the
        // text exactly; unmatched text throws IllegalArgumentException instead of mapping to null.
        for (final LegacyChannelType e : LegacyChannelType.values()) { if (e.value.equals(value)) { return e; } }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public void write(final JsonWriter jsonWriter, final LegacyChannelType enumeration) throws IOException { jsonWriter.value(String.valueOf(enumeration.value)); }
}
