/*
 * Gson type adapter that reads and writes ProfileStatus constants as their value strings.
 */
package activation.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public final class ChannelTypeAdapter4 extends TypeAdapter {

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    String value = jsonReader.nextString();
    // Linear scan over all constants; matching is exact and case-sensitive, and a string no
    // constant carries throws IllegalArgumentException instead of returning null.
    for (ProfileStatus e: ProfileStatus.values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object enumValue) throws IOException {
    jsonWriter.value(((ProfileStatus) enumValue).value);
  }
}
