/*
 * Converts ChannelObject.Channel2 constants to and from JSON strings by each constant's value
 * field.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SimTypeAdapter extends TypeAdapter<ChannelObject.Channel2> {
    @Override
    public ChannelObject.Channel2 read(final JsonReader jsonReader) throws IOException {
        final String value = jsonReader.nextString();
        // Exact, case-sensitive match on value; the first matching constant wins, and unmatched
        // text throws IllegalArgumentException.
        for (final ChannelObject.Channel2 e : ChannelObject.Channel2.values()) { if (e.value.equals(value)) { return e; } }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ChannelObject.Channel2 enumeration) throws IOException { jsonWriter.value(String.valueOf(enumeration.value)); }
}
