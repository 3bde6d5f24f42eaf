/*
 * Serializes ServiceListObject.SimMode as the text "1" or "2" and parses that text back.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SimModeAdapter extends TypeAdapter<ServiceListObject.SimMode> {
    @Override
    public ServiceListObject.SimMode read(final JsonReader jsonReader) throws IOException {
        final String value = jsonReader.nextString();
        // nextString also returns a numeric token as text, so both 2 and "2" read as _2; any other
        // value throws.
        for (final ServiceListObject.SimMode e : ServiceListObject.SimMode.values()) { if (String.valueOf(e.value).equals(value)) { return e; } }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ServiceListObject.SimMode enumeration) throws IOException { jsonWriter.value(String.valueOf(enumeration.value)); }
}
