/*
 * Maps ProfileOrigin to its value string and back; read scans every constant for an exact match,
 * so "OEMApp" gives OEMAPP, and any other text throws IllegalArgumentException quoting it.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ProfileOriginAdapter extends TypeAdapter<ProfileOrigin> {
    @Override
    public final void write(JsonWriter jsonWriter, ProfileOrigin enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final ProfileOrigin read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (ProfileOrigin b : ProfileOrigin.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
