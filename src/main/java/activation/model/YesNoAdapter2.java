/*
 * Writes a YesNo3 as its value and reads one back by exact match; any text other than "yes" or
 * "no", including an empty string, throws IllegalArgumentException.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class YesNoAdapter2 extends TypeAdapter<YesNo3> {
    @Override
    public final void write(JsonWriter jsonWriter, YesNo3 enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }

    @Override
    public final YesNo3 read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        for (YesNo3 b : YesNo3.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

}
