/*
 * Gson adapter for ProfileSource that writes a constant's value string and reads by returning the
 * first constant whose value equals the input.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class TypeEnumAdapter extends TypeAdapter<ProfileSource> {
    @Override
    public final void write(JsonWriter jsonWriter, ProfileSource profileSource) throws IOException {
        jsonWriter.value(profileSource.value);
    }

    @Override
    public final ProfileSource read(JsonReader jsonReader) throws IOException {
        String text = jsonReader.nextString();
        for (ProfileSource profileSource : ProfileSource.values()) {
            if (profileSource.value.equals(text)) {
                return profileSource;
            }
        }
        // Unmatched text, compared case-sensitively, ends deserialization here with an unchecked
        // exception that names the text.
        throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }
}
