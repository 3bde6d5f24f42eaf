/*
 * Reads and writes ServiceType3 as its value string rather than the constant name.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceTypeAdapter2 extends TypeAdapter<ServiceType3> {
    @Override
    public ServiceType3 read(final JsonReader jsonReader) throws IOException {
        final String value = jsonReader.nextString();
        // Case-sensitive: "VoLTE" gives VOLTE and "5g" gives _5G, but "5G" or "volte" throws.
        for (final ServiceType3 e : ServiceType3.values()) { if (e.value.equals(value)) { return e; } }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ServiceType3 enumeration) throws IOException { jsonWriter.value(String.valueOf(enumeration.value)); }
}
